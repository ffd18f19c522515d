/*
 * The glue from the tablature library's MidiSequenceParser to the program's MIDI file writer: a
 * MidiSequenceHandler that gathers the song's MIDI events track by track at the library's 960
 * ticks per quarter note and, when the parser finishes, writes them as a MIDI file with
 * Registration.writeMidi. Channels are MIDI channels; pitch bend values are 0-127 (64 = none).
 */
package com.pelrivik.io.midi;

import com.pelrivik.core.registration.Registration;

import java.io.IOException;
import java.io.OutputStream;

import org.herac.tuxguitar.io.base.TGFileFormatException;
import org.herac.tuxguitar.io.midi.base.MidiEvent;
import org.herac.tuxguitar.io.midi.base.MidiMessage;
import org.herac.tuxguitar.io.midi.base.MidiSequence;
import org.herac.tuxguitar.io.midi.base.MidiTrack;
import org.herac.tuxguitar.player.base.MidiSequenceHandler;
import org.herac.tuxguitar.song.models.TGDuration;
import org.herac.tuxguitar.song.models.TGTimeSignature;

public class MidiFileHandler extends MidiSequenceHandler {
	private MidiSequence sequence;
	private OutputStream out;

	public MidiFileHandler(int tracks, OutputStream out) {
		super(tracks);
		this.out = out;
		this.sequence = new MidiSequence(MidiSequence.PPQ, (int) TGDuration.QUARTER_TIME);
		for (int i = 0; i < tracks; i++) {
			this.sequence.addTrack(new MidiTrack());
		}
	}

	public void addNoteOn(long tick, int track, int channel, int note, int velocity, int voice, boolean bendMode) {
		add(tick, track, MidiMessage.shortMessage(MidiMessage.NOTE_ON, channel, note, velocity));
	}

	public void addNoteOff(long tick, int track, int channel, int note, int velocity, int voice, boolean bendMode) {
		add(tick, track, MidiMessage.shortMessage(MidiMessage.NOTE_OFF, channel, note, velocity));
	}

	public void addPitchBend(long tick, int track, int channel, int value, int voice, boolean bendMode) {
		add(tick, track, MidiMessage.shortMessage(MidiMessage.PITCH_BEND, channel, 0, value));
	}

	public void addControlChange(long tick, int track, int channel, int controller, int value) {
		add(tick, track, MidiMessage.shortMessage(MidiMessage.CONTROL_CHANGE, channel, controller, value));
	}

	public void addProgramChange(long tick, int track, int channel, int instrument) {
		add(tick, track, MidiMessage.shortMessage(MidiMessage.PROGRAM_CHANGE, channel, instrument));
	}

	public void addTempoInUSQ(long tick, int track, int usq) {
		add(tick, track, MidiMessage.metaMessage(MidiMessage.TEMPO_CHANGE, new byte[] { (byte) (usq >> 16), (byte) (usq >> 8), (byte) usq }));
	}

	public void addTimeSignature(long tick, int track, TGTimeSignature ts) {
		int denominator = Integer.numberOfTrailingZeros(ts.getDenominator().getValue());
		add(tick, track, MidiMessage.metaMessage(MidiMessage.TIME_SIGNATURE_CHANGE, new byte[] { (byte) ts.getNumerator(), (byte) denominator, 24, 8 }));
	}

	/**
	 * Ends every track at its last event, orders each track's events by tick (events at one tick
	 * keep the order they came in) and writes the file; a write error throws the unchecked
	 * file-format exception.
	 */
	public void notifyFinish() {
		this.sequence.finish();
		try {
			Registration.writeMidi(this.sequence, this.out);
		} catch (IOException e) {
			throw new TGFileFormatException(e);
		}
	}

	private void add(long tick, int track, MidiMessage message) {
		this.sequence.getTrack(track).add(new MidiEvent(message, tick));
	}
}
