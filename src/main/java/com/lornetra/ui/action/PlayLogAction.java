/*
 * Toolbar Action that opens the play log window only when MidiPlayer has a sequence loaded; with
 * no sequence the click does nothing.
 */
package com.lornetra.ui.action;

import com.playlog.ui.log.PlayLogWindow;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class PlayLogAction extends AbstractAction {
	
	public PlayLogAction(ImageIcon icon, String desc, Integer mnemonic) {
		super(null, icon);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);

	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		if (MidiPlayer.getInstance().getSequence() != null) {
			PlayLogWindow.show();
		}

	}
	

}
