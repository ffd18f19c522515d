/*
 * Modal dialog that explains an import and, on OK, copies or converts the source file or folder
 * into the target folder on a background thread while logging each handled file. The constructor
 * builds and shows the dialog, and because the dialog is modal the constructor returns only after
 * it is disposed. ImportRunner runs on the worker thread and calls copyFiles, which walks folders
 * recursively and posts log lines back to the event thread. Cancel interrupts the worker and
 * closes the dialog.
 */
package com.pelrivik.ui.importexport;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.tgexport.TGTRSMidiExport;
import com.lornetra.ui.MainFrame;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InterruptedIOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

public final class FileImportDialog 
extends JDialog 
implements ActionListener 
{
	/**
	 * Package-private because ImportRunner reads both paths.
	 */
	File  sourceFile, targetFile;
	private Font logFont = new Font("Courier", Font.PLAIN, 12);
	private Font buttonFont = new Font(null, Font.PLAIN, 12);
	private JTextArea logArea;
	private JButton okButton;
	private Thread worker;
	
	public FileImportDialog(File f, File t) {
		super(MainFrame.getInstance());
		this.sourceFile = f;
		this.targetFile = t;	
		this.okButton = new JButton("OK");
		okButton.setFont(buttonFont);
		okButton.addActionListener(this);
		okButton.setPreferredSize(new Dimension(80, 20));
		JButton cancelButton = new JButton("Cancel");
		cancelButton.setFont(buttonFont);
		cancelButton.addActionListener(this);
		cancelButton.setPreferredSize(new Dimension(80, 20));
		JPanel buttonPanel = new JPanel();
		buttonPanel.add(okButton);
		buttonPanel.add(cancelButton);
		
		this.setTitle("File Import");
		this.setPreferredSize(new Dimension(800, 500));
		// Layout
		Container cp = this.getContentPane();
		// The message differs by source: folders list the accepted name patterns, and single files
		// get a note about conversion.
		String html = "<html><h3>" 
			+ "\"" + sourceFile.getPath() + "\"" 
			+ " will be imported to " 
			+ "\"" + targetFile.getPath() + "\"" + " folder.";
		if (sourceFile.isDirectory()) {
			html += "<br><br>The source folder's structure will be maintained.  " 
					+ "However Only files with the following patterns will be imported: " 
					+ "<ol>"
					+ "<li>*.mid files</li>"
					+ "<li>*_fr.dat files</li>"
					+ "<li>*_ms.dat files</li>"
					+ "<li>*_xref.dat files</li>"
					+ "<li>*.ptb, *.gp1,*.gp2,*.gp3,*.gp4,*.gp5 will be converted to *.mid</li>"
					+ "</ol>";
		} else {
			// Case-sensitive check: a name with no ".mid" in it, such as song.gp5, gets the
			// conversion note.
			if (sourceFile.getPath().lastIndexOf(".mid")==-1)
				html += "<br><br>The file will be converted to MIDI";
		}
		
		html += "<br><h3>Refer to documentation if you are not sure!.</h3>"
			  + "</h3></html>";
		
		JLabel messageLabel = new JLabel(html);
		messageLabel.setFont(logFont);
		cp.add(messageLabel, BorderLayout.NORTH);
		this.logArea = new JTextArea();
		logArea.setEditable(false);
		JScrollPane scrollPanel = new JScrollPane(logArea);
		scrollPanel.setPreferredSize(new Dimension(800, 250));
		cp.add(scrollPanel, BorderLayout.CENTER);
		cp.add(buttonPanel, BorderLayout.SOUTH);
		this.setModal(true);
		this.pack();
		this.setLocationRelativeTo(null);
		this.setVisible(true);		
	}
	
	public final void actionPerformed(ActionEvent e) {
		String actionCommand = e.getActionCommand();
		// The commands are the button texts, because neither button sets its own action command.
		if (actionCommand.equals("OK")) {
			// Disabling OK stops a second click from starting another worker.
			okButton.setEnabled(false);
			ImportRunner runner = new ImportRunner(this);
			worker = new Thread(runner);			
			worker.start();
		} else if (actionCommand.equals("Cancel")) {
			if (worker!=null) {
				// Cancel asks the worker to stop before its next file or folder. Files already copied
				// stay in place.
				worker.interrupt();
			}
			dispose();			
		}
	}
	
	/**
	 * Copies a file, or converts it to MIDI, when its name contains one of the
	 * allowed extensions. Folders are walked recursively, keeping their structure.
	 */
	final void copyFiles(File f, File t, String[] allowedExtensions) throws IOException 
	{
		// Checked for every file and folder, and Thread.interrupted clears the flag, so a cancel
		// stops the walk at the next entry and the exception message reaches ImportRunner.
		if (Thread.interrupted()) {
			throw new InterruptedIOException("Import cancelled.");
		}
		if (f.isDirectory()) {
			File subDir = t; 
			if (!t.exists()) {
				t.mkdir();
				t.setWritable(true);
			}
			// Each child maps to the same name under the target, which keeps the folder structure.
			String[] children = f.list();
			for (int i = 0; i < children.length; i++) {
				copyFiles(new File(f, children[i]), new File(subDir, children[i]), allowedExtensions);
			}
		} else {
			if ( allowedExtensions==null ) return;
			if ( allowedExtensions.length<=0 ) return;
			for (int i = 0; i < allowedExtensions.length; i++) {
				// A match needs the extension after the first character: song.mid matches at index
				// 4, but a file named only .mid gives 0 and is skipped.
				if ( f.getName().lastIndexOf(allowedExtensions[i]) > 0 ) {
					File dest = t;
					t.setWritable(true, true);
					if (allowedExtensions[i].indexOf(".gp")>=0 ||
						allowedExtensions[i].indexOf(".ptb")>=0) {
						new TGTRSMidiExport(f, dest).convertAll();	
					} else {									
						// A single-file import passes the chosen folder as t, so song.mid into
						// folder X becomes X/song.mid, and an existing MIDI file there is deleted
						// before the copy.
						if ( dest.exists() && dest.isDirectory() ) {
							dest = new File ( dest, f.getName() );					
							if ( dest.isFile() && dest.getName().toLowerCase().lastIndexOf(".mid")>=0 ) {
								dest.delete();
							}
						}
						ChordVoicings.copyFile( f, dest );
					}
					// The log area is updated only on the event thread, because this method runs
					// on the worker.
					SwingUtilities.invokeLater(() -> {
						logArea.setFont(logFont);
						logArea.append(f.getPath() + "\n");
						logArea.setCaretPosition(logArea.getText().length());
					});
				}
			}
		}
	}	
}
