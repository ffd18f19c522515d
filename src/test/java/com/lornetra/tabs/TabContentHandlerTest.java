/*
 * Checks how TabContentHandler turns text tabs into the player's MIDI sequence. Each conversion
 * test writes the text to a temporary file, processes it with a TabWriter on the default
 * TabTemplate, and reads the sequence the MidiPlayer singleton then holds. Note starts, which are
 * NoteMessages of type 0, are compared by tick, pitch, string, technique and controller form.
 */
package com.lornetra.tabs;

import static org.junit.Assert.assertEquals;

import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackDefaults;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.Track;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TabContentHandlerTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Before
	public void setUp() {
		// Resetting the defaults before each test keeps the applyChannel test's settings from
		// reaching the others.
		MidiPlayer.getInstance();
		MidiPlayer.setDefaults(new TrackDefaults());
	}

	/** Reads the tab text with the default template and returns the player's sequence. */
	private Sequence load(String text) throws Exception {
		// TemporaryFolder.newFile throws if song.txt already exists, so load may run only once per
		// test.
		File file = folder.newFile("song.txt");
		Files.write(file.toPath(), text.getBytes("UTF-8"));
		TabContentHandler handler = new TabContentHandler(file.getAbsolutePath(), new TabWriter(file.getPath(), new TabTemplate()));
		handler.process();
		return MidiPlayer.getInstance().getSequence();
	}

	/** The note-start messages of the sequence, in tick order. */
	private static List starts(Sequence sequence) {
		List starts = new ArrayList();
		Track track = sequence.getTracks()[0];
		for (int ii = 0; ii < track.size(); ii++) {
			// Plain note-on and note-off messages are not NoteMessages and are skipped.
			if (track.get(ii).getMessage() instanceof NoteMessage && ((NoteMessage) track.get(ii).getMessage()).getMessageType() == 0) {
				starts.add(track.get(ii).getMessage());
			}
		}
		return starts;
	}

	@Test
	public void staves_giveNotesAtTheirColumnsOnTheFretboardsStrings() throws Exception {
		Sequence sequence = load("Intro\n"
				+ "e|-0-5-|--12-|\n"
				+ "B|---1-|-----|\n"
				+ "G|-----|-----|\n"
				+ "D|-----|-----|\n"
				+ "A|-----|-----|\n"
				+ "E|3----|-----|  x2\n"
				+ "\n"
				+ "e|-----|\n"
				+ "B|-----|\n"
				+ "G|--2--|\n"
				+ "D|-----|\n"
				+ "A|-----|\n"
				+ "E|-----|\n");
		// tick, pitch, string (1 = lowest), fret; bar signs take no time, a stave follows the last
		long[][] expected = { { 0, 43, 1, 3 }, { 1, 64, 6, 0 }, { 3, 69, 6, 5 }, { 3, 60, 5, 1 }, { 7, 76, 6, 12 }, { 12, 57, 4, 2 } };
		// Trace: the e line's 12 is at column 7 of the first stave once its bar sign is skipped,
		// so it gets tick 7 and pitch 64 + 12 = 76. That stave spans ticks 0-9, so the G line's 2
		// at column 2 of the next stave gets tick 12 and pitch 55 + 2 = 57.
		List starts = starts(sequence);
		assertEquals(expected.length, starts.size());
		for (int ii = 0; ii < expected.length; ii++) {
			NoteMessage m = (NoteMessage) starts.get(ii);
			Note n = m.getNote();
			assertEquals(expected[ii][0], n.getTick());
			assertEquals(expected[ii][1], n.getPitch());
			assertEquals(expected[ii][2], n.getString());
			// Each start is also a controller change: controller 110 plus the string number, with
			// the fret as value, so 116 and 12 for the note at tick 7.
			assertEquals(ShortMessage.CONTROL_CHANGE, m.getCommand());
			assertEquals(110 + expected[ii][2], m.getData1());
			assertEquals(expected[ii][3], m.getData2());
		}
		// note on and off: the open e (tick 1) ends where the next note on its string starts
		Track track = sequence.getTracks()[0];
		long on = -1, off = -1;
		for (int ii = 0; ii < track.size(); ii++) {
			MidiEvent e = track.get(ii);
			// Among the expected notes, key 64 belongs only to the open e; a later match would
			// overwrite the recorded tick.
			if (!(e.getMessage() instanceof NoteMessage) && e.getMessage() instanceof ShortMessage && ((ShortMessage) e.getMessage()).getData1() == 64) {
				if (((ShortMessage) e.getMessage()).getCommand() == ShortMessage.NOTE_ON) on = e.getTick();
				else off = e.getTick();
			}
		}
		assertEquals(1, on);
		assertEquals(3, off);
	}

	@Test
	public void symbol_marksTheFretAfterIt_orElseTheFretBeforeIt() throws Exception {
		// The frets stand at columns 1, 3 and 5: h precedes 7, so that note takes it, and ~
		// follows the last 5, so that note takes it.
		List starts = starts(load("e|-5h7-5~-|\nB|--------|\nG|--------|\nD|--------|\nA|--------|\nE|--------|\n"));
		assertEquals(3, starts.size());
		assertEquals(0, ((NoteMessage) starts.get(0)).getNote().getTechnique());
		assertEquals(5, ((NoteMessage) starts.get(1)).getNote().getTechnique()); // hammer-on
		assertEquals(11, ((NoteMessage) starts.get(2)).getNote().getTechnique()); // vibrato 1
	}

	@Test
	public void textWithoutStaves_loadsAnEmptySong() throws Exception {
		// a lone line that looks like a string line is no stave
		Sequence sequence = load("My song\nE-mail: me-1@example.org\n");
		assertEquals(1, sequence.getTracks().length);
		assertEquals(0, starts(sequence).size());
	}

	@Test
	public void applyChannel_setsTheTabsInstrumentVolumeAndCentrePan() throws Exception {
		TrackDefaults defaults = new TrackDefaults("instrumentType=33 - Fingered Bass^volume=70^channel=2");
		MidiPlayer.setDefaults(defaults);
		Synthesizer synthesizer = MidiSystem.getSynthesizer();
		// The player's own synthesizer is put back in finally and the opened one is closed, so
		// later tests play on the original.
		Synthesizer former = MidiPlayer.getInstance().getSynthesizer();
		synthesizer.open();
		try {
			MidiPlayer.getInstance().setSynthesizer(synthesizer);
			// The handler is never processed here, so the expected values are those of the
			// defaults set above.
			MidiPlayer.getInstance().applyChannel(new TabContentHandler("song.txt", new TabWriter("song.txt", new TabTemplate())));
			assertEquals(33, synthesizer.getChannels()[2].getProgram());
			assertEquals(70, synthesizer.getChannels()[2].getController(7));
			// Controller 7 is channel volume and controller 10 is pan, where 64 is the centre.
			assertEquals(64, synthesizer.getChannels()[2].getController(10));
		} finally {
			MidiPlayer.getInstance().setSynthesizer(former);
			synthesizer.close();
		}
	}
}
