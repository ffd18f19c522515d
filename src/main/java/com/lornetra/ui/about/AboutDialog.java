/*
 * Shows a modal About window over the main frame and releases it when it closes. All of this
 * happens inside the constructor, which returns only after the dialog is hidden.
 */
package com.lornetra.ui.about;

import com.lornetra.ui.MainFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JToolBar;

public final class AboutDialog extends JDialog implements ActionListener {
	
	private ClassLoader classLoader;

	public AboutDialog() {
		super(MainFrame.getInstance());
		AboutDialog aboutDialog = this;
		classLoader = getClass().getClassLoader();
		aboutDialog.setIconImage(new ImageIcon(
				classLoader.getResource("com/lornetra/ui/images/logo.jpg"))
				.getImage());
		aboutDialog.setTitle("Harbor Tone Audio");
		aboutDialog.setModal(true);
		aboutDialog.setResizable(false);
		aboutDialog.setPreferredSize(new Dimension(425,175));
		// The listener does nothing on closing, so the close box falls back to JDialog's default
		// of hiding the window, which also ends the blocking setVisible call.
		aboutDialog.addWindowListener(new WindowCloseListener());
		
		Container pane = aboutDialog.getContentPane();		
		JToolBar topJToolBar = new JToolBar();
		pane.add(topJToolBar, BorderLayout.NORTH);		
		
		AboutPanel aboutPanel = new AboutPanel();
		aboutPanel.getOkButton().addActionListener(this);
		pane.add(aboutPanel, BorderLayout.CENTER);
		
		JToolBar bottomJToolBar = new JToolBar();
		pane.add(bottomJToolBar, BorderLayout.SOUTH);

		aboutDialog.pack();
		aboutDialog.setLocationRelativeTo(null);
		// Blocks here while the modal dialog is shown; dispose then frees its native resources.
		aboutDialog.setVisible(true);
		aboutDialog.dispose();
	}

	public final void actionPerformed(ActionEvent e) {
		// Matches the command string that AboutPanel sets on its OK button.
		if (e.getActionCommand().equals("OK_PRESSED")) {
			dispose();
		}
	}

}
