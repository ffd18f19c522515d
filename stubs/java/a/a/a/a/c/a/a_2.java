/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI event: a message at
 * a tick.
 */
package a.a.a.a.c.a;

public class a_2 {
	private long tick;
	private b message;

	public a_2(long tick, b message) {
		this.tick = tick;
		this.message = message;
	}

	public b a() {
		return this.message;
	}

	public long b() {
		return this.tick;
	}
}
