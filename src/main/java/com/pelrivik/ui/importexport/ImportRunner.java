/*
 * Worker body for FileImportDialog: it chooses the target folder, runs copyFiles with the accepted
 * name endings, then reports success or the error message.
 */
package com.pelrivik.ui.importexport;

import java.io.File;
import java.io.IOException;

import javax.swing.JOptionPane;

final class ImportRunner 
implements Runnable 
{
	private FileImportDialog dialog;
	
	ImportRunner(FileImportDialog dialog) {
		this.dialog = dialog;
	}
	
	public final void run() {
		try {
			// Supported Extensions
			String[] extensions = {
					".mid",
					"_fr.dat",
					"_ms.dat",
					"_xref.dat",
					".ptb",
					".gp1",
					".gp2",
					".gp3",
					".gp4",
					".gp5"
			};
			File td = dialog.targetFile;
			// A source folder becomes a new subfolder, so importing /a/Songs into /db/MidiFiles
			// writes to /db/MidiFiles/Songs.
			if (dialog.sourceFile.isDirectory()) {
				td = new File(dialog.targetFile, 
								dialog.sourceFile.getName());
				if (!td.exists()) {
					td.mkdir();
				}
			}
			dialog.copyFiles(dialog.sourceFile, td, extensions);
		} catch (IOException e) {
			JOptionPane.showMessageDialog(dialog, e.getMessage(), null, 
					JOptionPane.ERROR_MESSAGE );
			// On error the dialog stays open with its log; only a completed import disposes it.
			return;
		}
		JOptionPane.showMessageDialog(dialog, "Import completed." );
		dialog.dispose();
	}
}
