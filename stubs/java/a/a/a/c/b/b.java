/*
 * Stand-in (stubs/, not part of the program) for the tablature library's song manager,
 * org.herac.tuxguitar.song.managers.TGSongManager of Debian's tuxguitar 1.5.6, holding the song
 * it manages.
 */
package a.a.a.c.b;

import a.a.a.c.c.m;

import org.herac.tuxguitar.song.managers.TGSongManager;

public class b extends TGSongManager {
	private m song;

	public void a(m song) {
		this.song = song;
	}

	public m a() {
		return this.song;
	}
}
