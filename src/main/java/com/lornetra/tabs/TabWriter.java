package com.lornetra.tabs;

import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

/**
 * Builds the player's sequence from the notes of a text tab. The sequence has one track at 4 ticks
 * per quarter note, so a tick is one time unit (one column) of the tab, a sixteenth. Tempo, note
 * duration (in time units), velocity and channel come from the player's track defaults.
 */
public final class TabWriter {
	private final TabTemplate template;
	private final ArrayList notes = new ArrayList();
	private String trackName = "Guitar Tab";

	public TabWriter(String path, TabTemplate template) {
		this.template = template;
	}

	public final TabTemplate getTemplate() {
		return template;
	}

	public final void setTrackName(String trackName) {
		this.trackName = trackName;
	}

	/**
	 * String 1 is the lowest string, as the fretboard counts; the pitch is the template's open
	 * string note plus the fret. A string sounds one note at a time, so a note ends at the latest
	 * where the next note on its string starts.
	 */
	public final void addNote(int string, int fret, long tick, int technique) {
		TrackDefaults defaults = MidiPlayer.getDefaults();
		Note n = new Note(template.getMidiNoteValues()[string - 1] + fret);
		n.setString(string);
		n.setFret(fret);
		n.setTick(tick);
		n.setEffect(technique);
		n.setChannel(defaults.getChannel());
		n.setVelocity(defaults.getVolume());
		n.setDuration(defaults.getNoteDuration());
		for (int ii = 0; ii < notes.size(); ii++) {
			Note m = (Note) notes.get(ii);
			if (m.getString() == string && m.getTick() < tick) {
				m.setDuration(Math.min(m.getDuration(), tick - m.getTick()));
			} else if (m.getString() == string && m.getTick() > tick) {
				n.setDuration(Math.min(n.getDuration(), m.getTick() - tick));
			}
		}
		notes.add(n);
	}

	/**
	 * Sets the sequence on the player: track name and tempo, then per note a note on and off, each
	 * with its note message (controller 110 + string, value fret; type 0 start, 1 end) as MIDI
	 * files get them.
	 */
	public final void write() {
		// in tick order, so a note off lands before a note on at the same tick
		Collections.sort(notes, new Comparator() {
			public int compare(Object a, Object b) {
				return Long.compare(((Note) a).getTick(), ((Note) b).getTick());
			}
		});
		try {
			Sequence sequence = new Sequence(Sequence.PPQ, 4);
			Track track = sequence.createTrack();
			track.add(new MidiEvent(new MetaMessage(3, trackName.getBytes(), trackName.length()), 0));
			int mpq = 60000000 / MidiPlayer.getDefaults().getTempo();
			track.add(new MidiEvent(new MetaMessage(0x51, new byte[] { (byte) (mpq >> 16), (byte) (mpq >> 8), (byte) mpq }, 3), 0));
			for (int ii = 0; ii < notes.size(); ii++) {
				Note n = (Note) notes.get(ii);
				long end = n.getTick() + n.getDuration();
				track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, n.getChannel(), n.getPitch(), n.getVelocity()), n.getTick()));
				track.add(new MidiEvent(noteMessage(0, n, n.getVelocity()), n.getTick()));
				track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, n.getChannel(), n.getPitch(), 0), end));
				track.add(new MidiEvent(noteMessage(1, n, 0), end));
			}
			MidiPlayer.getInstance().setSequence(sequence);
		} catch (InvalidMidiDataException ex) {
			ex.printStackTrace();
		}
	}

	private static NoteMessage noteMessage(int type, Note n, int velocity) throws InvalidMidiDataException {
		NoteMessage noteMessage = new NoteMessage();
		noteMessage.setMessageType(type);
		noteMessage.setNote(n);
		noteMessage.setMessage(ShortMessage.CONTROL_CHANGE, n.getChannel(), 110 + n.getString(), n.getFret());
		noteMessage.setVelocity(velocity);
		return noteMessage;
	}
}
