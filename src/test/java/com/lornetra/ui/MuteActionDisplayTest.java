/*
 * Checks MuteAction on a playing song. After each synthesizer channel gets its own volume, muting
 * zeroes all of them and the song settings' volume and switches the action's tip to Sound.
 * Unmuting then restores each channel's value.
 */
package com.lornetra.ui;

import static org.junit.Assert.assertEquals;

import javax.sound.midi.MidiChannel;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

public class MuteActionDisplayTest {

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
	 * Mute, clicked while a song plays, zeroes the volume of every synthesizer channel and the
	 * song's; clicked again, every channel gets its volume back.
	 */
	@Test
	public void muteZeroesTheVolumeAndUnmuteRestoresIt() throws Exception {
		TrackSettings song = new TrackSettings();
		PlayerFixture.load(20000, song);
		app.refresh();
		// These are the player's live channels, read before muting so the same objects are checked
		// afterwards.
		MidiChannel[] channels = MidiPlayer.getInstance().getSynthesizer().getChannels();
		for (int i = 0; i < channels.length; i++) {
			// Volumes of 20 + i differ per channel, so a restore that mixed up channels would
			// fail.
			channels[i].controlChange(7, 20 + i);
		}
		MuteAction mute = new MuteAction(null, "Mute", 77);

		mute.actionPerformed(null);
		for (int i = 0; i < channels.length; i++) {
			assertEquals(0, channels[i].getController(7));
		}
		assertEquals(0, song.getVolume());
		assertEquals("Sound", mute.getValue(MuteAction.SHORT_DESCRIPTION));

		mute.actionPerformed(null);
		for (int i = 0; i < channels.length; i++) {
			assertEquals(20 + i, channels[i].getController(7));
		}
		assertEquals("Mute", mute.getValue(MuteAction.SHORT_DESCRIPTION));
	}
}
