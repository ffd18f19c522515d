package com.pelrivik.ui.importexport;

import static com.lornetra.ui.PlayerFixture.messages;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lornetra.common.AppConfig;
import com.lornetra.ui.PlayerFixture;
import com.pelrivik.tgexport.TGTRSMidiExportTest;

public class ImportRunnerDisplayTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Importing a folder (a .mid with its hidden settings files, a .gp5 in a subfolder) into a
	 * library folder: the folder goes in under its own name, the .mid and its settings files are
	 * copied, the .gp5 is converted to a .mid and a .ttb in the same subfolder and not copied; the
	 * import dialog says so and closes.
	 */
	@Test
	public void importsFolderCopyingMidiAndConvertingGuitarPro() throws Exception {
		File source = tmp.newFolder("Songs");
		File rock = new File(source, "Rock");
		rock.mkdir();
		String[] copied = { "one.mid", ".one_fr.dat", ".one_ms.dat", ".one_xref.dat" };
		for (int i = 0; i < copied.length; i++) {
			Files.write(new File(source, copied[i]).toPath(), ("content of " + copied[i]).getBytes("UTF-8"));
		}
		TGTRSMidiExportTest.writeSong(new File(rock, "two.gp5"));
		File library = tmp.newFolder("MidiFiles");
		PlayerFixture.player();
		messages.clear();

		// as File > Import Music Files opens it for the chosen pair (modal: on the event thread)
		SwingUtilities.invokeLater(() -> new FileImportDialog(source, library));
		FileImportDialog dialog = PlayerFixture.showing(FileImportDialog.class);
		PlayerFixture.click(dialog, "OK");
		PlayerFixture.await(() -> !dialog.isDisplayable());

		assertEquals(Arrays.asList("Import completed."), messages);
		File imported = new File(library, "Songs");
		for (int i = 0; i < copied.length; i++) {
			assertArrayEquals(copied[i], Files.readAllBytes(new File(source, copied[i]).toPath()),
					Files.readAllBytes(new File(imported, copied[i]).toPath()));
		}
		Sequence converted = MidiSystem.getSequence(new File(imported, "Rock/two.mid"));
		assertEquals(2, converted.getTracks().length);
		assertTrue(new File(imported, "Rock/two.ttb").length() > 0);
		assertFalse(new File(imported, "Rock/two.gp5").exists());
	}

	/**
	 * Cancel while a file is being copied (its content still to come): the file is still copied
	 * whole, not cut off.
	 */
	@Test
	public void cancelLetsTheFileBeingCopiedFinish() throws Exception {
		File source = tmp.newFolder("Slow");
		File pipe = new File(source, "slow.mid");
		assertEquals(0, new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor());
		File library = tmp.newFolder("Library");
		PlayerFixture.player();
		SwingUtilities.invokeLater(() -> new FileImportDialog(source, library));
		FileImportDialog dialog = PlayerFixture.showing(FileImportDialog.class);
		PlayerFixture.click(dialog, "OK");
		PlayerFixture.await(() -> Thread.getAllStackTraces().values().stream().anyMatch(stack -> Arrays.stream(stack)
				.anyMatch(e -> e.getClassName().equals("java.io.FileInputStream") && e.getMethodName().startsWith("open"))));

		PlayerFixture.click(dialog, "Cancel");
		byte[] content = "content of slow.mid".getBytes("UTF-8");
		Files.write(pipe.toPath(), content);

		File copy = new File(library, "Slow/slow.mid");
		PlayerFixture.await(() -> copy.length() == content.length);
		assertArrayEquals(content, Files.readAllBytes(copy.toPath()));
	}

	/** The destination chooser browsed out of the library goes back to the library's MidiFiles. */
	@Test
	public void destinationChooserReturnsToMidiFiles() throws Exception {
		File midiFiles = new File(AppConfig.getInstance().getProperty("databaseFileDir"), "MidiFiles");
		midiFiles.mkdirs();
		JFileChooser chooser = new JFileChooser(midiFiles);
		new ChooserAccessory(chooser);

		chooser.setCurrentDirectory(tmp.getRoot());

		assertEquals(midiFiles.getCanonicalFile(), chooser.getCurrentDirectory().getCanonicalFile());
	}
}
