package com.lornetra.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.sound.midi.Sequencer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.ui.AppController;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

public class PlayFromSelectionActionDisplayTest {

	private static AppController app;

	@BeforeClass
	public static void setUp() throws Exception {
		app = PlayerFixture.player();
	}

	@After
	public void stop() {
		app.prepare();
	}

	/**
	 * Next marker, clicked while the song plays, moves the sequencer and the song's position to
	 * the next marker and plays on from there; at the last marker it leaves the position alone.
	 */
	@Test
	public void nextMarkerJumpsToTheNextMarkerTick() throws Exception {
		TrackSettings song = new TrackSettings("markerTick=1920^markerTick=3840");
		PlayerFixture.load(20000, song);
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		PlayFromSelectionAction next = new PlayFromSelectionAction("Marker >>", null, "Play from next marker", 78);
		app.refresh();

		next.actionPerformed(null);
		assertEquals(1920, song.getTickPos());
		assertPlaysFrom(1920, sequencer);

		next.actionPerformed(null);
		assertEquals(3840, song.getTickPos());
		assertPlaysFrom(3840, sequencer);

		next.actionPerformed(null);
		assertEquals(3840, song.getTickPos());
		assertPlaysFrom(3840, sequencer);
	}

	static void assertPlaysFrom(long tick, Sequencer sequencer) {
		assertTrue(sequencer.isRunning());
		long position = sequencer.getTickPosition();
		assertTrue(tick + " <= " + position, position >= tick && position < tick + 500);
	}
}
