/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro 4 reader:
 * hands on to org.herac.tuxguitar.io.gtp.GP4InputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GP4InputStream;

public class d extends h {

	public d(i settings) {
		super(new GP4InputStream(settings));
	}
}
