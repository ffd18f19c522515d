/*
 * Toolbar action that opens the Real-Time Tab dialog when the MIDI player has a file loaded, or
 * shows the purchase dialog instead when the player reports the trial version.
 */
package com.pelrivik.ui.realtime;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class ShowRealTimeTabAction 
extends AbstractAction 
{
	public ShowRealTimeTabAction(ImageIcon imageIcon, String desc, Integer mnemonic) {
		super(null, imageIcon);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);
	}
	
	public final void actionPerformed(ActionEvent e) {
		if (MidiPlayer.getInstance().getFile() != null) 
		{
			if (MidiPlayer.getInstance()
					.getVersion()
					.equals("TRIAL_VERSION")) {
				ChordVoicings.showPurchaseDialog();
				return;
			}
			// Show the Real-Time Tab dialog
			RealTimeTabDialog.getInstance();
		}
	}
}
