/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro 2 reader:
 * hands on to org.herac.tuxguitar.io.gtp.GP2InputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GP2InputStream;

public class b extends h {

	public b(i settings) {
		super(new GP2InputStream(settings));
	}
}
