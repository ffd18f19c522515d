package com.lornetra.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.midi.VoiceStatus;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.guitarchords.GuitarChordAction;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;
import com.quavelor.ui.effects.EffectDialog;

public class AppControllerDisplayTest {

	private static AppController app;
	private static FretboardPanel fretboard;

	@BeforeClass
	public static void setUp() throws Exception {
		app = PlayerFixture.player();
		fretboard = FretboardPanel.getInstance();
	}

	@After
	public void stop() {
		MidiPlayer.getInstance().setFingering(true);
		app.prepare();
	}

	/**
	 * refresh plays a converted song on the channel its settings name (2): the fretboard shows the
	 * string and fret of each of that channel's note starts, and the play position follows them.
	 * Another channel's notes, note ends and the file's own controllers 111-116 show nothing.
	 */
	@Test
	public void refreshShowsTheSongChannelsNotesOnTheFretboard() throws Exception {
		TrackSettings song = new TrackSettings();
		song.setChannelName("2 - Bass");
		PlayerFixture.load(convertedSong(), song);

		app.refresh();
		PlayerFixture.awaitPosition(200);

		assertEquals(pairs(4, 3, 2, 5, 1, 0), shown());
		assertTrue(song.getTickPos() >= 200 && song.getTickPos() < 300);
	}

	/** With fingering off, the song plays and the fretboard stays empty. */
	@Test
	public void fingeringOffShowsNothing() throws Exception {
		TrackSettings song = new TrackSettings();
		song.setChannelName("2 - Bass");
		PlayerFixture.load(convertedSong(), song);
		MidiPlayer.getInstance().setFingering(false);

		app.refresh();
		PlayerFixture.awaitPosition(200);

		assertEquals(new HashSet<String>(), shown());
		assertTrue(song.getTickPos() >= 200);
	}

	/**
	 * A chord picked from the chord menu sounds on the synthesizer and its strings and frets
	 * appear on the fretboard; Stop ends it and clears the fretboard.
	 */
	@Test
	public void chordFromTheMenuSoundsAndShows() throws Exception {
		// notes an earlier song cut off on channel 1 sound on for their release: the chord starts
		// on a quiet channel, so what sounds there is the chord
		PlayerFixture.await(() -> channel1().isEmpty());
		assertEquals(new HashSet<Integer>(), channel1());
		// a freshly loaded song: the chord menu starts its own sequence
		PlayerFixture.load(1000, new TrackSettings());
		new GuitarChordAction("Bb", "Bb", "Bb Keys").actionPerformed(
				new ActionEvent(this, ActionEvent.ACTION_PERFORMED, "Bb"));

		// Bb: frets 1 1 3 3 3 1 on strings 1..6 (pitches 41 46 53 58 62 65)
		Set<Integer> sounding = new HashSet<>();
		long until = System.currentTimeMillis() + 3000;
		while ((shown().size() < 6 || sounding.size() < 6) && System.currentTimeMillis() < until) {
			Thread.sleep(20);
			sounding.addAll(channel1());
		}
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		assertSame(MidiPlayer.getInstance().getSequence(), sequencer.getSequence());
		assertEquals(new HashSet<>(Arrays.asList(41, 46, 53, 58, 62, 65)), sounding);
		assertEquals(pairs(1, 1, 2, 1, 3, 3, 4, 3, 5, 3, 6, 1), shown());

		app.getMainMenu().doClick(0);
		assertFalse(sequencer.isRunning());
		assertEquals(new HashSet<String>(), shown());
	}

	/** The notes the synthesizer's voices sound on channel 1. */
	private static Set<Integer> channel1() {
		Set<Integer> notes = new HashSet<>();
		for (VoiceStatus voice : MidiPlayer.getInstance().getSynthesizer().getVoiceStatus()) {
			if (voice.active && voice.channel == 1) {
				notes.add(voice.note);
			}
		}
		return notes;
	}

	/**
	 * An instrument chosen on a fretboard that has no size yet leaves the first resize to fix the
	 * reference size; a later resize to twice that size doubles each button's place.
	 */
	@Test
	public void instrumentBeforeTheFirstResizeThenResizes() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			FretboardPanel panel = new FretboardPanel();
			try {
				panel.trySetInstrument("GUITAR");
				panel.setSize(800, 400);
				panel.componentResized(new ComponentEvent(panel, ComponentEvent.COMPONENT_RESIZED));
				panel.setSize(1600, 800);
				panel.componentResized(new ComponentEvent(panel, ComponentEvent.COMPONENT_RESIZED));
				NoteButton button = (NoteButton) panel.getComponent(panel.getComponentCount() - 1);
				assertEquals(button.getBaseX() * 2, button.getX());
			} finally {
				restoreFretboard();
			}
		});
	}

	/** The main window's fretboard is the program's again, and the effect dialog follows it. */
	private static void restoreFretboard() {
		try {
			Field instance = FretboardPanel.class.getDeclaredField("instance");
			instance.setAccessible(true);
			instance.set(null, fretboard);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		EffectDialog.getInstance().updateLayout();
	}

	/**
	 * Note events on channel 2 with the converter's note messages (controller 110 + string, value
	 * fret), each 50 ticks long: string 4 fret 3 at tick 0, string 2 fret 5 at 100, string 1 fret
	 * 0 at 200, and a note end on string 3 fret 2 at 150; a channel 3 note (string 3 fret 7) at
	 * 50; a plain controller 113 (value 4) on channel 2 at 120.
	 */
	private static Sequence convertedSong() throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		Track track = sequence.createTrack();
		note(track, 0, 2, 4, 3, 0);
		note(track, 0, 2, 2, 5, 100);
		note(track, 0, 2, 1, 0, 200);
		note(track, 1, 2, 3, 2, 150);
		note(track, 0, 3, 3, 7, 50);
		track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 2, 113, 4), 120));
		return sequence;
	}

	private static void note(Track track, int type, int channel, int string, int fret, long tick)
			throws Exception {
		Note note = new Note(28 + 5 * (string - 1) + fret);
		note.setTick(tick);
		note.setString(string);
		note.setFret(fret);
		note.setChannel(channel);
		NoteMessage message = new NoteMessage();
		message.setMessageType(type);
		message.setNote(note);
		message.setMessage(ShortMessage.CONTROL_CHANGE, channel, 110 + string, fret);
		track.add(new MidiEvent(message, tick));
		if (type == 0) {
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, channel, note.getPitch(), 90), tick));
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, channel, note.getPitch(), 0), tick + 50));
		}
	}

	/** The string and fret of every note button shown, as "string/fret". */
	private static Set<String> shown() throws Exception {
		final Set<String> shown = new HashSet<>();
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				for (Component c : fretboard.getComponents()) {
					NoteButton button = (NoteButton) c;
					if (button.isVisible()) {
						shown.add(button.getStringNumber() + "/" + button.getFretNumber());
					}
				}
			}
		});
		return shown;
	}

	private static Set<String> pairs(int... stringFrets) {
		Set<String> pairs = new HashSet<>();
		for (int i = 0; i < stringFrets.length; i += 2) {
			pairs.add(stringFrets[i] + "/" + stringFrets[i + 1]);
		}
		return pairs;
	}
}
