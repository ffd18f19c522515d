/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI track: its events in
 * tick order.
 */
package a.a.a.a.c.a;

import java.util.ArrayList;
import java.util.List;

public class d {
	private List events = new ArrayList();

	public int a() {
		return this.events.size();
	}

	public a_2 a(int index) {
		return (a_2) this.events.get(index);
	}

	/** Adds the event after every event at its tick or earlier. */
	public void a(a_2 event) {
		int index = this.events.size();
		while (index > 0 && a(index - 1).b() > event.b()) {
			index--;
		}
		this.events.add(index, event);
	}
}
