package com.lornetra.ui.midi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

/**
 * A song's markers (Tools > Create marker adds one at the play position).
 */
public class TrackSettingsTest {

	/** With all ten slots in use a new marker is refused, also below the last one: none is lost. */
	@Test
	public void aFullSetOfMarkersTakesNoMore() {
		TrackSettings song = new TrackSettings();
		long[] ticks = { 100, 200, 300, 400, 500, 600, 700, 800, 900, 1000 };
		song.setMarkerTicks(ticks.clone());
		song.setMarkerChannelName(9, "3 - Lead");
		song.setTickPos(150);

		assertFalse(song.toggleMarkerAtTick());

		assertArrayEquals(ticks, song.getMarkerTicks());
		assertEquals("3 - Lead", song.getMarkerChannelName(9));
	}
}
