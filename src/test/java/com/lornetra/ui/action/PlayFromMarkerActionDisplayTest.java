package com.lornetra.ui.action;

import static org.junit.Assert.assertEquals;

import javax.sound.midi.Sequencer;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.ui.AppController;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

public class PlayFromMarkerActionDisplayTest {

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
	 * Previous marker, clicked while the song plays, moves the sequencer and the song's position to
	 * the marker before the current one; from the first marker, a song with a loop-back marker
	 * goes back to its start. (Without one, the "no earlier marker" message shows: a dialog.)
	 */
	@Test
	public void previousMarkerJumpsToTheMarkerBeforeTheCurrentOne() throws Exception {
		TrackSettings song = new TrackSettings("markerTick=1920^loopBack=true^markerTick=3840");
		PlayerFixture.load(20000, song);
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		PlayFromMarkerAction previous = new PlayFromMarkerAction("<< Marker", null, "Play from previous marker", 66);
		app.refresh();
		song.setTickPos(4000);

		previous.actionPerformed(null);
		assertEquals(1920, song.getTickPos());
		PlayFromSelectionActionDisplayTest.assertPlaysFrom(1920, sequencer);

		previous.actionPerformed(null);
		assertEquals(0, song.getTickPos());
		PlayFromSelectionActionDisplayTest.assertPlaysFrom(0, sequencer);
	}
}
