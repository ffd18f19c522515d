/*
 * Stand-in for an outside General MIDI names library (stubs/, not part of the program): the 128
 * General MIDI program names, handed on from the tablature library's instrument list.
 */
package com.synth.gm;

import org.herac.tuxguitar.player.base.MidiInstrument;

public final class GmInstrumentNames {

	/**
	 * The name of a General MIDI program, 0 to 127 (0 is the acoustic grand piano).
	 */
	public static String getName(int program) {
		return MidiInstrument.INSTRUMENT_LIST[program].getName();
	}
}
