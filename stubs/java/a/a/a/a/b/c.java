/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro 3 reader:
 * hands on to org.herac.tuxguitar.io.gtp.GP3InputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GP3InputStream;

public class c extends h {

	public c(i settings) {
		super(new GP3InputStream(settings));
	}
}
