/*
 * Stand-in (stubs/, not part of the program) for the tablature library's file-format exception,
 * org.herac.tuxguitar.io.base.TGFileFormatException of Debian's tuxguitar 1.5.6: unchecked, thrown
 * when a song cannot be read or its MIDI file cannot be written.
 */
package a.a.a.a.a;

import org.herac.tuxguitar.io.base.TGFileFormatException;

public class a_2 extends TGFileFormatException {

	public a_2(Throwable cause) {
		super(cause);
	}
}
