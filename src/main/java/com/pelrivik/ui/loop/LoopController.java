package com.pelrivik.ui.loop;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import javax.sound.midi.Sequencer;

/**
 * Makes the sequencer repeat the marker section around the play position: from the last marker
 * at or before it (or the song start) to the next marker (or the song end).
 */
public final class LoopController {

	private static LoopController instance;

	private LoopController() {
	}

	public static LoopController getInstance() {
		if (instance == null) {
			instance = new LoopController();
		}
		return instance;
	}

	/**
	 * Turning looping off plays on to the song end. Marker ticks past the sequence's end, such as
	 * the placeholder of a song without markers, are not section bounds.
	 */
	public final void setLooping(boolean looping) {
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		TrackSettings song = MidiPlayer.getTickMap();
		long position = sequencer.getTickPosition();
		long start = 0L;
		long end = -1L;
		for (int i = 0; i < song.getMarkerTicks().length; i++) {
			long tick = song.getMarkerTick(i);
			if (tick < 0L || tick >= sequencer.getTickLength()) {
				continue;
			}
			if (tick <= position && tick > start) {
				start = tick;
			} else if (tick > position && (end == -1L || tick < end)) {
				end = tick;
			}
		}
		// The end point is cleared first, since a start point after the old end is refused.
		sequencer.setLoopEndPoint(-1L);
		if (looping) {
			sequencer.setLoopStartPoint(start);
			sequencer.setLoopEndPoint(end);
			sequencer.setLoopCount(Sequencer.LOOP_CONTINUOUSLY);
		} else {
			sequencer.setLoopStartPoint(0L);
			sequencer.setLoopCount(0);
		}
		LoopHighlighterManager.getInstance().show(song);
	}

	/**
	 * 1 when a marker of the song loops back, else 0.
	 */
	public final int getLoopBack() {
		return MidiPlayer.getTickMap().hasLoopBack() ? 1 : 0;
	}
}
