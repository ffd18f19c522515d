package com.pelrivik.ui.importexport;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Font;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.swing.JTextArea;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelrivik.tgexport.TGTRSMidiExportTest;

import sun.misc.Unsafe;

public class ImportRunnerTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * The import dialog's state without the modal window (its constructor shows it): the source,
	 * the target, the log area and its font.
	 */
	private static FileImportDialog dialog(File source, File target) throws Exception {
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		FileImportDialog dialog = (FileImportDialog) ((Unsafe) theUnsafe.get(null)).allocateInstance(FileImportDialog.class);
		Field logArea = FileImportDialog.class.getDeclaredField("logArea");
		logArea.setAccessible(true);
		logArea.set(dialog, new JTextArea());
		Field logFont = FileImportDialog.class.getDeclaredField("logFont");
		logFont.setAccessible(true);
		logFont.set(dialog, new Font("Courier", Font.PLAIN, 12));
		dialog.sourceFile = source;
		dialog.targetFile = target;
		return dialog;
	}

	/**
	 * Importing a folder (a .mid with its hidden settings files, a .gp5 in a subfolder) into a
	 * library folder: the folder goes in under its own name, the .mid and its settings files are
	 * copied, the .gp5 is converted to a .mid and a .ttb in the same subfolder and not copied.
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

		try {
			new ImportRunner(dialog(source, library)).run();
		} catch (RuntimeException e) {
			// the closing message ("Import completed.") cannot show over a dialog never shown
		}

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
}
