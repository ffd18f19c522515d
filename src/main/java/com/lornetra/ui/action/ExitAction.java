/*
 * Menu Action that ends the whole program: System.exit(0) stops the JVM with status 0, and nothing
 * beyond shutdown hooks runs afterwards.
 */
package com.lornetra.ui.action;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class ExitAction extends AbstractAction  {
    
  public ExitAction(String name, String desc, Integer mnemonic) {
    super( name, null);
    putValue( SHORT_DESCRIPTION, desc );
    putValue( MNEMONIC_KEY, mnemonic );   
  }

	@Override
  public final void actionPerformed(ActionEvent e) {   
     System.exit(0);
	}
}
