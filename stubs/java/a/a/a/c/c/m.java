/*
 * Stand-in (stubs/, not part of the program) for the tablature library's song,
 * org.herac.tuxguitar.song.models.TGSong of Debian's tuxguitar 1.5.6.
 */
package a.a.a.c.c;

import org.herac.tuxguitar.song.models.TGSong;

public class m extends TGSong {

	/** the number of tracks */
	public int d() {
		return countTracks();
	}
}
