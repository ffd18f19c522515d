package com.lornetra.ui;

import java.net.URL;

/**
 * Icons of a shown note: red for the note playing, faded for an earlier one, and the root and
 * fifth of a chord.
 */
public final class NoteImages {
	private static final ClassLoader classLoader = NoteImages.class.getClassLoader();

	public static final URL RED_NOTE = classLoader.getResource( "com/lornetra/ui/images/red_note.jpg" );
	public static final URL FADED_NOTE = classLoader.getResource( "com/lornetra/ui/images/faded_note.jpg" );
	public static final URL ROOT_NOTE = classLoader.getResource( "com/lornetra/ui/images/root_note.jpg" );
	public static final URL FIFTH_NOTE = classLoader.getResource( "com/lornetra/ui/images/fifth_note.jpg" );

	private NoteImages() {
	}
}
