/*
 * Edits and inspects javax.sound.midi sequences: adding a channel-setup track, writing note
 * events, splitting a single track by channel, transposing, applying per-channel settings from a
 * ChannelRouting, inserting pitch-bend-range messages, and storing a tagged string in a text meta
 * event. Most methods walk every event of every track and test the message type. Many helpers
 * print failures and swallow them, so callers get null, a partial track or an unchanged sequence
 * rather than an exception. transpose and the controller updates in applyChannelSettings throw
 * InvalidMidiDataException instead.
 */
package com.lornetra.common;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.Track;

import com.pelrivik.core.exceptions.MidiException;
import com.lornetra.ui.midi.ChannelRouting;
import org.herac.tuxguitar.player.base.MidiInstrument;

/*
 * Provides little static helper methods to shorten the main code.
 */
public final class InstrumentNames {

	/*
	 * Purpose: addSetupTrack() Usage:
	 * 
	 * 
	 */
	public static void addSetupTrack(Sequence sequence) {

		// createSetupTrack's MidiException is printed and dropped here. The new track stays in the
		// sequence with whatever events were added before the failure.
		try {
			createSetupTrack(sequence);

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/*
	 * Purpose: createSetupTrack() Usage:
	 * 
	 * 
	 */
	private static Track createSetupTrack(Sequence sequence) throws MidiException {

		/* Add an extra instrument setup Track to the Sequence */
		Track track = sequence.createTrack();

		// All four events go on channel 1 at tick 0: a program change to 29, then controllers 7,
		// 10 and 91 set to 90, 64 and 66 (volume, pan and reverb depth in the MIDI standard). Each
		// setMessage failure is rethrown as MidiException.
		ShortMessage sm = null;
		try {
			sm = new ShortMessage();
			sm.setMessage(ShortMessage.PROGRAM_CHANGE, 1, 29, 0);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			throw new MidiException("Can't create track");
		}

		MidiEvent me = new MidiEvent(sm, 0);
		track.add(me);

		try {
			sm = new ShortMessage();
			sm.setMessage(ShortMessage.CONTROL_CHANGE, 1, 7, 90);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			throw new MidiException("Can't create track");
		}
		me = new MidiEvent(sm, 0);
		track.add(me);

		try {
			sm = new ShortMessage();
			sm.setMessage(ShortMessage.CONTROL_CHANGE, 1, 10, 64);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			throw new MidiException("Can't create track");
		}
		me = new MidiEvent(sm, 0);
		track.add(me);

		try {
			sm = new ShortMessage();
			sm.setMessage(ShortMessage.CONTROL_CHANGE, 1, 91, 66);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			throw new MidiException("Can't create track");
		}
		me = new MidiEvent(sm, 0);
		track.add(me);

		return track;
	}

	/*
	 * Purpose: findChannels() Usage:
	 * 
	 * Collects the channels of PROGRAM_CHANGE events in the given track. If notes is false, the search stops at the first
	 * NOTE_ON event, whose channel is added as well.
	 */
	public static Set findChannels(Sequence sequence, int tracknum, boolean notes) {

		// tracknum must be a valid index into getTracks(). Example: for events PROGRAM_CHANGE ch
		// 2, NOTE_ON ch 3, PROGRAM_CHANGE ch 4, notes=false gives {2, 3}. notes=true gives {2, 4},
		// because NOTE_ON events are then ignored.
		Track track = sequence.getTracks()[tracknum];

		Set set = new HashSet();

		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			MidiMessage msg = event.getMessage();

			if (msg instanceof ShortMessage) {
				ShortMessage shm = (ShortMessage) msg;
				if (!notes && shm.getCommand() == ShortMessage.NOTE_ON) {
					int channel = shm.getChannel();
					set.add(Integer.valueOf(channel));
					break;
				} else if (shm.getCommand() == ShortMessage.PROGRAM_CHANGE) {
					int channel = shm.getChannel();
					set.add(Integer.valueOf(channel));
				}
			}
		}
		return set;
	}

	public static int getProgram(Track track) {

		// Returns data1 of the first PROGRAM_CHANGE in the track, or -1 if the track has none.
		int program = -1;
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			MidiMessage msg = event.getMessage();
			if (msg instanceof ShortMessage) {
				ShortMessage shm = (ShortMessage) msg;
				if (shm.getCommand() == ShortMessage.PROGRAM_CHANGE) {
					program = shm.getData1();
					break;
				}

			}
		}
		return program;
	}

	public static Track addNotes(ArrayList<Note> notes, Track track) {

		// Each note yields four events: NOTE_ON plus its marker at the onset, and NOTE_OFF plus
		// its marker at onset + duration. Track.add places events by tick, so notes may arrive in
		// any order.
		for (int i = 0; i < notes.size(); i++) {
			addNoteEvent(track, ShortMessage.NOTE_ON, notes.get(i));
			addNoteEvent(track, ShortMessage.NOTE_OFF, notes.get(i));
		}
		return track;

	}

	private static void addNoteEvent(Track track, int noteType, Note note) {
		// 0 for note on, 1 for note off
		int onOrOff;
		Note noteToUse = null;
		long tick = 0;

		ShortMessage sm = null;
		try {

				if (noteType == ShortMessage.NOTE_ON) {
					sm = new ShortMessage();
					sm.setMessage(ShortMessage.NOTE_ON, 1, note.getPitch(), 90);

					tick = note.getOnset();
					track.add(new MidiEvent(sm, tick));
					noteToUse = note;
					onOrOff = 0;
				} else {
					// The off event uses a copy whose onset is the off tick, so the marker carries
					// the release time and the passed note is left unchanged. Example: onset 100
					// and duration 5 give an off tick of 105.
					Note n = new Note(note.getPitch());
					tick = note.getOnset() + note.getDuration();
					n.setOffset(note.getOffset());
					n.setOctave(note.getOctave());
					n.setOnset(tick);
					n.setDuration(note.getDuration());
					n.setPosition(note.getOctave(), note.getOffset());
					sm = new ShortMessage();
					sm.setMessage(noteType, 1, n.getPitch(), 90);

					track.add(new MidiEvent(sm, tick));
					noteToUse = n;
					onOrOff = 1;
				}

			NoteMessage nm = new NoteMessage();
			nm.setMessageType(onOrOff);
			nm.setNote(noteToUse);
			// The marker is a control change on channel 1 whose controller is 110 plus the octave
			// and whose value is the offset. For example, octave 2 and offset 3 give controller
			// 112 with value 3. It shares the tick of the note event it follows.
			nm.setMessage(ShortMessage.CONTROL_CHANGE, 1, 110 + noteToUse.getOctave(), noteToUse.getOffset());
			nm.setVelocity(90);

			track.add(new MidiEvent(nm, tick));

		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
		}

	}

	public static Sequence splitChannels(Sequence sequence) {

		// Only a single-track sequence is split; a sequence with more tracks is returned as it is.
		if (sequence.getTracks().length > 1) {
			return sequence;
		}

		Sequence newSequence = null;
		try {
			// The target has 16 tracks, one per MIDI channel, so a channel number can index a
			// track directly. Null is returned if the target can't be created.
			newSequence = new Sequence(sequence.getDivisionType(), sequence.getResolution(), 16);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			return null;
		}
		boolean isFirstTrackAtStart = isFirstTrackAtStart(sequence);
		int targetTrack = 0;
		for (int tracknum = 0; tracknum < sequence.getTracks().length; tracknum++) {
			Track track = sequence.getTracks()[tracknum];
			for (int i = 0; i < track.size(); i++) {
				MidiEvent event = track.get(i);
				MidiMessage msg = event.getMessage();
				// Only ShortMessages are carried over, so meta and sysex events of the source are
				// dropped. The same MidiEvent objects are added, not copies.
				if (msg instanceof ShortMessage) {
					ShortMessage shm = (ShortMessage) msg;
					int channel = shm.getChannel();
					// If every event of track 0 is at tick 0, all its messages stay together on
					// track 0. Otherwise each message goes to the track numbered by its channel,
					// so a channel-9 note lands on track 9. Only one source track reaches this
					// loop, so the first case keeps everything on a single track.
					if (tracknum == 0 && isFirstTrackAtStart) {
						targetTrack = 0;
					} else {
						targetTrack = channel;
					}
					newSequence.getTracks()[targetTrack].add(event);
				}
			}
		}
		/* Now remove all empty tracks */
		Track[] tracks = newSequence.getTracks();
		for (int i = 0; i < tracks.length; i++) {
			if (tracks[i].size() == 0) {
				newSequence.deleteTrack(tracks[i]);
			}
		}
		return newSequence;
	}

	public static void removeEmptyTracks(Sequence sequence) {

		Track[] tracks = sequence.getTracks();
		// The loop walks down to index 1, so track 0 is never deleted. A track is removed when it
		// holds no ShortMessage, only meta or sysex events. The tracks array was taken before the
		// loop, so deletions don't disturb it.
		for (int tracknum = tracks.length - 1; tracknum > 0; tracknum--) {
			Track track = tracks[tracknum];
			boolean hasNotes = false;
			for (int i = 0; i < track.size(); i++) {
				MidiEvent event = track.get(i);
				MidiMessage msg = event.getMessage();
				if (msg instanceof ShortMessage) {
					hasNotes = true;
					break;
				}
			}
			if (hasNotes == false) {
				sequence.deleteTrack(track);
			}
		}

	}

	public static void saveMidiFile(Sequence sequence, String name) throws IOException {

		File file = new File(name);
		// Type 1 keeps each track separate in the file; write errors go to the caller.
		MidiSystem.write(sequence, 1, file);

	}

	private static boolean isFirstTrackAtStart(Sequence sequence) {

		Track track = sequence.getTracks()[0];
		// True when every event is at tick 0, and also for an empty track.
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			if (event.getTick() != 0) {
				return false;

			}
		}
		return true;
	}

	public static void embedString(Sequence sequence, String data) {

		// The string is stored as one text meta event at tick 0 on a newly appended track. It is
		// prefixed with "@@@" so readEmbeddedString can recognise it, and getBytes uses the
		// platform default charset.
		Track track = sequence.createTrack();
		MetaMessage mm = new MetaMessage();
		data = "@@@" + data;
		try {
			// meta type 1: text event
			mm.setMessage(1, data.getBytes(), data.getBytes().length);
			track.add(new MidiEvent(mm, 0));
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
		}

	}

	public static String readEmbeddedString(Sequence sequence) {

		Track[] tracks = sequence.getTracks();
		// Only the last track is searched, so the string is found only if no track was added after
		// embedString. If that track has several text events, the last one wins. Without the
		// prefix, null is returned.
		Track track = tracks[tracks.length - 1];
		String data = null;
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			MidiMessage msg = event.getMessage();
			if (msg instanceof MetaMessage) {
				MetaMessage mm = (MetaMessage) msg;
				if (mm.getType() == 1) {
					byte[] d = mm.getData();
					data = new String(d);
				}
			}
		}
		if (data != null && data.length() >= 3 && data.substring(0, 3).equals("@@@")) {
			return data.substring(3);
		}
		return null;
	}

	public static void removeMetaEvents(Sequence sequence) {

		Track[] tracks = sequence.getTracks();
		for (int tracknum = 0; tracknum < tracks.length; tracknum++) {
			Track track = tracks[tracknum];
			// Walking from the end means each removal leaves the indexes still to be visited
			// unchanged.
			for (int i = track.size() - 1; i >= 0; i--) {
				MidiEvent event = track.get(i);
				MidiMessage msg = event.getMessage();
				if (msg instanceof MetaMessage) {
					MetaMessage mm = (MetaMessage) msg;
					// meta types: text, copyright, instrument name, lyric, marker
					if (mm.getType() == 1 || mm.getType() == 2 || mm.getType() == 4
							|| mm.getType() == 5 || mm.getType() == 6) {
						track.remove(event);
					}
				}
			}
		}

	}

	public static Sequence transpose(Sequence sequence, int steps) throws InvalidMidiDataException {

		// Note numbers are changed in place and the same object is returned. Example: steps 2
		// turns note 60 into 62 on both its on and off events.
		if (steps == 0) {
			return sequence;
		}

		Track[] tracks = sequence.getTracks();
		for (int tracknum = 0; tracknum < tracks.length; tracknum++) {
			Track track = tracks[tracknum];
			for (int j = 0; j < track.size(); j++) {
				MidiEvent event = track.get(j);
				MidiMessage message = event.getMessage();
				if (message instanceof ShortMessage) {
					ShortMessage sm = (ShortMessage) message;

					// The test matches every NOTE_ON and NOTE_OFF. A result outside 0..127 makes
					// setMessage throw, and the events already shifted stay changed.
					if (sm.getCommand() == ShortMessage.NOTE_ON && sm.getData2() > 0 || sm.getCommand() == ShortMessage.NOTE_OFF
							|| sm.getCommand() == ShortMessage.NOTE_ON && sm.getData2() == 0) {
						sm.setMessage(sm.getStatus(), sm.getData1() + steps, sm.getData2());
					}
				}
			}
		}
		return sequence;
	}

	public static Sequence applyChannelSettings(Sequence sequence, ChannelRouting channelRouting) throws InvalidMidiDataException {

		// Settings are applied in place. Each message's channel is mapped to a part by the
		// routing, and that part's program, volume, reverb or pan replaces the message's value. A
		// negative value from the routing keeps the original.
		if (channelRouting == null) {
			return sequence;
		}
		Track[] tracks = sequence.getTracks();
		for (int tracknum = 0; tracknum < tracks.length; tracknum++) {
			Track track = tracks[tracknum];
			for (int j = 0; j < track.size(); j++) {
				MidiEvent event = track.get(j);
				MidiMessage message = event.getMessage();
				if (message instanceof ShortMessage) {
					ShortMessage sm = (ShortMessage) message;
					if (sm.getCommand() == ShortMessage.PROGRAM_CHANGE) {
						int program = -1;
						program = channelRouting.getProgram(channelRouting.getPart(sm.getChannel()));
						if (program >= 0 && sm.getData1() != program) {
							try {
								// A failure here is only printed, whereas a failed controller
								// update below propagates to the caller.
								sm.setMessage(ShortMessage.PROGRAM_CHANGE, sm.getChannel(), program, sm.getData2());
							} catch (InvalidMidiDataException e) {
								e.printStackTrace();
							}
						}
					}
					if (sm.getCommand() == ShortMessage.CONTROL_CHANGE) {
						// Controllers 7, 91 and 10 are volume, reverb depth and pan in the MIDI
						// standard. All other controllers are left alone.
						if (sm.getData1() == 7) {
							int volume = channelRouting.getVolume(channelRouting.getPart(sm.getChannel()));
							if (volume >= 0) {
								sm.setMessage(ShortMessage.CONTROL_CHANGE, sm.getChannel(), sm.getData1(), volume);
							}
						} else if (sm.getData1() == 91) {
							int reverb = channelRouting.getReverb(channelRouting.getPart(sm.getChannel()));
							if (reverb >= 0) {
								sm.setMessage(ShortMessage.CONTROL_CHANGE, sm.getChannel(), sm.getData1(), reverb);
							}
						} else if (sm.getData1() == 10) {
							int pan = channelRouting.getPan(channelRouting.getPart(sm.getChannel()));
							if (pan >= 0) {
								sm.setMessage(ShortMessage.CONTROL_CHANGE, sm.getChannel(), sm.getData1(), pan);
							}

						}
					}
				}
			}
		}

		return sequence;
	}

	public static String[] getNames() {

		String[] instrumentNames = null;

		Synthesizer synthesizer;
		try {
			// The names don't come from the synthesizer but from a fixed 128-entry instrument list
			// indexed by program number. If MidiUnavailableException is raised, null is returned.
			synthesizer = MidiSystem.getSynthesizer();
			synthesizer.open();
			MidiSystem.getSynthesizer().getAvailableInstruments();
			instrumentNames = new String[128];
			for (int program = 0; program <= 127; program++) {
				instrumentNames[program] = MidiInstrument.INSTRUMENT_LIST[program].getName();
			}
			synthesizer.close();
			return instrumentNames;
		} catch (MidiUnavailableException e) {
			e.printStackTrace();
			return instrumentNames;
		}
	}

	/**
	 * The two arrays are paired by index. Controllers 101 and 100 get 0, selecting registered
	 * parameter 0 (pitch-bend sensitivity in the MIDI standard). Data entry controller 6 then gets
	 * 12 and controller 38 gets 0, giving a range of 12 semitones.
	 */
	private static final int[] rpnControllers = { 101, 100, 6, 38 };
	private static final int[] rpnValues = { 0, 0, 12, 0 };

	public static Sequence applyPitchBendRange(Sequence sequence) {

		// Only track 0 is checked. Rewriting happens when it holds data-entry controller 6 with a
		// value other than 2; otherwise the same sequence is returned.
		Track track = sequence.getTracks()[0];
		boolean needToHandlePitchBendRange = false;
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			MidiMessage msg = event.getMessage();
			if (msg instanceof ShortMessage) {
				ShortMessage shm = (ShortMessage) msg;
				if (shm.getCommand() == ShortMessage.CONTROL_CHANGE) {
					if (shm.getData1() == 6 && shm.getData2() != 2) {
						needToHandlePitchBendRange = true;
						break;
					}
				}
			}
		}
		if (!needToHandlePitchBendRange) {
			return sequence;
		}

		Sequence newSequence = null;
		try {
			// Builds a copy with the same track count. Track 0 is copied unchanged, and in the
			// other tracks each PITCH_BEND event is preceded by the four range messages on its
			// channel at the same tick. The copy shares the source's MidiEvent objects, and null
			// is returned if it can't be created.
			newSequence = new Sequence(sequence.getDivisionType(), sequence.getResolution(), sequence.getTracks().length);
		} catch (InvalidMidiDataException e) {
			e.printStackTrace();
			return null;
		}
		for (int tracknum = 0; tracknum < sequence.getTracks().length; tracknum++) {
			Track oldTrack = sequence.getTracks()[tracknum];
			Track newTrack = newSequence.getTracks()[tracknum];
			for (int i = 0; i < oldTrack.size(); i++) {
				MidiEvent event = oldTrack.get(i);
				if (tracknum == 0) {
					newTrack.add(event);
				} else {
					MidiMessage msg = event.getMessage();
					if (msg instanceof ShortMessage) {
						ShortMessage shm = (ShortMessage) msg;
						int channel = shm.getChannel();
						if (shm.getCommand() == ShortMessage.PITCH_BEND) {
							addPitchBendRange(newTrack, channel, event.getTick());
						}
					}
					newTrack.add(event);
				}
			}
		}
		return newSequence;
	}

	private static void addPitchBendRange(Track track, int channel, long tick) {

		// Adds four events at the given tick, in array order.
		for (int i = 0; i < rpnControllers.length; i++) {
			ShortMessage sm = new ShortMessage();
			try {
				sm.setMessage(ShortMessage.CONTROL_CHANGE, channel, rpnControllers[i], rpnValues[i]);
			} catch (InvalidMidiDataException e) {
				e.printStackTrace();
			}
			track.add(new MidiEvent(sm, tick));
		}

	}

}
