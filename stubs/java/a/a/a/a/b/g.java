/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro format
 * exception, org.herac.tuxguitar.io.gtp.GTPFormatException of Debian's tuxguitar 1.5.6: the file
 * is not a Guitar Pro file of the reader's version.
 */
package a.a.a.a.b;

public class g extends a.a.a.a.a.a_2 {

	public g(Throwable cause) {
		super(cause);
	}
}
