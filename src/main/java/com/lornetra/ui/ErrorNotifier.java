package com.lornetra.ui;

import javax.swing.JOptionPane;

/**
 * Tells the user that playback is already at the first marker.
 */
public final class ErrorNotifier {

	private ErrorNotifier() {
	}

	public static void show() {
		JOptionPane.showMessageDialog( MainFrame.getInstance(),
			"There is no earlier marker.", null, JOptionPane.INFORMATION_MESSAGE );
	}
}
