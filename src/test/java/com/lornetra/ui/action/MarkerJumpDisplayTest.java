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

/**
 * The marker jumps of the player panel: next marker (PlayFromSelectionAction) and previous marker
 * (PlayFromMarkerAction).
 */
public class MarkerJumpDisplayTest {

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

	/**
	 * Previous marker, clicked while the song plays, moves the sequencer and the song's position to
	 * the marker before the current one; from the first marker, a song with a loop-back marker
	 * goes back to its start.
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
		assertPlaysFrom(1920, sequencer);

		previous.actionPerformed(null);
		assertEquals(0, song.getTickPos());
		assertPlaysFrom(0, sequencer);
	}

	/**
	 * From the first marker of a song without a loop-back marker, previous marker says there is no
	 * earlier marker and leaves the position alone.
	 */
	@Test
	public void previousMarkerFromTheFirstMarkerSaysThereIsNone() throws Exception {
		TrackSettings song = new TrackSettings("markerTick=1920^markerTick=3840");
		PlayerFixture.load(20000, song);
		app.refresh();
		song.setTickPos(2000);
		PlayerFixture.messages.clear();

		new PlayFromMarkerAction("<< Marker", null, "Play from previous marker", 66).actionPerformed(null);
		assertEquals("[There is no earlier marker.]", PlayerFixture.messages.toString());
		assertEquals(2000, song.getTickPos());
	}

	private static void assertPlaysFrom(long tick, Sequencer sequencer) {
		assertTrue(sequencer.isRunning());
		long position = sequencer.getTickPosition();
		assertTrue(tick + " <= " + position, position >= tick && position < tick + 500);
	}
}
