package com.lornetra.ui.browser;

import static com.lornetra.ui.PlayerFixture.awaitPlaying;
import static com.lornetra.ui.PlayerFixture.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.rules.Timeout;

import com.lornetra.common.ChannelData;
import com.lornetra.common.Note;
import com.lornetra.common.NoteGroupWindow;
import com.lornetra.common.NoteMessage;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.AppController;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.MuteAction;
import com.lornetra.ui.NoteButton;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.display.ProgramDisplay;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;
import com.pelrivik.core.registration.Registration;
import com.pelrivik.io.midi.MidiWriter;
import com.pelrivik.tgexport.TGTRSMidiExportTest;

/**
 * File > Open Music File as a user meets it: the Open dialog, the loading of a MIDI file, the
 * View menu's channels, and the Open dialog's Delete button. PlayerFixture's watcher answers the
 * program's modal dialogs and opens the file the test names in the file chooser.
 */
public class OpenMusicFileDisplayTest {

	private static final int[] OPEN_STRINGS = { 40, 45, 50, 55, 59, 64 };
	/** The parts {channel, program, pitches...}. */
	private static final int[] GUITAR = { 3, 25, 52, 55, 59, 64 };
	private static final int[] PIANO = { 0, 0, 60, 64, 67 };
	private static final int[] BASS = { 2, 33, 40, 43, 45, 47 };
	private static final String PICKED = "Set to first Guitar or Bass channel. To select different channel go to View menu.";

	@Rule
	public Timeout timeout = Timeout.seconds(90);

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void setUp() throws Exception {
		PlayerFixture.player();
	}

	@Before
	public void clearMessages() {
		messages.clear();
	}

	@After
	public void stop() {
		AppController.getInstance().prepare();
	}

	/**
	 * Opening a song with a piano and a guitar part picks the guitar channel, says so, stores it
	 * beside the song, names it in the title, lists both channels under View and plays the song,
	 * showing the guitar's notes on the guitar fretboard (fingering on).
	 */
	@Test
	public void openingASongPicksItsGuitarChannelAndPlaysIt() throws Exception {
		File song = song("duet.mid", PIANO, GUITAR);

		open(song);
		awaitPlaying(3);

		assertEquals(Arrays.asList(PICKED), messages);
		assertEquals("duet - 3 - Steel String Guitar", MainFrame.getInstance().getTitle());
		assertEquals("3 - Steel String Guitar", storedChannel(song));
		assertEquals(Arrays.asList("0 - Piano", "3 - Steel String Guitar"), viewMenu());
		assertTrue(FretboardPanel.getInstance().getInstrumentName().endsWith("GuitarImage2.jpg"));
		Set<Integer> shown = awaitShownPitches();
		assertFalse(shown.isEmpty());
		assertTrue(shown.toString(), pitches(GUITAR).containsAll(shown));
	}

	/**
	 * Loading turns the chosen channel's track (only) into note messages: one start message per
	 * note, controller 110 + string with the fret as value, inside the default fret window
	 * (frets 0-4), which is stored beside the song.
	 */
	@Test
	public void loadingConvertsTheChosenChannelsTrackIntoNoteMessages() throws Exception {
		File song = song("duet.mid", PIANO, GUITAR);

		open(song);
		awaitPlaying(3);

		int guitarStarts = 0;
		for (Track track : MidiPlayer.getInstance().getSequence().getTracks()) {
			for (int i = 0; i < track.size(); i++) {
				if (track.get(i).getMessage() instanceof NoteMessage
						&& ((NoteMessage) track.get(i).getMessage()).getMessageType() == 0) {
					NoteMessage m = (NoteMessage) track.get(i).getMessage();
					Note n = m.getNote();
					String where = "pitch " + n.getPitch() + " on string " + n.getString() + " fret " + n.getFret();
					assertEquals(where, 3, m.getChannel());
					assertEquals(where, 110 + n.getString(), m.getData1());
					assertEquals(where, n.getFret(), m.getData2());
					assertTrue(where, n.getFret() >= 0 && n.getFret() <= 4);
					assertEquals(where, n.getPitch(), OPEN_STRINGS[n.getString() - 1] + n.getFret());
					guitarStarts++;
				}
			}
		}
		assertEquals(32, guitarStarts);
		ChannelData stored = Registration.loadEntry(Registration.toFrDatPath(song.getPath()), 3);
		assertEquals(4, ((NoteGroupWindow) stored.getFretRanges().get(0)).getMaxFret());
	}

	/**
	 * Choosing the bass channel under View stores it and reloads the song on the bass fretboard;
	 * choosing the guitar brings the guitar fretboard back; opening the song again keeps the
	 * guitar (no new pick), and the song's folder stays writable for these settings.
	 */
	@Test
	public void viewMenuSwitchesTheChannelAndTheSongKeepsIt() throws Exception {
		File song = song("band.mid", GUITAR, BASS);
		open(song);
		awaitPlaying(-1);

		choose("2 - Fingered Bass");
		awaitPlaying(2);
		assertEquals("band - 2 - Fingered Bass", MainFrame.getInstance().getTitle());
		assertTrue(FretboardPanel.getInstance().getInstrumentName().endsWith("BassImage.jpg"));
		assertFalse(awaitShownPitches().isEmpty());

		choose("3 - Steel String Guitar");
		awaitPlaying(3);
		assertTrue(FretboardPanel.getInstance().getInstrumentName().endsWith("GuitarImage2.jpg"));

		messages.clear();
		open(song);
		awaitPlaying(3);
		assertEquals(new ArrayList<String>(), messages);
		assertEquals("band - 3 - Steel String Guitar", MainFrame.getInstance().getTitle());
		assertEquals("3 - Steel String Guitar", storedChannel(song));
		assertTrue(Files.getPosixFilePermissions(folder.getRoot().toPath()).contains(PosixFilePermission.OWNER_WRITE));
	}

	/**
	 * Play gives each channel of the song the MIDI default volume (the song and its channel
	 * settings set none), and so does Mute then unmute, which shows it.
	 */
	@Test
	public void playAndUnmuteGiveEachChannelItsVolume() throws Exception {
		open(song("band.mid", GUITAR, BASS));
		awaitPlaying(-1);
		MidiChannel[] channels = MidiPlayer.getInstance().getSynthesizer().getChannels();

		PlayerFixture.click(AppController.getInstance(), "Play");
		assertEquals(100, channels[2].getController(7));
		assertEquals(100, channels[3].getController(7));

		MuteAction mute = new MuteAction(null, "Mute", 77);
		mute.actionPerformed(null);
		mute.actionPerformed(null);
		assertEquals(100, channels[2].getController(7));
		assertEquals(100, channels[3].getController(7));
		assertEquals("Volume: 100", ProgramDisplay.getInstance().getText());
	}

	/**
	 * Tools > Create marker and Tools > Remove all markers are kept with the song: opening it again brings back what they left.
	 */
	@Test
	public void markersCreatedOrRemovedAreKeptWithTheSong() throws Exception {
		File song = song("duet.mid", PIANO, GUITAR);
		open(song);
		awaitPlaying(3);
		// stopped, so that the notes played move the position no more; the sequencer is moved too,
		// since a note event still on its way sets the song's position from it
		AppController.getInstance().prepare();
		for (long tick : new long[] { 1440, 3360 }) {
			MidiPlayer.getInstance().getSequencer().setTickPosition(tick);
			MidiPlayer.getTickMap().setTickPos(tick);
			choose("Tools", "Create marker");
		}

		open(song);
		awaitPlaying(3);
		assertEquals(1440, MidiPlayer.getTickMap().getMarkerTick(0));
		assertEquals(3360, MidiPlayer.getTickMap().getMarkerTick(1));

		choose("Tools", "Remove all markers");
		open(song);
		awaitPlaying(3);
		assertEquals(9999999999999L, MidiPlayer.getTickMap().getMarkerTick(0));
		assertEquals(-1, MidiPlayer.getTickMap().getMarkerTick(1));
	}

	/** A file named .mid that is not MIDI is refused with a message; the song before plays on. */
	@Test
	public void aFileThatIsNotMidiIsRefused() throws Exception {
		open(song("duet.mid", PIANO, GUITAR));
		awaitPlaying(3);
		Sequence playing = MidiPlayer.getInstance().getSequence();
		File notMidi = folder.newFile("notes.mid");
		Files.write(notMidi.toPath(), "not a MIDI file".getBytes("UTF-8"));
		messages.clear();

		open(notMidi);

		assertEquals("Invalid MIDI file.  Please select a different file.", messages.get(0));
		Sequencer sequencer = MidiPlayer.getInstance().getSequencer();
		assertTrue(sequencer.isRunning());
		assertSame(playing, sequencer.getSequence());
	}

	/** A Guitar Pro file whose extension is in upper case is converted beside itself and plays. */
	@Test
	public void aTabFileNamedInUpperCaseOpensAndPlays() throws Exception {
		File tab = new File(folder.getRoot(), "RIFF.GP5");
		TGTRSMidiExportTest.writeSong(tab);

		open(tab);
		awaitPlaying(-1);

		assertEquals(new File(folder.getRoot(), "RIFF.mid"), MidiPlayer.getInstance().getFile());
	}

	/**
	 * Delete, after a Yes, removes the selected song with its hidden settings files and its
	 * capture file; another song and its settings stay.
	 */
	@Test
	public void deleteRemovesTheSongAndItsSettingsFiles() throws Exception {
		String[] songFiles = { "riff.mid", ".riff_fr.dat", ".riff_ms.dat", ".riff_xref.dat", "riff.ttb" };
		for (String name : songFiles) {
			folder.newFile(name);
		}
		folder.newFile("solo.mid");
		folder.newFile(".solo_ms.dat");

		delete(new File(folder.getRoot(), "riff.mid"));

		assertEquals(Arrays.asList("Are you sure you want to delete riff.mid ?"), messages);
		assertEquals(new HashSet<>(Arrays.asList("solo.mid", ".solo_ms.dat")),
				new HashSet<>(Arrays.asList(folder.getRoot().list())));
	}

	/**
	 * Delete on a text tab asks, then removes the tab alone, as for a Guitar Pro or PowerTab file:
	 * a MIDI song of the same name keeps its settings files.
	 */
	@Test
	public void deleteRemovesATextTab() throws Exception {
		folder.newFile("riff.txt");
		folder.newFile("riff.mid");
		folder.newFile(".riff_ms.dat");

		delete(new File(folder.getRoot(), "riff.txt"));

		assertEquals(Arrays.asList("Are you sure you want to delete riff.txt ?"), messages);
		assertEquals(new HashSet<>(Arrays.asList("riff.mid", ".riff_ms.dat")),
				new HashSet<>(Arrays.asList(folder.getRoot().list())));
	}

	/** Delete on any other file, one without ".mid" in its name, asks, then removes that file. */
	@Test
	public void deleteRemovesAnotherFile() throws Exception {
		folder.newFile("cover.jpg");

		delete(new File(folder.getRoot(), "cover.jpg"));

		assertEquals(Arrays.asList("Are you sure you want to delete cover.jpg ?"), messages);
		assertEquals(0, folder.getRoot().list().length);
	}

	/** The song that is playing is not deleted: Delete says so and asks nothing. */
	@Test
	public void deleteKeepsTheSongBeingPlayed() throws Exception {
		File song = folder.newFile("riff.mid");
		folder.newFile(".riff_ms.dat");
		MidiPlayer.getInstance().setFileAndName(song);

		delete(song);

		assertEquals(Arrays.asList("File currently being played, can't be deleted."), messages);
		assertEquals(2, folder.getRoot().list().length);
	}

	/** File > Open Music File, picking the file in the Open dialog. */
	private static void open(File file) throws Exception {
		PlayerFixture.toOpen = file;
		final JMenuBar bar = MainFrame.getInstance().getJMenuBar();
		SwingUtilities.invokeAndWait(() -> menu(bar, "File").getItem(0).doClick(0));
	}

	/** Picks a channel from the View menu. */
	private static void choose(final String channel) throws Exception {
		choose("View", channel);
	}

	/** Clicks the menu's item. */
	private static void choose(String name, String item) throws Exception {
		final JMenu menu = menu(MainFrame.getInstance().getJMenuBar(), name);
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < menu.getItemCount(); i++) {
				if (menu.getItem(i) != null && menu.getItem(i).getText().equals(item)) {
					menu.getItem(i).doClick(0);
				}
			}
		});
	}

	/** Selects the file in an Open dialog's file chooser and presses the side panel's Delete. */
	private static void delete(File file) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			JFileChooser chooser = new JFileChooser(file.getParentFile());
			FileBrowserPanel panel = new FileBrowserPanel(chooser);
			chooser.setSelectedFile(file);
			for (Component c : panel.getComponents()) {
				if (c instanceof JButton && ((JButton) c).getText().equals("Delete")) {
					((JButton) c).doClick(0);
				}
			}
		});
	}

	private static JMenu menu(JMenuBar bar, String name) {
		for (int i = 0; i < bar.getMenuCount(); i++) {
			if (bar.getMenu(i).getText().equals(name)) {
				return bar.getMenu(i);
			}
		}
		throw new AssertionError("no menu " + name);
	}

	private static List<String> viewMenu() {
		JMenu view = menu(MainFrame.getInstance().getJMenuBar(), "View");
		List<String> items = new ArrayList<>();
		for (int i = 0; i < view.getItemCount(); i++) {
			items.add(view.getItem(i).getText());
		}
		return items;
	}

	/** Waits up to 3 s for notes on the fretboard; the pitches they stand for (standard tuning). */
	private static Set<Integer> awaitShownPitches() throws Exception {
		final Set<Integer> shown = new HashSet<>();
		long until = System.currentTimeMillis() + 3000;
		while (shown.isEmpty() && System.currentTimeMillis() < until) {
			Thread.sleep(50);
			SwingUtilities.invokeAndWait(() -> {
				for (Component c : FretboardPanel.getInstance().getComponents()) {
					NoteButton button = (NoteButton) c;
					if (button.isVisible()) {
						shown.add(OPEN_STRINGS[button.getStringNumber() - 1] + button.getFretNumber());
					}
				}
			});
		}
		return shown;
	}

	private static String storedChannel(File song) throws Exception {
		TemplateStore store = new TemplateStore(MidiWriter.toMsDatPath(song.getPath()), 1);
		String channel = new TrackSettings((String) store.get("0")).getChannelName();
		store.close();
		return channel;
	}

	private static Set<Integer> pitches(int[] part) {
		Set<Integer> pitches = new HashSet<>();
		for (int i = 2; i < part.length; i++) {
			pitches.add(part[i]);
		}
		return pitches;
	}

	/**
	 * A song in the test's folder, one track per part {channel, program, pitches...}: 32 quarter
	 * notes at 480 ticks a quarter (120 bpm, 16 s), the pitches repeated.
	 */
	private File song(String name, int[]... parts) throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		for (int[] part : parts) {
			Track track = sequence.createTrack();
			track.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, part[0], part[1], 0), 0));
			for (int i = 0; i < 32; i++) {
				int pitch = part[2 + i % (part.length - 2)];
				track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, part[0], pitch, 90), i * 480L));
				track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, part[0], pitch, 0), i * 480L + 400));
			}
		}
		File file = new File(folder.getRoot(), name);
		MidiSystem.write(sequence, 1, file);
		return file;
	}
}
