/*
 * Stand-in for the MIDI save add-on's dialog (com.addons.ui.midi.SaveDialog), which this repository
 * does not have. Only the member SaveAction calls: show() asks for a file name and saves the loaded
 * song (the player's sequence) there as a standard MIDI file.
 */
package com.addons.ui.midi;

import com.lornetra.ui.midi.MidiPlayer;

import java.io.File;
import java.io.IOException;

import javax.sound.midi.MidiSystem;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

public final class SaveDialog {

	private SaveDialog() {
	}

	/**
	 * Shows a save chooser and writes the loaded song to the named file as a type 1 MIDI file;
	 * ".mid" is added to a name without an extension. Cancel saves nothing.
	 */
	public static void show() {
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Save as MIDI file");
		chooser.setFileFilter(new FileNameExtensionFilter("MIDI files (*.mid)", "mid"));
		if (chooser.showSaveDialog(null) != JFileChooser.APPROVE_OPTION) {
			return;
		}
		File file = chooser.getSelectedFile();
		if (file.getName().indexOf('.') < 0) {
			file = new File(file.getPath() + ".mid");
		}
		try {
			MidiSystem.write(MidiPlayer.getInstance().getSequence(), 1, file);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "The song could not be saved: " + e.getMessage(), null,
					JOptionPane.ERROR_MESSAGE);
		}
	}
}
