package com.lornetra.ui;

import java.awt.Cursor;

/**
 * Window helpers.
 */
public final class ViewUtils {

	private ViewUtils() {
	}

	/**
	 * Shows the wait cursor on the main window while busy, the default cursor otherwise.
	 */
	public static void setBusy( boolean busy ) {
		MainFrame.getInstance().setCursor( Cursor.getPredefinedCursor(
			busy ? Cursor.WAIT_CURSOR : Cursor.DEFAULT_CURSOR ) );
	}
}
