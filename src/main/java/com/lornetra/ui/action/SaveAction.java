/*
 * Toolbar Action that does nothing until a sequence is loaded. After that, a player whose version
 * string is exactly TRIAL_VERSION gets the purchase dialog, and any other version opens the save
 * dialog.
 */
package com.lornetra.ui.action;

import com.addons.ui.midi.SaveDialog;
import com.pelrivik.chord.ChordVoicings;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class SaveAction extends AbstractAction  {

	public SaveAction(ImageIcon icon, String desc, Integer mnemonic) {
		super( null, icon);
		putValue( SHORT_DESCRIPTION, desc );
		putValue( MNEMONIC_KEY, mnemonic );		
	}

	@Override
  public final void actionPerformed(ActionEvent e) {	
		if (MidiPlayer.getInstance().getSequence() != null) {
			String version = MidiPlayer.getInstance().getVersion();	
			if ( version.equals("TRIAL_VERSION") ){
				ChordVoicings.showPurchaseDialog();
			}
			else {
				SaveDialog.show();
			}
		}		
	}
}
