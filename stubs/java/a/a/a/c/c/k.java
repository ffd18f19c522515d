/*
 * Stand-in (stubs/, not part of the program) for the tablature library's note (string, fret,
 * velocity, effects), org.herac.tuxguitar.song.models.TGNote of Debian's tuxguitar 1.5.6.
 */
package a.a.a.c.c;

import org.herac.tuxguitar.song.factory.TGFactory;
import org.herac.tuxguitar.song.models.TGNote;

public class k extends TGNote {

	public k(TGFactory factory) {
		super(factory);
	}
}
