/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI message: the bytes
 * of a channel message (type 1) or the data of a meta message (type 2) with its meta type.
 */
package a.a.a.a.c.a;

public class b {
	private int type;
	private int metaType;
	private byte[] data;

	public b(int type, int metaType, byte[] data) {
		this.type = type;
		this.metaType = metaType;
		this.data = data;
	}

	public byte[] a() {
		return this.data;
	}

	public int b() {
		return this.type;
	}

	public int c() {
		return this.metaType;
	}
}
