package com.lornetra.ui.about;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Takes no action when the window is closing.
 */
final class WindowCloseListener extends WindowAdapter {
	/**
	 * Adds no handling. The dialog's own default close operation still decides what closing does.
	 */
	public final void windowClosing(WindowEvent e) {
	}
}
