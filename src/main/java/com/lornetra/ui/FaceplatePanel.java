package com.lornetra.ui;

import javax.swing.JPanel;

/**
 * Blank faceplate panel. The main window builds it but does not add it to its content.
 */
public final class FaceplatePanel extends JPanel {

	public FaceplatePanel( MainFrame mainFrame ) {
		super();
	}
}
