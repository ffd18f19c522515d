/*
 * Menu action that runs the import flow. A first chooser picks the source file or folder, a second
 * folders-only chooser picks the destination, and FileImportDialog then shows and performs the
 * import. The destination chooser carries a ChooserAccessory, which keeps it inside the
 * databaseFileDir tree and adds Refresh and Delete. Cancelling either chooser ends the action and
 * imports nothing.
 */
package com.pelrivik.ui.importexport;

import com.lornetra.common.AppConfig;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.widgets.ExtensionFileFilter;

import java.awt.event.ActionEvent;
import java.io.File;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

public final class ImportAction extends AbstractAction 
{
	public ImportAction(String text, String desc, Integer mnemonic) {
		super(text, null);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);
	}
	
	public final void actionPerformed(ActionEvent e) {

		// Chooser
		final JFileChooser chooser = new JFileChooser();
		chooser.setFileSelectionMode(JFileChooser.FILES_AND_DIRECTORIES);
		// With the accept-all filter off, only folders and the tab and MIDI extensions added below
		// are listed.
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.setDialogTitle("Select a folder or a file to import");
		chooser.setApproveButtonText("Select");

		// File Filter
		final ExtensionFileFilter filter = new ExtensionFileFilter();
		filter.addExtension("gp1");
		filter.addExtension("gp2");
		filter.addExtension("gp3");
		filter.addExtension("gp4");
		filter.addExtension("gp5");
		filter.addExtension("mid");
		filter.addExtension("ptb");
		chooser.setFileFilter(filter);

		if (chooser.showOpenDialog(MainFrame.getInstance()) == JFileChooser.APPROVE_OPTION) {
			final File tmpfile = chooser.getSelectedFile();
			// Process when "Select" button is clicked.
			if (tmpfile != null) 
			{
				// The destination chooser starts in MidiFiles under the configured
				// databaseFileDir.
				final File tmpdir = new File(AppConfig.getInstance().getProperty("databaseFileDir"), "MidiFiles");
				tmpdir.setWritable(true, true);
				final JFileChooser chooser2 = new JFileChooser();
				chooser2.setCurrentDirectory(tmpdir);
				chooser2.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
				chooser2.setAcceptAllFileFilterUsed(false);
				chooser2.setFileFilter(filter);
				chooser2.setAccessory(new ChooserAccessory(chooser2));
				chooser2.setDialogTitle("Select destination folder");
				chooser2.setApproveButtonText("Select");
				
				if (chooser2.showOpenDialog(null) == JFileChooser.APPROVE_OPTION) {
					final File categoryPath = chooser2.getSelectedFile();
					// Only an existing directory is accepted as the destination; the
					// FileImportDialog constructor shows the dialog itself, so no reference is
					// kept.
					if (categoryPath != null && categoryPath.isDirectory())
					{
						// Finally... Import
						new FileImportDialog(tmpfile, categoryPath);
					}
				}
			}
		}
	}
}
