/*
 * Stand-in (stubs/, not part of the program) for the tablature library's MIDI export settings; the
 * program makes one and uses none of its members.
 */
package a.a.a.a.c;

public class b {
}
