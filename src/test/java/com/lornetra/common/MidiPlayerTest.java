package com.lornetra.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Turning the tracks of a song into note messages (controller 110 + string, value = fret), as
 * SequenceLoadTask does when a song loads.
 */
public class MidiPlayerTest {

	private static final String[] TYPES = { "start", "end", "2", "bend", "rest" };

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** The channel list of a song: one entry per channel, named by program and typed by name. */
	@Test
	public void readTracksNamesAndTypesTheTracks() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		addInstrumentTrack(s, 2, 33);
		addInstrumentTrack(s, 1, 25);
		addInstrumentTrack(s, 0, 0);

		ArrayList channels = MidiPlayer.readTracks(s);

		assertEquals(3, channels.size());
		String[] names = { "Piano", "Steel String Guitar", "Fingered Bass" };
		int[] types = { 1, 6, 4 };
		for (int i = 0; i < 3; i++) {
			ChannelSetting cs = (ChannelSetting) channels.get(i);
			assertEquals(i, cs.getChannel());
			assertEquals(names[i], cs.getName());
			assertEquals(types[i], cs.getType());
			// the player casts the entries to ChannelConfig
			assertTrue(cs instanceof ChannelConfig);
		}
	}

	/** Without a sequence there are no channels. */
	@Test
	public void readTracksOfNoSequenceIsEmpty() {
		assertEquals(new ArrayList(), MidiPlayer.readTracks(null));
	}

	/** A keyboard track: every note on becomes a start message on string 1 at fret pitch - 21. */
	@Test
	public void convertTrackTurnsNoteOnsIntoNoteMessages() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 60, 100, 0));
		t.add(shortEvent(ShortMessage.NOTE_OFF, 0, 60, 0, 480));

		MidiPlayer.convertTrack(s, 0, 3);

		assertEquals(Arrays.asList("start@0 ch3 c111=39"), messages(t, "start"));
		assertEquals(Arrays.asList("end@480 ch3 c111=39"), messages(t, "end"));
		Note n = startNote(t);
		assertEquals(60, n.getPitch());
		assertEquals(1, n.getString());
		assertEquals(39, n.getFret());
	}

	/** With one fret window every note gets a string and a fret inside it that sound its pitch. */
	@Test
	public void convertGroupsPlacesEachNoteInsideTheWindow() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		int[] pitches = { 40, 47, 52, 57, 61, 67 };
		for (int i = 0; i < pitches.length; i++) {
			t.add(shortEvent(ShortMessage.NOTE_ON, 0, pitches[i], 100, i * 240));
			t.add(shortEvent(ShortMessage.NOTE_OFF, 0, pitches[i], 0, i * 240 + 200));
		}

		MidiPlayer.convertGroups(s, 0, defaultWindow(), false, false);

		int[] openStrings = { 40, 45, 50, 55, 59, 64 };
		int found = 0;
		for (int i = 0; i < t.size(); i++) {
			MidiEvent e = t.get(i);
			if (e.getMessage() instanceof NoteMessage && ((NoteMessage) e.getMessage()).getMessageType() == 0) {
				NoteMessage m = (NoteMessage) e.getMessage();
				Note n = m.getNote();
				String where = "note " + n.getPitch() + " on string " + n.getString() + " fret " + n.getFret();
				assertEquals(pitches[found], n.getPitch());
				assertEquals(found * 240L, e.getTick());
				assertTrue(where, n.getString() >= 1 && n.getString() <= 6);
				assertTrue(where, n.getFret() >= 0 && n.getFret() <= 4);
				assertEquals(where, n.getPitch(), openStrings[n.getString() - 1] + n.getFret());
				assertEquals(2, m.getChannel());
				assertEquals(110 + n.getString(), m.getData1());
				assertEquals(n.getFret(), m.getData2());
				found++;
			}
		}
		assertEquals(pitches.length, found);
	}

	/**
	 * A bass channel (the loader's bass flag) is placed on the bass's strings E1 A1 D2 G2, each
	 * note where its pitch lies on the bass inside the default window.
	 */
	@Test
	public void convertGroupsPlacesABassChannelOnTheBassStrings() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		int[] pitches = { 28, 31, 33, 35, 38, 40, 43 };
		for (int i = 0; i < pitches.length; i++) {
			t.add(shortEvent(ShortMessage.NOTE_ON, 2, pitches[i], 100, i * 240));
			t.add(shortEvent(ShortMessage.NOTE_OFF, 2, pitches[i], 0, i * 240 + 200));
		}

		MidiPlayer.convertGroups(s, 0, defaultWindow(), true, false);

		assertEquals(Arrays.asList("start@0 ch2 c111=0", "start@240 ch2 c111=3", "start@480 ch2 c112=0",
				"start@720 ch2 c112=2", "start@960 ch2 c113=0", "start@1200 ch2 c113=2", "start@1440 ch2 c114=0"),
				messages(t, "start"));
	}

	/**
	 * A capture file (ticks at 960 per quarter) gives start, bend and end messages at the song's
	 * resolution, with the file's string (1 = highest) flipped; other tracks and blank lines are
	 * skipped.
	 */
	@Test
	public void loadNotesFromFileAddsStartBendAndEndMessages() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		s.createTrack();
		Track t = s.createTrack();
		File ttb = ttb("1 0 0 0 45 5 0 960 100 -1",
				"2 0 0 1 50 4 0 960 100 -1",
				"",
				"1 1 960 0 45 5 0 0 0 -1",
				"1 0 960 0 57 4 7 960 90 2",
				"2 1 960 1 50 4 0 0 0 -1",
				"1 1 1920 0 57 4 7 0 0 -1");

		MidiPlayer.loadNotesFromFile(s, 1, ttb, s.getResolution(), false);

		assertEquals(Arrays.asList("start@0 ch0 c112=0", "start@480 ch0 c113=7"), messages(t, "start"));
		// technique 2: fully up half-way through the note, back to centre at its end
		assertEquals(Arrays.asList("bend@720 ch0 c113=7", "bend@960 ch0 c113=7"), messages(t, "bend"));
		assertEquals(Arrays.asList("end@480 ch0 c112=0", "end@960 ch0 c113=7"), messages(t, "end"));
	}

	/** A note on with velocity 0 ends the sounding note like a note off and starts nothing. */
	@Test
	public void velocityZeroNoteOnEndsTheNote() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 60, 100, 0));
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 60, 0, 240));
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 62, 100, 480));
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 62, 0, 720));

		MidiPlayer.convertTrack(s, 0, 0);

		assertEquals(Arrays.asList("start@0 ch0 c111=39", "start@480 ch0 c111=41"), messages(t, "start"));
		assertEquals(Arrays.asList("end@240 ch0 c111=39", "end@720 ch0 c111=41"), messages(t, "end"));
	}

	/**
	 * A pitch bend belongs to the note pushed last that still sounds; once that note ends it goes
	 * to the one below, and with no note sounding it is dropped. A full bend up shows two frets
	 * higher, also at the note's end.
	 */
	@Test
	public void bendsAttachToTheSoundingNote() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 40, 100, 0));
		t.add(shortEvent(ShortMessage.NOTE_ON, 0, 42, 100, 100));
		t.add(shortEvent(ShortMessage.PITCH_BEND, 0, 127, 127, 200));
		t.add(shortEvent(ShortMessage.NOTE_OFF, 0, 42, 0, 300));
		t.add(shortEvent(ShortMessage.PITCH_BEND, 0, 0, 64, 400));
		t.add(shortEvent(ShortMessage.NOTE_OFF, 0, 40, 0, 500));
		t.add(shortEvent(ShortMessage.PITCH_BEND, 0, 0, 0, 600));

		MidiPlayer.convertTrack(s, 0, 0);

		// pitch 40 is fret 19, pitch 42 fret 21
		assertEquals(Arrays.asList("bend@200 ch0 c111=23", "bend@400 ch0 c111=19"), messages(t, "bend"));
		assertEquals(Arrays.asList("end@300 ch0 c111=23", "end@300 ch0 c111=21", "end@500 ch0 c111=19"),
				messages(t, "end"));
	}

	/**
	 * A note that starts once every earlier note has ended is a mute point: rest marks go in
	 * (1/16 beat before each note up to it). Notes that overlap give none.
	 */
	@Test
	public void restMarksFollowMutePoints() throws Exception {
		Sequence s = new Sequence(Sequence.PPQ, 480);
		Track t = s.createTrack();
		MidiPlayer.loadNotesFromFile(s, 0, ttb("0 0 0 0 45 5 0 1920 100 -1",
				"0 0 960 0 57 4 7 1920 100 -1",
				"0 1 1920 0 45 5 0 0 0 -1",
				"0 1 2880 0 57 4 7 0 0 -1"), 480, false);
		assertEquals(new ArrayList(), messages(t, "rest"));

		s = new Sequence(Sequence.PPQ, 480);
		t = s.createTrack();
		MidiPlayer.loadNotesFromFile(s, 0, ttb("0 0 0 0 45 5 0 960 100 -1",
				"0 1 960 0 45 5 0 0 0 -1",
				"0 0 1920 0 57 4 7 960 100 -1",
				"0 1 2880 0 57 4 7 0 0 -1"), 480, false);
		assertEquals(Arrays.asList("rest@30 ch0 c112=0"), messages(t, "rest"));
	}

	private static void addInstrumentTrack(Sequence s, int channel, int program) throws InvalidMidiDataException {
		Track t = s.createTrack();
		t.add(shortEvent(ShortMessage.PROGRAM_CHANGE, channel, program, 0, 0));
		t.add(shortEvent(ShortMessage.NOTE_ON, channel, 60, 100, 10));
		t.add(shortEvent(ShortMessage.NOTE_OFF, channel, 60, 0, 400));
	}

	/** Channel 2 with the fret window a song gets on its first load: frets 0-4, a span of 3. */
	private static ChannelData defaultWindow() {
		NoteGroupWindow window = new NoteGroupWindow();
		window.setEndTick(999999999L);
		window.setMinFret(0);
		window.setMaxFret(4);
		window.setFretSpan(3);
		window.setMinString(1);
		window.setMaxString(6);
		window.setActive(true);
		List windows = new ArrayList();
		windows.add(window);
		ChannelData channelData = new ChannelData();
		channelData.setChannel(2);
		channelData.setFretRanges(windows);
		return channelData;
	}

	private static MidiEvent shortEvent(int command, int channel, int data1, int data2, long tick) throws InvalidMidiDataException {
		return new MidiEvent(new ShortMessage(command, channel, data1, data2), tick);
	}

	private File ttb(String... lines) throws IOException {
		File f = folder.newFile();
		FileWriter w = new FileWriter(f);
		for (String line : lines) {
			w.write(line + "\n");
		}
		w.close();
		return f;
	}

	/** The note messages of one type in track order, as "type@tick channel controller=value". */
	private static List messages(Track t, String type) {
		List found = new ArrayList();
		for (int i = 0; i < t.size(); i++) {
			MidiEvent e = t.get(i);
			if (e.getMessage() instanceof NoteMessage) {
				NoteMessage m = (NoteMessage) e.getMessage();
				if (TYPES[m.getMessageType()].equals(type)) {
					found.add(type + "@" + e.getTick() + " ch" + m.getChannel() + " c" + m.getData1() + "=" + m.getData2());
				}
			}
		}
		return found;
	}

	private static Note startNote(Track t) {
		for (int i = 0; i < t.size(); i++) {
			if (t.get(i).getMessage() instanceof NoteMessage && ((NoteMessage) t.get(i).getMessage()).getMessageType() == 0) {
				return ((NoteMessage) t.get(i).getMessage()).getNote();
			}
		}
		return null;
	}
}
