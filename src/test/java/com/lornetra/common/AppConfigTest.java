package com.lornetra.common;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.junit.Test;

public class AppConfigTest {

	/** The Open dialog and the library panel find the song library under HOME. */
	@Test
	public void libraryFoldersResolveUnderHome() {
		String home = System.getenv("HOME");
		AppConfig config = AppConfig.getInstance();
		String database = home + File.separator + "TRS/Database";
		assertEquals(database, config.getProperty("databaseFileDir"));
		assertEquals(database + File.separator + "MidiFiles", config.getProperty("midiFilesDir"));
	}

	/** The system folder (tab templates) follows the run folder given as -Drd. */
	@Test
	public void systemFolderFollowsRunFolder() {
		String old = System.getProperty("rd");
		try {
			System.setProperty("rd", "/tmp/run");
			assertEquals("/tmp/run" + File.separator + "system", AppConfig.getInstance().getProperty("systemFileDir"));
		} finally {
			if (old == null) {
				System.clearProperty("rd");
			} else {
				System.setProperty("rd", old);
			}
		}
	}
}
