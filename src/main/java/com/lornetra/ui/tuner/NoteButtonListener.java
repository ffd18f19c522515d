/*
 * Plays the reference note for one tuner string when its play button is pressed, and keeps the
 * player on the panel so closing the dialog can stop it.
 */
package com.lornetra.ui.tuner;

import com.lornetra.common.MidiPlayer;
import com.lornetra.common.Note;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

final class NoteButtonListener implements ActionListener{
	private TunerPanel container;
	NoteButtonListener(TunerPanel panel) { 
		container = panel;
	}
	
	@Override
	public final void actionPerformed(ActionEvent e) {
		String index=e.getActionCommand();
		ArrayList notes = new ArrayList();
		// The action command is the button index, "0" to "5", or "0" to "3" in bass mode, and is
		// used directly as the index into the shared note table.
		int midi = TunerPanel.stringMidiNotes[Integer.parseInt(index)];
		Note note = new Note(midi);
		note.setStartTick(0L);
		note.setDuration(10L);
		notes.add(note);
		
		container.tunerEngine = new MidiPlayer(30, 1, 127, 
    			60, com.lornetra.ui.midi.MidiPlayer.getInstance().getSoundbank());
    	container.tunerEngine.setNotes(notes);
    	container.tunerEngine.start();
	}
}
