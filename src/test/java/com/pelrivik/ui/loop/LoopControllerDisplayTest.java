package com.pelrivik.ui.loop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.Sequencer;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.ui.AppController;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.action.LoopAction;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

public class LoopControllerDisplayTest {

	private static AppController app;

	@BeforeClass
	public static void setUp() throws Exception {
		app = PlayerFixture.player();
	}

	@After
	public void stop() {
		LoopAction.getInstance().stopLoop();
		app.prepare();
	}

	/**
	 * The Loop button makes the sequencer repeat the marker section around the play position (the
	 * song start and end bound the first and last sections), and the marker strip highlights it;
	 * clicked again, the song plays on to its end.
	 */
	@Test
	public void loopRepeatsTheSectionAroundThePlayPosition() throws Exception {
		TrackSettings song = new TrackSettings("markerTick=480^markerTick=960");
		PlayerFixture.load(20000, song);
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		LoopAction loop = LoopAction.getInstance();
		app.refresh();
		app.prepare();

		sequencer.setTickPosition(600);
		loop.actionPerformed(null);
		assertLoop(480, 960, Sequencer.LOOP_CONTINUOUSLY, sequencer);
		assertEquals("[Start, Marker 1: 480*, Marker 2: 960]", strip());
		sequencer.start();
		// the section lasts half a second
		Thread.sleep(800);
		long position = sequencer.getTickPosition();
		assertTrue(String.valueOf(position), position >= 480 && position < 960);

		loop.actionPerformed(null);
		assertLoop(0, -1, 0, sequencer);
		assertEquals("[Start, Marker 1: 480, Marker 2: 960]", strip());

		sequencer.setTickPosition(100);
		loop.actionPerformed(null);
		assertLoop(0, 480, Sequencer.LOOP_CONTINUOUSLY, sequencer);
		loop.actionPerformed(null);

		sequencer.setTickPosition(5000);
		loop.actionPerformed(null);
		assertLoop(960, -1, Sequencer.LOOP_CONTINUOUSLY, sequencer);
	}

	private static void assertLoop(long start, long end, int count, Sequencer sequencer) {
		assertEquals(start, sequencer.getLoopStartPoint());
		assertEquals(end, sequencer.getLoopEndPoint());
		assertEquals(count, sequencer.getLoopCount());
	}

	/** The strip's labels, a highlighted one marked with "*". */
	private static String strip() {
		List<String> labels = new ArrayList<>();
		for (Component c : LoopHighlighterManager.getInstance().getComponents()) {
			JLabel label = (JLabel) c;
			labels.add(label.getText() + (Color.YELLOW.equals(label.getBackground()) ? "*" : ""));
		}
		return labels.toString();
	}
}
