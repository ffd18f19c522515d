package com.lornetra.ui.action;

import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class FingeringAction extends AbstractAction {

	private ClassLoader classLoader = getClass().getClassLoader();

	public FingeringAction(ImageIcon icon, String desc, Integer mnemonic) {
		super(null, icon);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);

	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		MidiPlayer controller = MidiPlayer.getInstance();
		// The player's fingering flag holds this mode. Turning it off clears the fretboard notes
		// first. Icon and tooltip show what the next click will do.
		if (controller.isFingering() == true) {
			// clear the fretboard notes
			FretboardPanel.getInstance().clearNotes();
			controller.setFingering(false);
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/finggering_on.jpg")));
			putValue(SHORT_DESCRIPTION, "Finggering on");
		} else {
			controller.setFingering(true);
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/finggering_off.jpg")));
			putValue(SHORT_DESCRIPTION, "Finggering off");
		}
	}
}
