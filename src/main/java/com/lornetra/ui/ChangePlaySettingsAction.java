package com.lornetra.ui;

import com.lornetra.ui.playsettings.PlaySettingsDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the play settings dialog at its Midi Settings page (mode 1).
 */
public final class ChangePlaySettingsAction extends AbstractAction {

	public ChangePlaySettingsAction( String name, String desc, Integer mnemonic ) {
		super( name, null );
		putValue( SHORT_DESCRIPTION, desc );
		putValue( MNEMONIC_KEY, mnemonic );
	}

	@Override
	public final void actionPerformed( ActionEvent e ) {
		// The dialog is modal and shows itself from its constructor.
		new PlaySettingsDialog( 1 );
	}
}
