/*
 * Stand-in for the audio-capture add-on's window (com.addons.ui.upgrade.UpgradeWindow), which this
 * repository does not have. The add-on works with its own capture device; this plain stand-in only
 * opens a window that says so. Only the member UpgradeAction calls: show().
 */
package com.addons.ui.upgrade;

import java.awt.BorderLayout;
import java.awt.Frame;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;

public final class UpgradeWindow {

	private UpgradeWindow() {
	}

	/** Opens the non-modal "Audio Capture" window; closing it disposes it. */
	public static void show() {
		JDialog window = new JDialog((Frame) null, "Audio Capture", false);
		JLabel text = new JLabel("Audio capture needs the add-on's capture device, which is not installed.");
		text.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		window.getContentPane().add(text, BorderLayout.CENTER);
		window.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		window.pack();
		window.setLocationRelativeTo(null);
		window.setVisible(true);
	}
}
