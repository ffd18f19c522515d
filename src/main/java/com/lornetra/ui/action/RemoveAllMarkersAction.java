/*
 * Clears every marker from the current song settings, then refreshes the marker table when the
 * open file allows it.
 */
package com.lornetra.ui.action;

import com.lornetra.ui.MarkerManager;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class RemoveAllMarkersAction extends AbstractAction {

	public RemoveAllMarkersAction(String name, String desc, Integer mnemonic) {
		super(name, null);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		MidiPlayer controller = MidiPlayer.getInstance();
		TrackSettings song = MidiPlayer.getTickMap();

		// clear markers and update the marker table
		song.clearMarkers();
		// Markers are cleared in every case, but the table is redrawn only when a file is open and
		// its type code is 0.
		if (controller.getFile() != null
				&& controller.getFileType() == 0) {
			MarkerManager markerManager = MarkerManager.getInstance();
			markerManager.update(song);
		}

	}
}
