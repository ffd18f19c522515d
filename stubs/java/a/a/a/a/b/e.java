/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro 5 reader:
 * hands on to org.herac.tuxguitar.io.gtp.GP5InputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GP5InputStream;

public class e extends h {

	public e(i settings) {
		super(new GP5InputStream(settings));
	}
}
