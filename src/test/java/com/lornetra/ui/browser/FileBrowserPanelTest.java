package com.lornetra.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;

import org.junit.Test;

import com.lornetra.common.AppConfig;

/**
 * The Open dialog's side panel, on the branches that open no dialog (the tests run headless,
 * where a dialog would throw).
 */
public class FileBrowserPanelTest {

	/** Database goes to the library's MidiFiles folder under HOME. */
	@Test
	public void databaseGoesToTheLibrarysMidiFiles() throws Exception {
		File midiFiles = new File(System.getenv("HOME"), "TRS/Database/MidiFiles");
		midiFiles.mkdirs();
		JFileChooser chooser = new JFileChooser(File.listRoots()[0]);

		click(new FileBrowserPanel(chooser), "Database");

		assertEquals(midiFiles.getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
	}

	/** Delete leaves the library's own folders alone, even non-empty, and asks nothing. */
	@Test
	public void deleteNeverRemovesTheLibraryFolders() throws Exception {
		File database = new File(AppConfig.getInstance().getProperty("databaseFileDir"));
		File midiFiles = new File(AppConfig.getInstance().getProperty("midiFilesDir"));
		midiFiles.mkdirs();
		new File(midiFiles, "kept.mid").createNewFile();

		for (File library : new File[] { database, midiFiles }) {
			JFileChooser chooser = new JFileChooser(library.getParentFile());
			FileBrowserPanel panel = new FileBrowserPanel(chooser);
			chooser.setSelectedFile(library);

			click(panel, "Delete");

			assertTrue(library.getPath(), new File(midiFiles, "kept.mid").exists());
		}
	}

	private static void click(FileBrowserPanel panel, String name) {
		for (Component c : panel.getComponents()) {
			if (c instanceof JButton && ((JButton) c).getText().equals(name)) {
				((JButton) c).doClick(0);
			}
		}
	}
}
