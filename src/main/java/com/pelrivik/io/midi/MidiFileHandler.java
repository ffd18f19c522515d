/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI file handler: a
 * MidiSequenceHandler (org.herac.tuxguitar.player.base, Debian's tuxguitar 1.5.6) that gathers the
 * song's MIDI events track by track at the library's 960 ticks per quarter note and, when the
 * parser finishes, writes them as a MIDI file with Registration.writeMidi. Channels are MIDI
 * channels; pitch bend values are 0-127 (64 = none).
 */
package com.pelrivik.io.midi;

import com.pelrivik.core.registration.Registration;

import java.io.IOException;
import java.io.OutputStream;

import org.herac.tuxguitar.song.models.TGDuration;
import org.herac.tuxguitar.song.models.TGTimeSignature;

public class MidiFileHandler extends a.a.a.b.a.b {
	private a.a.a.a.c.a.c sequence;
	private OutputStream out;

	public MidiFileHandler(int tracks, OutputStream out) {
		super(tracks);
		this.out = out;
		this.sequence = new a.a.a.a.c.a.c((int) TGDuration.QUARTER_TIME, tracks);
	}

	public void addNoteOn(long tick, int track, int channel, int note, int velocity, int voice, boolean bendMode) {
		addShort(tick, track, 0x90 | channel, note, velocity);
	}

	public void addNoteOff(long tick, int track, int channel, int note, int velocity, int voice, boolean bendMode) {
		addShort(tick, track, 0x80 | channel, note, velocity);
	}

	public void addPitchBend(long tick, int track, int channel, int value, int voice, boolean bendMode) {
		addShort(tick, track, 0xE0 | channel, 0, value);
	}

	public void addControlChange(long tick, int track, int channel, int controller, int value) {
		addShort(tick, track, 0xB0 | channel, controller, value);
	}

	public void addProgramChange(long tick, int track, int channel, int instrument) {
		add(tick, track, new a.a.a.a.c.a.b(1, 0, new byte[] { (byte) (0xC0 | channel), (byte) instrument }));
	}

	public void addTempoInUSQ(long tick, int track, int usq) {
		add(tick, track, new a.a.a.a.c.a.b(2, 0x51, new byte[] { (byte) (usq >> 16), (byte) (usq >> 8), (byte) usq }));
	}

	public void addTimeSignature(long tick, int track, TGTimeSignature ts) {
		int denominator = Integer.numberOfTrailingZeros(ts.getDenominator().getValue());
		add(tick, track, new a.a.a.a.c.a.b(2, 0x58, new byte[] { (byte) ts.getNumerator(), (byte) denominator, 24, 8 }));
	}

	/**
	 * Ends every track at its last event and writes the file; a write error throws the unchecked
	 * file-format exception.
	 */
	public void notifyFinish() {
		for (int i = 0; i < this.sequence.a(); i++) {
			a.a.a.a.c.a.d track = this.sequence.a(i);
			long end = track.a() > 0 ? track.a(track.a() - 1).b() : 0;
			track.a(new a.a.a.a.c.a.a_2(end, new a.a.a.a.c.a.b(2, 0x2F, new byte[0])));
		}
		try {
			Registration.writeMidi(this.sequence, this.out);
		} catch (IOException e) {
			throw new a.a.a.a.a.a_2(e);
		}
	}

	private void addShort(long tick, int track, int status, int data1, int data2) {
		add(tick, track, new a.a.a.a.c.a.b(1, 0, new byte[] { (byte) status, (byte) data1, (byte) data2 }));
	}

	private void add(long tick, int track, a.a.a.a.c.a.b message) {
		this.sequence.a(track).a(new a.a.a.a.c.a.a_2(tick, message));
	}
}
