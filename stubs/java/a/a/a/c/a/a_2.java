/*
 * Stand-in (stubs/, not part of the program) for the tablature library's song factory,
 * org.herac.tuxguitar.song.factory.TGFactory of Debian's tuxguitar 1.5.6: songs and notes it makes
 * are the library's song (m) and note (k) types.
 */
package a.a.a.c.a;

import a.a.a.c.c.k;
import a.a.a.c.c.m;

import org.herac.tuxguitar.song.factory.TGFactory;
import org.herac.tuxguitar.song.models.TGNote;
import org.herac.tuxguitar.song.models.TGSong;

public class a_2 extends TGFactory {

	public TGSong newSong() {
		return new m();
	}

	public TGNote newNote() {
		return new k(this);
	}
}
