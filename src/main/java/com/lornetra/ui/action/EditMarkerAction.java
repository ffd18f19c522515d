/*
 * Menu Action that constructs a PlaySettingsDialog, passing 5 to it. The action keeps no reference
 * to the dialog and has no other effect.
 */
package com.lornetra.ui.action;

import com.lornetra.ui.playsettings.PlaySettingsDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class EditMarkerAction extends AbstractAction {

	public EditMarkerAction(String name, String desc, Integer mnemonic) {
		super(name, null);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);

	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		@SuppressWarnings("unused")
		PlaySettingsDialog playSettings = new PlaySettingsDialog(5);
	}
}
