package com.lornetra.ui.guitarchords;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import javax.sound.midi.MidiMessage;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.lornetra.common.chords.ChordNames;
import com.lornetra.ui.AppController;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.midi.MidiPlayer;
import com.pelrivik.chord.ChordVoicings;

public class GuitarChordActionDisplayTest {

	/** The main window, with the fretboard and the player panel. */
	@BeforeClass
	public static void setUp() throws Exception {
		PlayerFixture.player();
	}

	@After
	public void stop() {
		AppController.getInstance().prepare();
	}

	/**
	 * Every chord of the File menu's chord menu (ChordNames, group by group) has a voicing in its
	 * group's table: ChordVoicings for the keys, GuitarChordAction's own for Common Keys and C Keys.
	 */
	@Test
	public void everyMenuChordHasAVoicing() {
		Map<String, Function<String, Note[]>> tables = new HashMap<>();
		tables.put("C# Keys", ChordVoicings::cSharpChordNotes);
		tables.put("D Keys", ChordVoicings::dChordNotes);
		tables.put("Db Keys", ChordVoicings::dFlatChordNotes);
		tables.put("D# Keys", ChordVoicings::dSharpChordNotes);
		tables.put("E Keys", ChordVoicings::eChordNotes);
		tables.put("Eb Keys", ChordVoicings::eFlatChordNotes);
		tables.put("F Keys", ChordVoicings::fChordNotes);
		tables.put("F# Keys", ChordVoicings::fSharpChordNotes);
		tables.put("G Keys", ChordVoicings::gChordNotes);
		tables.put("Gb Keys", ChordVoicings::gFlatChordNotes);
		tables.put("G# Keys", ChordVoicings::gSharpChordNotes);
		tables.put("A Keys", ChordVoicings::aChordNotes);
		tables.put("Ab Keys", ChordVoicings::aFlatChordNotes);
		tables.put("A# Keys", ChordVoicings::aSharpChordNotes);
		tables.put("B Keys", ChordVoicings::bChordNotes);
		tables.put("Bb Keys", ChordVoicings::getBbChordNotes);

		GuitarChordMenu menu = new GuitarChordMenu();
		assertEquals(18, menu.getItemCount());
		for (int i = 0; i < 18; i++) {
			String group = ChordNames.names[i];
			JMenu keys = (JMenu) menu.getItem(i);
			assertEquals(group, keys.getText());
			List<JMenuItem> items = items(keys);
			assertFalse(group, items.isEmpty());
			for (JMenuItem item : items) {
				Function<String, Note[]> table = tables.get(group);
				if (table != null) {
					assertNotNull(group + ": " + item.getText(), table.apply(item.getText()));
				} else {
					// Common Keys and C Keys: GuitarChordAction's own tables, reached by a click; a
					// name without a voicing fails the click
					int before = chordTrackSize();
					item.doClick(0);
					assertTrue(group + ": " + item.getText(), chordTrackSize() > before);
				}
			}
		}
	}

	/**
	 * A chord picked from its menu item goes onto the chord track at the player's end time, as
	 * string tuning + fret, led by a copy of its first note labelled with the chord name; the next
	 * click puts it 6 ticks later.
	 */
	@Test
	public void chordFromMenuIsAppendedAtEndTime() {
		JMenuItem bb = null;
		for (JMenuItem item : items(keysMenu(new GuitarChordMenu(), "Bb Keys"))) {
			if (item.getText().equals("Bb")) {
				bb = item;
			}
		}
		// Bb: frets 1 1 3 3 3 1 on strings 1..6 (tuning 40 45 50 55 59 64); the label copy first
		List<Integer> pitches = Arrays.asList(41, 41, 46, 53, 58, 62, 65);
		MidiPlayer player = MidiPlayer.getInstance();
		long tick = player.getEndTime();

		bb.doClick(0);
		Track track = player.getSequence().getTracks()[1];
		assertEquals(pitches, noteOns(track, tick));
		List<Note> starts = noteStarts(track, tick);
		assertEquals(7, starts.size());
		Note label = starts.get(0);
		Note first = starts.get(1);
		assertEquals("Bb", label.getLabel());
		assertNull(first.getLabel());
		assertEquals(first.getPitch(), label.getPitch());
		assertEquals(first.getGuitarString(), label.getGuitarString());
		assertEquals(first.getFret(), label.getFret());

		bb.doClick(0);
		assertEquals(pitches, noteOns(player.getSequence().getTracks()[1], tick + 6));
	}

	private static JMenu keysMenu(GuitarChordMenu menu, String group) {
		for (int i = 0; i < menu.getItemCount(); i++) {
			if (menu.getItem(i).getText().equals(group)) {
				return (JMenu) menu.getItem(i);
			}
		}
		return null;
	}

	/** The chord items of a keys menu, those of its "Continue ..." submenu included. */
	private static List<JMenuItem> items(JMenu keys) {
		List<JMenuItem> items = new ArrayList<>();
		for (int i = 0; i < keys.getItemCount(); i++) {
			JMenuItem item = keys.getItem(i);
			if (item instanceof JMenu) {
				items.addAll(items((JMenu) item));
			} else {
				items.add(item);
			}
		}
		return items;
	}

	private static int chordTrackSize() {
		Sequence sequence = MidiPlayer.getInstance().getSequence();
		return sequence == null || sequence.getTracks().length < 2 ? 0 : sequence.getTracks()[1].size();
	}

	private static List<Integer> noteOns(Track track, long tick) {
		List<Integer> pitches = new ArrayList<>();
		for (int i = 0; i < track.size(); i++) {
			MidiMessage msg = track.get(i).getMessage();
			if (track.get(i).getTick() == tick && msg instanceof ShortMessage && !(msg instanceof NoteMessage)
					&& ((ShortMessage) msg).getCommand() == ShortMessage.NOTE_ON) {
				pitches.add(((ShortMessage) msg).getData1());
			}
		}
		return pitches;
	}

	/** The notes the fretboard is given at a tick (note-start messages), in track order. */
	private static List<Note> noteStarts(Track track, long tick) {
		List<Note> notes = new ArrayList<>();
		for (int i = 0; i < track.size(); i++) {
			MidiMessage msg = track.get(i).getMessage();
			if (track.get(i).getTick() == tick && msg instanceof NoteMessage
					&& ((NoteMessage) msg).getMessageType() == 0) {
				notes.add(((NoteMessage) msg).getNote());
			}
		}
		return notes;
	}
}
