/*
 * Accessory panel for a folder chooser that keeps browsing inside the databaseFileDir tree and
 * adds Refresh and Delete buttons. It registers itself as the chooser's property listener, so each
 * directory or selection change updates selectedDir, which the Delete button later acts on. Moving
 * outside the tree sends the chooser back to the MidiFiles folder under databaseFileDir.
 */
package com.pelrivik.ui.importexport;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.AppConfig;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public final class ChooserAccessory 
extends JPanel 
implements ActionListener, PropertyChangeListener
{
	/**
	 * Folder or file that Delete acts on; propertyChange sets it, and it is null after any other
	 * chooser property change.
	 */
	private File selectedDir;
	private JFileChooser chooser;
	
	public ChooserAccessory(JFileChooser chooser) {
		this.chooser = chooser;
		this.setPreferredSize(new Dimension(110, 50));
		// Listener
		chooser.addPropertyChangeListener(this);
		// Buttons
		JButton refresh = new JButton("Refresh");
		refresh.setPreferredSize(new Dimension(100, 25));
		// The action command, not the button text, routes the click in actionPerformed.
		refresh.setActionCommand("REFRESH_BUTTON");
		refresh.addActionListener(this);
		JButton delete = new JButton("Delete");
		delete.setForeground(Color.RED);
		delete.setPreferredSize(new Dimension(100, 25));
		delete.setActionCommand("DELETE_BUTTON");
		delete.addActionListener(this);
		// Placeholder label, not added to the panel
		JLabel download = new JLabel();
		download.setPreferredSize(new Dimension(100, 25));
		add(refresh);
		add(delete);
	}

	public final void propertyChange(PropertyChangeEvent e) {
		// Cleared first so that any property change other than the two handled below leaves Delete
		// with nothing to act on.
		selectedDir = null;
		String property = e.getPropertyName();
		if (JFileChooser.DIRECTORY_CHANGED_PROPERTY.equals(property)) {
			selectedDir = chooser.getCurrentDirectory();
			if (selectedDir != null) {
				File tmpFile = selectedDir;
				AppConfig conf = AppConfig.getInstance();
				String rootDir  = conf.getProperty("databaseFileDir");
				boolean exists = false;
				// Only ancestors are compared, case-insensitively, so a directory counts as inside
				// only when it lies strictly below databaseFileDir; databaseFileDir itself
				// triggers the reset.
				while ((tmpFile = tmpFile.getParentFile()) != null) {
					if (tmpFile.getAbsolutePath().equalsIgnoreCase(rootDir)) {
						exists=true;
						break;
					}
				}
				if (!exists) {
					// Setting the directory fires another directory-change event; when
					// databaseFileDir is an absolute path, MidiFiles has it as a parent, so that
					// event takes the else branch and the reset does not repeat.
					chooser.setCurrentDirectory(new File(conf.getProperty("databaseFileDir"), "MidiFiles"));
					chooser.rescanCurrentDirectory();
					chooser.repaint();
				} else {
					selectedDir.setWritable(true, true);
				}
			}
		} else if (JFileChooser.SELECTED_FILE_CHANGED_PROPERTY.equals(property)) {
			selectedDir = chooser.getSelectedFile();
			if (selectedDir != null) {
				selectedDir.setWritable(true, true);
			}
		}
	}

	public final void actionPerformed(ActionEvent e) {
		if (e.getActionCommand().equals("REFRESH_BUTTON")) {
			chooser.rescanCurrentDirectory();
			chooser.repaint();
		} else if (e.getActionCommand().equals("DELETE_BUTTON")) {
			if (selectedDir != null && selectedDir.isDirectory()) {
				AppConfig conf = AppConfig.getInstance();
				// The configured top-level folders are never deleted; this comparison is exact and
				// case-sensitive, unlike the ancestor check in propertyChange.
				if (selectedDir.getAbsolutePath().equals(conf.getProperty("databaseFileDir")) ||
					selectedDir.getAbsolutePath().equals(conf.getProperty("midiFilesDir")) ||
					selectedDir.getAbsolutePath().equals(conf.getProperty("tabFilesDir")) ||
					selectedDir.getAbsolutePath().equals(conf.getProperty("videoFilesDir"))) {
					return;
				}
				if ( JOptionPane.showConfirmDialog( this,
						"Are you sure you want to delete " + selectedDir.getName() + " ?",
						null, JOptionPane.YES_NO_OPTION ) == JOptionPane.YES_OPTION ) {
					// The rescan removes the deleted folder from the chooser's listing.
					ChordVoicings.deleteRecursively(selectedDir);
					chooser.rescanCurrentDirectory();
					chooser.repaint();
				}
			}
		} else if (e.getActionCommand().equals("DOWNLOAD_BUTTON")) {
			String msg[] = new String[] {
				"Failed !!!.  Can't connect to internet.",
				"Make sure your computer has internet connection"
			};
			JOptionPane.showMessageDialog(this, msg, null, 
					JOptionPane.ERROR_MESSAGE );
		}
	}
}
