package com.lornetra.ui.midi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.Test;

import com.lornetra.common.ChannelFlags;
import com.lornetra.common.InstrumentNames;

/**
 * A song's channel table: its stored text and how a load applies it to the song.
 */
public class ChannelRoutingTest {

	/** The text form gives back an equal table, unset names, empty names and flags included. */
	@Test
	public void textFormGivesAnEqualTable() {
		assertEquals(new ChannelRouting(), new ChannelRouting(new ChannelRouting().toString()));

		ChannelRouting routing = new ChannelRouting();
		routing.addChannel(0, 29, null, "", -1, false, -1, -1, -1, -1, false);
		routing.addChannel(9, 0, "Drums", "Kit = 1", 100, true, 3, 1, 30, 2, true);
		routing.setPan(1, 20);
		routing.setReverb(1, 64);
		ChannelRouting read = new ChannelRouting(routing.toString());

		assertEquals(routing, read);
		assertNull(read.getTrackName(0));
		assertEquals("", read.getCustomName(0));
		assertEquals("Kit = 1", read.getName(9));
		ChannelFlags flags = read.getSettings().getChannelFlags(9);
		assertTrue(flags.isMuted());
		assertEquals(2, flags.getTemplateId());
		assertNull(read.getSettings().getChannelFlags(5));
	}

	/** A damaged record is refused, so that the loader falls back to a new table. */
	@Test
	public void malformedTextThrows() {
		String[] bad = { "channel", "volume=90", "channel=1^colour=red", "channel=x", "channel=1^volume=" };
		for (int i = 0; i < bad.length; i++) {
			try {
				new ChannelRouting(bad[i]);
				fail("accepted " + bad[i]);
			} catch (RuntimeException expected) {
			}
		}
	}

	/**
	 * A load applies what the table sets to the song's program, volume, pan and reverb messages;
	 * -1 and channels the table does not hold keep the file's values.
	 */
	@Test
	public void loadAppliesSetValuesAndKeepsTheRest() throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		Track track = sequence.createTrack();
		int[][] messages = { { ShortMessage.PROGRAM_CHANGE, 0, 25, 0 }, { ShortMessage.CONTROL_CHANGE, 0, 7, 100 },
				{ ShortMessage.CONTROL_CHANGE, 0, 10, 64 }, { ShortMessage.CONTROL_CHANGE, 0, 91, 40 },
				{ ShortMessage.PROGRAM_CHANGE, 1, 33, 0 }, { ShortMessage.CONTROL_CHANGE, 1, 7, 100 } };
		for (int i = 0; i < messages.length; i++) {
			track.add(new MidiEvent(new ShortMessage(messages[i][0], messages[i][1], messages[i][2], messages[i][3]), 0));
		}
		ChannelRouting routing = new ChannelRouting();
		routing.addChannel(0, 25, "Steel String Guitar", "", 80, false, -1, -1, 30, -1, true);
		routing.setPan(0, 20);

		InstrumentNames.applyChannelSettings(sequence, routing);

		int[][] expected = { { 30 }, { 7, 80 }, { 10, 20 }, { 91, 40 }, { 33 }, { 7, 100 } };
		for (int i = 0; i < expected.length; i++) {
			ShortMessage message = (ShortMessage) track.get(i).getMessage();
			assertEquals("message " + i, expected[i][0], message.getData1());
			if (expected[i].length > 1) {
				assertEquals("message " + i, expected[i][1], message.getData2());
			}
		}
	}
}
