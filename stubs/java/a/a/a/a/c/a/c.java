/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI sequence: its tracks
 * and resolution (ticks per quarter note).
 */
package a.a.a.a.c.a;

public class c {
	private int resolution;
	private d[] tracks;

	public c(int resolution, int tracks) {
		this.resolution = resolution;
		this.tracks = new d[tracks];
		for (int i = 0; i < tracks; i++) {
			this.tracks[i] = new d();
		}
	}

	public int a() {
		return this.tracks.length;
	}

	public d a(int index) {
		return this.tracks[index];
	}

	public int b() {
		return this.resolution;
	}
}
