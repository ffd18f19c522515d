package com.lornetra.ui;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.SwingUtilities;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

/**
 * Set-up shared by the playback tests: a run folder, the fretboard and the player panel
 * (which opens the sequencer and the synthesizer on the sound-device stand-in).
 */
public final class PlayerFixture {

	private PlayerFixture() {
	}

	/**
	 * With a display, the program's main window builds the fretboard and the player panel.
	 * Without one, the fretboard is built alone: it asks for the main window, which cannot be built
	 * headless, so an unbuilt one stands in (nothing here reads it).
	 */
	public static AppController player() throws Exception {
		if (System.getProperty("rd") == null) {
			File rd = Files.createTempDirectory("player").toFile();
			new File(rd, "system").mkdir();
			System.setProperty("rd", rd.getPath());
		}
		if (FretboardPanel.getInstance() == null) {
			if (!GraphicsEnvironment.isHeadless()) {
				new File(System.getProperty("rd"), "soundbank").mkdirs();
				MainFrame.getInstance();
			} else {
				Field frame = MainFrame.class.getDeclaredField("instance");
				frame.setAccessible(true);
				if (frame.get(null) == null) {
					Field theUnsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
					theUnsafe.setAccessible(true);
					Object unsafe = theUnsafe.get(null);
					frame.set(null, unsafe.getClass().getMethod("allocateInstance", Class.class)
							.invoke(unsafe, MainFrame.class));
				}
				new FretboardPanel();
			}
		}
		return AppController.getInstance();
	}

	/**
	 * Loads a song as the program does for a file (name, sequence, channel list, song settings):
	 * one silent track, length ticks long at 480 ticks a quarter (120 bpm: about a tick a
	 * millisecond), with the given song settings.
	 */
	public static Sequence load(long length, TrackSettings song) throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		Track track = sequence.createTrack();
		track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 2, 7, 100), length));
		load(sequence, song);
		return sequence;
	}

	public static void load(Sequence sequence, TrackSettings song) {
		MidiPlayer player = MidiPlayer.getInstance();
		player.setFileAndName(new File("song.mid"));
		player.setSequence(sequence);
		player.setChannels(new ArrayList());
		MidiPlayer.setTickMap(song);
	}

	/**
	 * Waits until the song's play position has reached the tick (the player records it after it
	 * handed the note to the event thread), then until the event thread has shown it.
	 */
	public static void awaitPosition(long tick) throws Exception {
		long until = System.currentTimeMillis() + 5000;
		while (MidiPlayer.getTickMap().getTickPos() < tick && System.currentTimeMillis() < until) {
			Thread.sleep(10);
		}
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
			}
		});
	}
}
