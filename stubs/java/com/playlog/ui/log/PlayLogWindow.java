/*
 * Stand-in for the play-log add-on's window (com.playlog.ui.log.PlayLogWindow), which this
 * repository does not have. Only the member PlayLogAction calls: show() opens a window that lists
 * the loaded song's tracks with their names and note counts.
 */
package com.playlog.ui.log;

import com.lornetra.ui.midi.MidiPlayer;

import java.awt.Frame;

import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;

public final class PlayLogWindow {

	private PlayLogWindow() {
	}

	/**
	 * One row per track of the player's sequence: its number, its name (the first track-name meta
	 * event, else empty) and its notes (note-ons with a velocity above 0). Does nothing without a
	 * song.
	 */
	public static void show() {
		Sequence sequence = MidiPlayer.getInstance().getSequence();
		if (sequence == null) {
			return;
		}
		Track[] tracks = sequence.getTracks();
		Object[][] rows = new Object[tracks.length][];
		for (int t = 0; t < tracks.length; t++) {
			String name = "";
			int notes = 0;
			for (int i = 0; i < tracks[t].size(); i++) {
				MidiMessage message = tracks[t].get(i).getMessage();
				if (message instanceof MetaMessage && ((MetaMessage) message).getType() == 3 && name.length() == 0) {
					name = new String(((MetaMessage) message).getData()).trim();
				} else if (message instanceof ShortMessage && ((ShortMessage) message).getCommand() == ShortMessage.NOTE_ON
						&& ((ShortMessage) message).getData2() > 0) {
					notes++;
				}
			}
			rows[t] = new Object[] {Integer.valueOf(t), name, Integer.valueOf(notes)};
		}
		JDialog window = new JDialog((Frame) null, "Play Log - " + MidiPlayer.getInstance().getSongName(), false);
		window.getContentPane().add(new JScrollPane(new JTable(rows, new Object[] {"Track", "Name", "Notes"})));
		window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
	}
}
