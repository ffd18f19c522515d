package com.pelrivik.tgexport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.herac.tuxguitar.io.base.TGSongWriterHandle;
import org.herac.tuxguitar.io.gtp.GP5OutputStream;
import org.herac.tuxguitar.io.gtp.GTPSettings;
import org.herac.tuxguitar.io.midi.base.MidiMessage;
import org.herac.tuxguitar.io.midi.base.MidiSequence;
import org.herac.tuxguitar.io.midi.base.MidiTrack;
import org.herac.tuxguitar.song.factory.TGFactory;
import org.herac.tuxguitar.song.managers.TGSongManager;
import org.herac.tuxguitar.song.models.TGBeat;
import org.herac.tuxguitar.song.models.TGDuration;
import org.herac.tuxguitar.song.models.TGMeasure;
import org.herac.tuxguitar.song.models.TGNote;
import org.herac.tuxguitar.song.models.TGSong;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lornetra.common.MidiPlayer;
import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.pelrivik.core.registration.Registration;

public class TGTRSMidiExportTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Writes a one-track Guitar Pro 5 song in standard tuning (string 1 = E4 ... string 6 = E2):
	 * bar 1, played twice (a repeat), holds four quarter notes 6/3, 5/2, 3/5, 2/1 (the last two are
	 * both C4); bar 2 a half-note chord 1/0 + 4/2 and a half note 2/3.
	 */
	public static void writeSong(File file) throws Exception {
		TGSongManager manager = new TGSongManager();
		TGFactory factory = manager.getFactory();
		TGSong song = manager.newSong();
		manager.addNewMeasureBeforeEnd(song);
		song.getMeasureHeader(0).setRepeatOpen(true);
		song.getMeasureHeader(0).setRepeatClose(1);
		TGMeasure bar1 = song.getTrack(0).getMeasure(0);
		TGMeasure bar2 = song.getTrack(0).getMeasure(1);
		addBeat(factory, bar1, 0, TGDuration.QUARTER, new int[] { 6, 3 });
		addBeat(factory, bar1, 960, TGDuration.QUARTER, new int[] { 5, 2 });
		addBeat(factory, bar1, 1920, TGDuration.QUARTER, new int[] { 3, 5 });
		addBeat(factory, bar1, 2880, TGDuration.QUARTER, new int[] { 2, 1 });
		addBeat(factory, bar2, 0, TGDuration.HALF, new int[] { 1, 0, 4, 2 });
		addBeat(factory, bar2, 1920, TGDuration.HALF, new int[] { 2, 3 });
		write(factory, song, file);
	}

	private static TGNote addBeat(TGFactory factory, TGMeasure measure, long offset, int duration, int[] stringFrets) {
		TGBeat beat = factory.newBeat();
		beat.setStart(measure.getStart() + offset);
		beat.getVoice(0).getDuration().setValue(duration);
		for (int i = 0; i < stringFrets.length; i += 2) {
			TGNote note = factory.newNote();
			note.setString(stringFrets[i]);
			note.setValue(stringFrets[i + 1]);
			note.setVelocity(95);
			beat.getVoice(0).addNote(note);
		}
		measure.addBeat(beat);
		return beat.getVoice(0).getNote(0);
	}

	private static void write(TGFactory factory, TGSong song, File file) throws Exception {
		TGSongWriterHandle handle = new TGSongWriterHandle();
		OutputStream out = new FileOutputStream(file);
		handle.setFactory(factory);
		handle.setSong(song);
		handle.setOutputStream(out);
		new GP5OutputStream(new GTPSettings()).write(handle);
		out.close();
	}

	/**
	 * Opening a Guitar Pro 5 file converts it beside itself: the .mid's note-ons (track 1, 960 per
	 * quarter, the first beat at 0, the repeated bar again) have the tab's pitches, and the .ttb
	 * has one start line per note-on with the tab's own string and fret (not ones from the pitch:
	 * both C4s keep 3/5 and 2/1) and an end line at the note's note-off.
	 */
	@Test
	public void convertsGuitarPro5ToMidiAndCapture() throws Exception {
		File gp5 = new File(tmp.getRoot(), "song.gp5");
		writeSong(gp5);

		new TGTRSMidiExport(gp5, gp5.getParentFile()).convertAll();

		File mid = new File(tmp.getRoot(), "song.mid");
		assertEquals(960, MidiSystem.getSequence(mid).getResolution());
		List starts = new ArrayList();
		List startsAtNoteOns = new ArrayList();
		List startsEnds = new ArrayList();
		List ends = new ArrayList();
		long lastTick = 0;
		List lines = lines(new File(tmp.getRoot(), "song.ttb"));
		for (int i = 0; i < lines.size(); i++) {
			String[] f = (String[]) lines.get(i);
			long tick = Long.parseLong(f[2]);
			assertTrue("sorted by tick", tick >= lastTick);
			lastTick = tick;
			if (f[1].equals("0")) {
				starts.add(f[0] + " " + f[2] + " " + f[4] + " " + f[5] + "/" + f[6]);
				startsAtNoteOns.add(f[2] + " " + f[3] + " " + f[4]);
				startsEnds.add((tick + Long.parseLong(f[7])) + " " + f[3] + " " + f[4]);
			} else {
				ends.add(f[2] + " " + f[3] + " " + f[4]);
			}
		}

		List tab = Arrays.asList(new String[] {
				"1 0 43 6/3", "1 960 47 5/2", "1 1920 60 3/5", "1 2880 60 2/1",
				"1 3840 43 6/3", "1 4800 47 5/2", "1 5760 60 3/5", "1 6720 60 2/1",
				"1 7680 64 1/0", "1 7680 52 4/2", "1 9600 62 2/3" });
		assertEquals(tab, starts);
		assertEquals(noteEvents(mid, true), startsAtNoteOns);
		// each start line has its end line, at the note's note-off
		assertEquals(starts.size(), ends.size());
		assertTrue(ends.containsAll(startsEnds));
		assertTrue(noteEvents(mid, false).containsAll(startsEnds));
	}

	/**
	 * Notes with effects: the .ttb codes bend 2, hammer-on 9, slide 1, vibrato 0 and tremolo bar
	 * 8, a grace note (its own note-on) gets its fret on its note's string, and every start line
	 * still sits at a note-on of the .mid on the same channel (a bent note may have a channel of
	 * its own).
	 */
	@Test
	public void effectsGiveTechniquesAndGraceNotesTheirFret() throws Exception {
		TGSongManager manager = new TGSongManager();
		TGFactory factory = manager.getFactory();
		TGSong song = manager.newSong();
		manager.addNewMeasureBeforeEnd(song);
		TGMeasure bar1 = song.getTrack(0).getMeasure(0);
		TGNote bend = addBeat(factory, bar1, 0, TGDuration.QUARTER, new int[] { 3, 7 });
		bend.getEffect().setBend(factory.newEffectBend());
		bend.getEffect().getBend().addPoint(0, 0);
		bend.getEffect().getBend().addPoint(6, 4);
		bend.getEffect().getBend().addPoint(12, 4);
		TGNote hammer = addBeat(factory, bar1, 960, TGDuration.QUARTER, new int[] { 2, 5 });
		hammer.getEffect().setHammer(true);
		hammer.getEffect().setGrace(factory.newEffectGrace());
		hammer.getEffect().getGrace().setFret(3);
		hammer.getEffect().getGrace().setDuration(1);
		addBeat(factory, bar1, 1920, TGDuration.QUARTER, new int[] { 1, 2 }).getEffect().setSlide(true);
		addBeat(factory, bar1, 2880, TGDuration.QUARTER, new int[] { 1, 4 }).getEffect().setVibrato(true);
		TGNote bar = addBeat(factory, song.getTrack(0).getMeasure(1), 0, TGDuration.WHOLE, new int[] { 6, 0 });
		bar.getEffect().setTremoloBar(factory.newEffectTremoloBar());
		bar.getEffect().getTremoloBar().addPoint(0, 0);
		bar.getEffect().getTremoloBar().addPoint(12, -2);
		File gp5 = new File(tmp.getRoot(), "effects.gp5");
		write(factory, song, gp5);

		new TGTRSMidiExport(gp5, gp5.getParentFile()).convertAll();

		List startsAtNoteOns = new ArrayList();
		List starts = new ArrayList();
		List lines = lines(new File(tmp.getRoot(), "effects.ttb"));
		for (int i = 0; i < lines.size(); i++) {
			String[] f = (String[]) lines.get(i);
			if (f[1].equals("0")) {
				startsAtNoteOns.add(f[2] + " " + f[3] + " " + f[4]);
				starts.add(f[4] + " " + f[5] + "/" + f[6] + " " + f[9]);
			}
		}
		assertEquals(noteEvents(new File(tmp.getRoot(), "effects.mid"), true), startsAtNoteOns);
		assertEquals(Arrays.asList(new String[] { "62 3/7 2", "62 2/3 9", "64 2/5 9", "66 1/2 1", "68 1/4 0", "40 6/0 8" }), starts);
	}

	/**
	 * Loading the converted song as SequenceLoadTask does (the .ttb read into the .mid's track 1)
	 * gives note messages at the note-ons with the tab's own strings and frets (strings numbered
	 * from the lowest).
	 */
	@Test
	public void captureReadBackGivesTheTabsStringsAndFrets() throws Exception {
		File gp5 = new File(tmp.getRoot(), "song.gp5");
		writeSong(gp5);
		new TGTRSMidiExport(gp5, gp5.getParentFile()).convertAll();
		Sequence sequence = MidiSystem.getSequence(new File(tmp.getRoot(), "song.mid"));

		MidiPlayer.loadNotesFromFile(sequence, 1, new File(tmp.getRoot(), "song.ttb"), sequence.getResolution(), false);

		List starts = new ArrayList();
		Track track = sequence.getTracks()[1];
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			if (event.getMessage() instanceof NoteMessage && ((NoteMessage) event.getMessage()).getMessageType() == 0) {
				Note note = ((NoteMessage) event.getMessage()).getNote();
				starts.add(event.getTick() + " " + note.getPitch() + " " + note.getString() + "/" + note.getFret());
			}
		}
		List tab = Arrays.asList(new String[] {
				"0 43 1/3", "960 47 2/2", "1920 60 4/5", "2880 60 5/1",
				"3840 43 1/3", "4800 47 2/2", "5760 60 4/5", "6720 60 5/1",
				"7680 64 6/0", "7680 52 3/2", "9600 62 5/3" });
		assertEquals(tab, starts);
	}

	/**
	 * A file that is not Guitar Pro converts to nothing playable and the conversion goes on: the
	 * loader then shows its "Invalid MIDI file" message (for an unreadable file too).
	 */
	@Test(expected = IOException.class)
	public void fileThatIsNotGuitarProGivesNoMidi() throws Exception {
		File notGp = new File(tmp.getRoot(), "notes.gp4");
		Files.write(notGp.toPath(), "these are not tablature bytes".getBytes("UTF-8"));

		new TGTRSMidiExport(notGp, tmp.getRoot()).convertAll();

		MidiSystem.getSequence(new File(tmp.getRoot(), "notes.mid"));
	}

	/** A track whose first event comes after tick 0 keeps it at its tick in the written .mid. */
	@Test
	public void trackStartingLateKeepsItsTicks() throws Exception {
		MidiSequence sequence = new MidiSequence(MidiSequence.PPQ, 960);
		sequence.addTrack(new MidiTrack());
		sequence.getTrack(0).add(new org.herac.tuxguitar.io.midi.base.MidiEvent(MidiMessage.shortMessage(MidiMessage.NOTE_ON, 0, 60, 100), 480));
		sequence.getTrack(0).add(new org.herac.tuxguitar.io.midi.base.MidiEvent(MidiMessage.shortMessage(MidiMessage.NOTE_OFF, 0, 60, 0), 960));
		sequence.finish();
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		Registration.writeMidi(sequence, out);

		Track track = MidiSystem.getSequence(new ByteArrayInputStream(out.toByteArray())).getTracks()[0];
		assertEquals(480, track.get(0).getTick());
		assertEquals(960, track.get(1).getTick());
	}

	/** A single file that is neither Guitar Pro nor Power Tab is skipped, and nothing is written. */
	@Test
	public void singleFileOfOtherTypeIsSkipped() throws Exception {
		File txt = new File(tmp.getRoot(), "notes.txt");
		Files.write(txt.toPath(), "not a tab".getBytes("UTF-8"));

		new TGTRSMidiExport(txt, tmp.getRoot()).convertAll();

		assertEquals(Arrays.asList(new String[] { "notes.txt" }), Arrays.asList(tmp.getRoot().list()));
	}

	/** "tick channel pitch" of the note-ons (or the note-offs) of a MIDI file's track 1. */
	private static List noteEvents(File mid, boolean noteOns) throws Exception {
		List result = new ArrayList();
		Track track = MidiSystem.getSequence(mid).getTracks()[1];
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			if (event.getMessage() instanceof ShortMessage) {
				ShortMessage sm = (ShortMessage) event.getMessage();
				boolean on = sm.getCommand() == ShortMessage.NOTE_ON && sm.getData2() > 0;
				if (on == noteOns && (sm.getCommand() == ShortMessage.NOTE_ON || sm.getCommand() == ShortMessage.NOTE_OFF)) {
					result.add(event.getTick() + " " + sm.getChannel() + " " + sm.getData1());
				}
			}
		}
		return result;
	}

	/** The lines of a .ttb file, ten numbers each. */
	private static List lines(File ttb) throws IOException {
		List result = new ArrayList();
		BufferedReader r = new BufferedReader(new FileReader(ttb));
		String line;
		while ((line = r.readLine()) != null) {
			String[] f = line.trim().split("\\s+");
			assertEquals(line, 10, f.length);
			result.add(f);
		}
		r.close();
		return result;
	}
}
