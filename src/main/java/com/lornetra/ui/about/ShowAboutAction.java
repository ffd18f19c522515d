/*
 * Menu Action that opens the About window. AboutDialog shows itself modally from its constructor,
 * so actionPerformed returns once the user closes the window and keeps no reference to the dialog.
 */
package com.lornetra.ui.about;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ShowAboutAction extends AbstractAction {

  public ShowAboutAction(String name, String desc, Integer mnemonic) {
    super( name, null );
    putValue( SHORT_DESCRIPTION, desc );
    putValue( MNEMONIC_KEY, mnemonic );     
    
  }

	@Override
  public final void actionPerformed(ActionEvent e) {
    @SuppressWarnings("unused")
		AboutDialog aboutDialog = new com.lornetra.ui.about.AboutDialog();
    
	}
}
