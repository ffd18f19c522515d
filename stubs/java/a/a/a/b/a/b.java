/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI sequence handler
 * base, org.herac.tuxguitar.player.base.MidiSequenceHandler of Debian's tuxguitar 1.5.6: receives
 * the MIDI events of a song from the library's MidiSequenceParser.
 */
package a.a.a.b.a;

import org.herac.tuxguitar.player.base.MidiSequenceHandler;

public abstract class b extends MidiSequenceHandler {

	public b(int tracks) {
		super(tracks);
	}
}
