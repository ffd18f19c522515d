/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro 1 reader:
 * hands on to org.herac.tuxguitar.io.gtp.GP1InputStream of Debian's tuxguitar 1.5.6.
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GP1InputStream;

public class a_2 extends h {

	public a_2(i settings) {
		super(new GP1InputStream(settings));
	}
}
