package com.pelrivik.ui.loop;

import com.lornetra.ui.action.LoopAction;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.Color;
import java.awt.FlowLayout;

import javax.sound.midi.Sequencer;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Strip of the song's marker sections: one label for the song start and one per marker, showing
 * its tick. While the sequencer loops, the section it repeats is highlighted.
 */
public final class LoopHighlighterManager extends JPanel {

	private static LoopHighlighterManager instance;

	private LoopHighlighterManager() {
		setLayout(new FlowLayout(FlowLayout.LEFT));
	}

	public static LoopHighlighterManager getInstance() {
		if (instance == null) {
			instance = new LoopHighlighterManager();
		}
		return instance;
	}

	/**
	 * A file was just loaded: the loop button turns the old song's loop off, which shows the new
	 * song's markers. The player panel, which builds that button, must exist.
	 */
	public final void refresh() {
		LoopAction.getInstance().stopLoop();
	}

	/**
	 * Lists the markers of the song. The placeholder tick of a song without markers is not
	 * listed.
	 */
	public final void show(TrackSettings song) {
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		boolean looping = sequencer != null && sequencer.getLoopCount() != 0;
		removeAll();
		add(sectionLabel("Start", 0L, looping, sequencer));
		for (int i = 0; i < song.getMarkerTicks().length; i++) {
			long tick = song.getMarkerTick(i);
			if (tick > 0L && tick != 9999999999999L) {
				add(sectionLabel("Marker " + (i + 1) + ": " + tick, tick, looping, sequencer));
			}
		}
		revalidate();
		repaint();
	}

	private JLabel sectionLabel(String text, long tick, boolean looping, Sequencer sequencer) {
		JLabel label = new JLabel(text);
		label.setOpaque(true);
		if (looping && sequencer.getLoopStartPoint() == tick) {
			label.setBackground(Color.YELLOW);
		}
		return label;
	}
}
