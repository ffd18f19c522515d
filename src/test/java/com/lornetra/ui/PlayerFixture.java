package com.lornetra.ui;

import static org.junit.Assert.assertSame;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

/**
 * Set-up shared by the display tests: a run folder, the program's main window (with the fretboard
 * and the player panel, which opens the sequencer and the synthesizer on the sound-device
 * stand-in), and a watcher that answers the program's modal dialogs on the event thread: every
 * option pane's message is recorded and answered with its first button (OK / Yes), and a file
 * chooser opens the file in toOpen (or is cancelled).
 */
public final class PlayerFixture {

	public static final List<String> messages = Collections.synchronizedList(new ArrayList<String>());
	public static volatile File toOpen;
	private static final Timer watcher = new Timer(100, e -> {
		for (Window window : Window.getWindows()) {
			if (window instanceof JDialog && window.isShowing()) {
				answer(((JDialog) window).getContentPane());
			}
		}
	});

	private PlayerFixture() {
	}

	/** The watcher and the main window (its start needs the soundbank folder). */
	public static AppController player() throws Exception {
		if (System.getProperty("rd") == null) {
			File rd = Files.createTempDirectory("player").toFile();
			new File(rd, "system").mkdir();
			System.setProperty("rd", rd.getPath());
		}
		new File(System.getProperty("rd"), "soundbank").mkdirs();
		watcher.start();
		MainFrame.getInstance();
		return AppController.getInstance();
	}

	/** Answers a dialog's option pane (not the load's progress monitor) or file chooser. */
	private static void answer(Container container) {
		for (Component c : container.getComponents()) {
			if (c.getClass() == JOptionPane.class) {
				JOptionPane pane = (JOptionPane) c;
				Object message = pane.getMessage();
				messages.add(message instanceof Object[] ? Arrays.toString((Object[]) message) : String.valueOf(message));
				pane.setValue(Integer.valueOf(JOptionPane.YES_OPTION));
				return;
			} else if (c instanceof JFileChooser) {
				JFileChooser chooser = (JFileChooser) c;
				File file = toOpen;
				toOpen = null;
				if (file == null) {
					chooser.cancelSelection();
				} else {
					// as a user does: go to the file's folder, then pick it
					chooser.setCurrentDirectory(file.getParentFile());
					chooser.setSelectedFile(file);
					chooser.approveSelection();
				}
				return;
			} else if (c instanceof Container) {
				answer((Container) c);
			}
		}
	}

	/** Waits up to 10 s for a window of the type to show; returns it. */
	public static <T extends Window> T showing(Class<T> type) throws Exception {
		final List<T> found = new ArrayList<>();
		await(() -> {
			for (Window window : Window.getWindows()) {
				if (type.isInstance(window) && window.isShowing()) {
					found.add(type.cast(window));
				}
			}
			return !found.isEmpty();
		});
		return found.get(0);
	}

	/** Clicks the button with the text inside the container (on the event thread). */
	public static void click(Container container, String text) throws Exception {
		SwingUtilities.invokeAndWait(() -> button(container, text).doClick(0));
	}

	private static AbstractButton button(Container container, String text) {
		for (Component c : container.getComponents()) {
			AbstractButton button = c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())
					? (AbstractButton) c : c instanceof Container ? button((Container) c, text) : null;
			if (button != null) {
				return button;
			}
		}
		return null;
	}

	/**
	 * Loads a song as the program does for a file (name, sequence, channel list, song settings):
	 * one silent track, length ticks long at 480 ticks a quarter (120 bpm: about a tick a
	 * millisecond), with the given song settings.
	 */
	public static Sequence load(long length, TrackSettings song) throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		Track track = sequence.createTrack();
		track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 2, 7, 100), length));
		load(sequence, song);
		return sequence;
	}

	public static void load(Sequence sequence, TrackSettings song) {
		MidiPlayer player = MidiPlayer.getInstance();
		player.setFileAndName(new File("song.mid"));
		player.setSequence(sequence);
		player.setChannels(new ArrayList());
		MidiPlayer.setTickMap(song);
	}

	/** Waits up to 10 s for the condition, then until the event thread has caught up. */
	public static void await(BooleanSupplier condition) throws Exception {
		long until = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < until) {
			Thread.sleep(20);
		}
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	/**
	 * Waits until the song's play position has reached the tick (the player records it after it
	 * handed the note to the event thread), then until the event thread has shown it.
	 */
	public static void awaitPosition(long tick) throws Exception {
		await(() -> MidiPlayer.getTickMap().getTickPos() >= tick);
	}

	/**
	 * Waits until a load has started the player's song on the channel (AppController.refresh);
	 * a negative channel: on whichever channel the load picked.
	 */
	public static void awaitPlaying(int channel) throws Exception {
		MidiPlayer player = MidiPlayer.getInstance();
		Sequencer sequencer = player.getSequencer();
		await(() -> sequencer.isRunning() && sequencer.getSequence() == player.getSequence()
				&& (channel < 0 || player.getSelectedChannel() == channel));
		assertSame(player.getSequence(), sequencer.getSequence());
	}
}
