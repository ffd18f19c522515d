/*
 * Menu Action that shows the purchase dialog when the player's version string equals TRIAL_VERSION
 * and the upgrade window for any other version. Unlike SaveAction, it does not need a loaded
 * sequence.
 */
package com.lornetra.ui.action;

import com.addons.ui.upgrade.UpgradeWindow;
import com.pelrivik.chord.ChordVoicings;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class UpgradeAction extends AbstractAction  {
	
	public UpgradeAction(String name, String desc, Integer mnemonic) {
		super( name, null );
		putValue( SHORT_DESCRIPTION, desc );
		putValue( MNEMONIC_KEY, mnemonic );
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		String version = MidiPlayer.getInstance().getVersion();
		if ( version.equals("TRIAL_VERSION") ){
			ChordVoicings.showPurchaseDialog();
		}
		else {
			UpgradeWindow.show();
		}
		
	}
}
