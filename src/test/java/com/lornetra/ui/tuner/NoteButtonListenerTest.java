/*
 * Tests the tuner's string buttons through the shared TunerPanel instance: setUp points the "rd"
 * property at a fresh temp folder whose "system" subfolder is empty before any test runs, and
 * tearDown puts the old value back. Each test finds a button by its component name and clicks it.
 * It then checks what the panel's tunerEngine did, either by polling the synthesizer's voices and
 * the sequencer's open state, or by reading the first note-on of the sequence the click loaded.
 */
package com.lornetra.ui.tuner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.midi.VoiceStatus;
import javax.swing.JButton;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class NoteButtonListenerTest {

	/**
	 * Holds the "rd" value from before the class ran; null means it was unset, so tearDown clears
	 * it rather than setting it.
	 */
	private static String oldRd;

	/** A run folder under temp with no soundbank in it: the synthesizer's own bank plays. */
	@BeforeClass
	public static void setUp() throws Exception {
		oldRd = System.getProperty("rd");
		File rd = Files.createTempDirectory("tuner").toFile();
		new File(rd, "system").mkdir();
		System.setProperty("rd", rd.getPath());
	}

	@AfterClass
	public static void tearDown() {
		if (oldRd == null) {
			System.clearProperty("rd");
		} else {
			System.setProperty("rd", oldRd);
		}
	}

	/**
	 * The A string's button (45) sounds its note on the tuner player's synthesizer, and the
	 * player's sequencer is closed once the note has played.
	 */
	@Test
	public void stringButtonPlaysItsOpenString() throws Exception {
		TunerPanel panel = TunerPanel.getInstance();
		button(panel, 1).doClick(0);

		Sequencer sequencer = panel.tunerEngine.getSequencer();
		boolean sounded = false;
		// Polls at most 100 times, 20 ms apart (about 2 s), for an active voice playing key 45 on
		// channel 1.
		for (int i = 0; i < 100 && !sounded; i++) {
			for (VoiceStatus voice : panel.tunerEngine.getSynthesizer().getVoiceStatus()) {
				if (voice.active && voice.note == 45 && voice.channel == 1) {
					sounded = true;
				}
			}
			Thread.sleep(20);
		}
		assertTrue("the A string sounds", sounded);
		// Allows up to 500 × 20 ms = 10 s for the note to finish and the sequencer to close.
		for (int i = 0; i < 500 && sequencer.isOpen(); i++) {
			Thread.sleep(20);
		}
		assertFalse("the sequencer is closed at the end of the note", sequencer.isOpen());
	}

	/** With the bass box ticked the buttons play the tuning an octave lower: E1 is 28. */
	@Test
	public void bassStringsAreAnOctaveLower() throws Exception {
		// stringMidiNotes is static and shared by every test, so a copy is kept and restored in
		// finally.
		int[] guitar = TunerPanel.stringMidiNotes.clone();
		try {
			// The true flag is the bass box: button 0's 40 (E2) drops 12 to the expected 28.
			TunerPanel.setStringNotes(new int[] {40, 45, 50, 55, 59, 64}, true);
			TunerPanel panel = TunerPanel.getInstance();
			button(panel, 0).doClick(0);
			panel.stopTuner();
			Track played = panel.tunerEngine.getSequencer().getSequence().getTracks()[0];
			panel.tunerEngine.getSequencer().close();
			panel.tunerEngine.getSynthesizer().close();
			assertEquals(28, firstNoteOn(played));
		} finally {
			TunerPanel.stringMidiNotes = guitar;
		}
	}

	private static JButton button(TunerPanel panel, int string) {
		for (Component c : panel.getComponents()) {
			// Buttons are matched by the name "tuner_" plus the string's index, so index 1 is the
			// second string (A, 45).
			if (("tuner_" + string).equals(c.getName())) {
				return (JButton) c;
			}
		}
		throw new AssertionError("no button tuner_" + string);
	}

	private static int firstNoteOn(Track track) {
		for (int i = 0; i < track.size(); i++) {
			MidiEvent event = track.get(i);
			if (event.getMessage() instanceof ShortMessage
					&& ((ShortMessage) event.getMessage()).getCommand() == ShortMessage.NOTE_ON) {
				return ((ShortMessage) event.getMessage()).getData1();
			}
		}
		// -1 when the track has no note-on, which makes the caller's assertEquals fail with a
		// readable value.
		return -1;
	}
}
