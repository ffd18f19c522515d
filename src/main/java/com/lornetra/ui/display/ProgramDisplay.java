package com.lornetra.ui.display;

import javax.swing.JLabel;

/**
 * Label in the south toolbar that shows the selected channel's volume.
 */
public final class ProgramDisplay extends JLabel {
	private static ProgramDisplay instance;

	private ProgramDisplay() {
		super( "Volume:" );
	}

	public static ProgramDisplay getInstance() {
		if ( instance == null ) {
			instance = new ProgramDisplay();
		}
		return instance;
	}

	public final void setVolume( int volume ) {
		setText( "Volume: " + volume );
	}
}
