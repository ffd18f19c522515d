package com.lornetra.notation;

/**
 * The default symbols of an ASCII tab's notation, as a tab template reads them. None of them is
 * '^' or '=', which separate the pairs of a template's stored text, nor the default time unit '-'
 * or bar '|'.
 */
public final class TabNotation {
	public static final char BEND = 'b';
	public static final char OPEN_HARMONIC = '<';
	public static final char CLOSE_HARMONIC = '>';
	public static final char DAMP = 'x';
	public static final char HAMMER_ON = 'h';
	public static final char PULL_OFF = 'p';
	public static final char RELEASE = 'r';
	public static final char RIGHT_HAND_TAP = 't';
	public static final char SLIDE_DOWN = '\\';
	public static final char SLIDE_UP = '/';
	public static final char VIBRATO1 = '~';
	public static final char VIBRATO2 = 'v';
}
