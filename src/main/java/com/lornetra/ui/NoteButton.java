package com.lornetra.ui;

import javax.swing.JButton;

/**
 * One string and fret spot on the fretboard. It starts hidden until a note is shown on it. The
 * base bounds are the layout coordinates that FretboardPanel scales from on every resize.
 */
public final class NoteButton extends JButton {
	private int stringNumber;
	private int fretNumber;
	private int baseX;
	private int baseY;
	private int baseWidth;
	private int baseHeight;

	public NoteButton() {
		setVisible( false );
	}

	public final void setStringNumber( int stringNumber ) {
		this.stringNumber = stringNumber;
	}

	public final int getStringNumber() {
		return stringNumber;
	}

	public final void setFretNumber( int fretNumber ) {
		this.fretNumber = fretNumber;
	}

	public final int getFretNumber() {
		return fretNumber;
	}

	public final void setBaseX( int baseX ) {
		this.baseX = baseX;
	}

	public final int getBaseX() {
		return baseX;
	}

	public final void setBaseY( int baseY ) {
		this.baseY = baseY;
	}

	public final int getBaseY() {
		return baseY;
	}

	/**
	 * Keeps the current width as the base width.
	 */
	public final void recordBaseWidth() {
		baseWidth = getWidth();
	}

	public final int getBaseWidth() {
		return baseWidth;
	}

	/**
	 * Keeps the current height as the base height.
	 */
	public final void recordBaseHeight() {
		baseHeight = getHeight();
	}

	public final int getBaseHeight() {
		return baseHeight;
	}
}
