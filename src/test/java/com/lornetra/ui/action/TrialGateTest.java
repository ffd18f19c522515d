/*
 * Checks that in the trial build each gated feature first calls ChordVoicings.showPurchaseDialog.
 * Run headless, that dialog throws HeadlessException, and the exception's stack shows which class
 * called it. Set-up points rd at a fresh temporary folder holding a system subfolder and saves the
 * player's sequence. Tear-down puts both back, since the singleton and system properties outlive
 * the test.
 */
package com.lornetra.ui.action;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.io.File;
import java.nio.file.Files;

import javax.sound.midi.Sequence;
import javax.swing.JButton;
import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

import com.lornetra.ui.browser.FileBrowserPanel;
import com.lornetra.ui.midi.MidiPlayer;
import com.pelrivik.ui.realtime.ShowRealTimeTabAction;

public class TrialGateTest {

	private String oldRd;
	private Sequence oldSequence;

	@Before
	public void setUp() throws Exception {
		oldRd = System.getProperty("rd");
		File rd = Files.createTempDirectory("trial").toFile();
		new File(rd, "system").mkdir();
		System.setProperty("rd", rd.getPath());
		oldSequence = MidiPlayer.getInstance().getSequence();
	}

	@After
	public void tearDown() {
		MidiPlayer.getInstance().setSequence(oldSequence);
		// A property that was unset before must be cleared rather than set, because setProperty
		// rejects a null value.
		if (oldRd == null) {
			System.clearProperty("rd");
		} else {
			System.setProperty("rd", oldRd);
		}
	}

	/**
	 * In the trial, with a song loaded, the MIDI panel (SaveAction), File > Audio Capture
	 * (UpgradeAction), Real-Time Tab and the Open dialog's Search each open the purchase dialog
	 * first: the feature itself calls ChordVoicings.showPurchaseDialog, whose modal dialog cannot
	 * open without a screen (so the test runs headless only and never blocks).
	 */
	@Test
	public void trialFeaturesShowThePurchaseDialog() throws Exception {
		Assume.assumeTrue(GraphicsEnvironment.isHeadless());
		MidiPlayer player = MidiPlayer.getInstance();
		// Any version other than the trial fails here, before a feature runs.
		assertEquals("TRIAL_VERSION", player.getVersion());
		player.setSequence(new Sequence(Sequence.PPQ, 480));
		player.setFileAndName(new File("Song.mid"));

		assertPurchaseDialogFrom(SaveAction.class,
				() -> new SaveAction(null, "MIDI panel", null).actionPerformed(null));
		assertPurchaseDialogFrom(UpgradeAction.class,
				() -> new UpgradeAction("Audio Capture", "Audio Capture", null).actionPerformed(null));
		assertPurchaseDialogFrom(ShowRealTimeTabAction.class,
				() -> new ShowRealTimeTabAction(null, "Real-Time Tab", null).actionPerformed(null));
		FileBrowserPanel browser = new FileBrowserPanel(new JFileChooser());
		assertPurchaseDialogFrom(FileBrowserPanel.class, () -> searchButton(browser).doClick(0));
	}

	private static void assertPurchaseDialogFrom(Class<?> feature, Runnable use) {
		try {
			use.run();
			// This is reached only when the feature returns normally; the AssertionError from fail
			// is not a HeadlessException, so it passes through the catch.
			fail(feature.getSimpleName() + " opened no dialog");
		} catch (HeadlessException e) {
			StackTraceElement[] stack = e.getStackTrace();
			// The bound i + 1 < length keeps stack[i + 1], the frame that called
			// showPurchaseDialog, in range.
			for (int i = 0; i + 1 < stack.length; i++) {
				if (stack[i].getClassName().equals("com.pelrivik.chord.ChordVoicings")
						&& stack[i].getMethodName().equals("showPurchaseDialog")) {
					// The caller must be the feature class itself, such as SaveAction, not a
					// helper between them.
					assertEquals(feature.getName(), stack[i + 1].getClassName());
					return;
				}
			}
			throw new AssertionError(feature.getSimpleName() + " opened another window first", e);
		}
	}

	private static JButton searchButton(FileBrowserPanel browser) {
		// Only the panel's direct children are searched, so a Search button nested in a sub-panel
		// would not be found.
		for (Component c : browser.getComponents()) {
			if (c instanceof JButton && "Search".equals(((JButton) c).getText())) {
				return (JButton) c;
			}
		}
		throw new AssertionError("no Search button");
	}
}
