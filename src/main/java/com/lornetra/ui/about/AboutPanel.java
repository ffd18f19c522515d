package com.lornetra.ui.about;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Font;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

public final class AboutPanel extends JPanel {
	
	private JButton okButton;
	private ClassLoader classLoader = getClass().getClassLoader();
	private Font font = new Font(null, Font.PLAIN, 12);

	public AboutPanel() {
		super(new BorderLayout()); 
		// The html wrapper lets the JLabel break its text over two lines.
		JLabel versionLabel = new JLabel(
				"<html>Harbor Tone Audio<br>Version 5.4.6 (Build.2015.09.27)</html>");
		JLabel copyrightLabel = new JLabel(
				"Copyright 2008,2009 Harbor Tone Audio, LLC.  All rights reserved.");
		versionLabel.setFont(font);
		copyrightLabel.setFont(font);
		// Load in the icons
		ImageIcon icon = new ImageIcon(classLoader
				.getResource("com/lornetra/ui/images/cologo2.jpg"));
		JLabel logoLabel = new JLabel(icon);

		JPanel topPanel = new JPanel(new FlowLayout());

		// add the left side of the top panel
		topPanel.add(versionLabel);
		// add the right side of the top panel
		topPanel.add(logoLabel);
		JPanel bottomPanel = new JPanel(new FlowLayout());

		bottomPanel.add(copyrightLabel);
		okButton = new JButton("OK");
		// AboutDialog closes only on this exact action command, so both strings must change
		// together.
		okButton.setActionCommand("OK_PRESSED");
		bottomPanel.add(okButton);

		add(topPanel, BorderLayout.NORTH);
		add(bottomPanel, BorderLayout.CENTER);
	}

	public final JButton getOkButton() {
		return okButton;
	}
}
