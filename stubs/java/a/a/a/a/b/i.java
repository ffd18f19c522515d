/*
 * Stand-in (stubs/, not part of the program) for the tablature library's Guitar Pro reader
 * settings, org.herac.tuxguitar.io.gtp.GTPSettings of Debian's tuxguitar 1.5.6 (default charset).
 */
package a.a.a.a.b;

import org.herac.tuxguitar.io.gtp.GTPSettings;

public class i extends GTPSettings {
}
