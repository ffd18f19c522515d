package com.lornetra.ui.playsettings;

import static com.lornetra.ui.PlayerFixture.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.tree.TreePath;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lornetra.common.ChannelSetting;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.AppController;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackSettings;
import com.lornetra.ui.widgets.TreeValueNode;
import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.io.midi.MidiWriter;

/**
 * OK on the play settings dialog: the pages' changes are stored where the loaders read them and
 * the song is reloaded with them.
 */
public class PlaySettingsDialogDisplayTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@BeforeClass
	public static void setUp() throws Exception {
		PlayerFixture.player();
	}

	@After
	public void stop() {
		AppController.getInstance().prepare();
	}

	/**
	 * Without a song (a new player, as at the program's start: the program has no way back to it)
	 * the pages still open, and an inserted template is stored under its number.
	 */
	@Test
	public void templatesAreSavedWithoutASong() throws Exception {
		Field instance = MidiPlayer.class.getDeclaredField("instance");
		instance.setAccessible(true);
		Object player = instance.get(null);
		instance.set(null, null);
		try {
			PlaySettingsDialog dialog = open();
			assertEquals(0, ChannelSettingsPanel.getInstance().getChannels().size());
			int n = MidiPlayer.getInstruments().size();
			insertTemplate(dialog, "Drop D - [DADGBE]");

			PlayerFixture.click(dialog, "OK");
			assertFalse(dialog.isDisplayable());

			TabTemplate added = (TabTemplate) ChordVoicings.loadTabTemplates().get(n);
			assertEquals("Drop D - [DADGBE]", added.getTemplateKey());
			assertEquals(n, added.getTemplateNum());
		} finally {
			instance.set(null, player);
		}
	}

	/**
	 * With a song loaded: a new channel and tempo (Midi), a marker's channel (Marker), a renamed
	 * and muted channel (Channel) and a new template go to the song's _ms.dat and _xref.dat and to
	 * the template store, and the reload applies the channel table.
	 */
	@Test
	public void okStoresTheChangesAndReloadsTheSong() throws Exception {
		File song = load();
		PlaySettingsDialog dialog = open();
		int n = MidiPlayer.getInstruments().size();
		SwingUtilities.invokeAndWait(() -> {
			Container bass = ChannelSettingsPanel.getInstance().getValueComponent(1);
			((JTextField) field(bass, JTextField.class)).setText("My Bass");
			((JSpinner) field(bass, JSpinner.class)).setValue(Integer.valueOf(90));
			((JCheckBox) field(bass, JCheckBox.class)).setSelected(true);
			SongSettingsPanel midi = SongSettingsPanel.getInstance();
			((JComboBox) midi.getValueComponent(0)).setSelectedItem("1 - Fretless Bass");
			((JTextField) midi.getValueComponent(7)).setText("80");
			MarkerSettingsPanel markers = MarkerSettingsPanel.getInstance();
			((JTextField) markers.getValueComponent(1)).setText("960");
			((JComboBox) markers.getValueComponent(2)).setSelectedItem("0 - Overdrive Guitar");
		});
		insertTemplate(dialog, "Open G - [DGDGBD]");
		messages.clear();

		PlayerFixture.click(dialog, "OK");
		assertEquals(Arrays.asList("The MIDI file will be reloaded to make the changes into effect."), messages);
		PlayerFixture.awaitPlaying(1);

		TrackSettings settings = new TrackSettings(new TemplateStore(MidiWriter.toMsDatPath(song.getPath()), 1).get("0"));
		assertEquals("1 - Fretless Bass", settings.getChannelName());
		assertEquals(80F, settings.getTempo(), 0F);
		assertEquals(960L, settings.getMarkerTick(0));
		assertEquals("0 - Overdrive Guitar", settings.getMarkerChannelName(0));
		ChannelRouting routing = new ChannelRouting(new TemplateStore(ChordVoicings.getXrefPath(song.getPath()), 1).get("0"));
		assertEquals("My Bass", routing.getCustomName(1));
		assertEquals(90, routing.getVolumeAt(1));
		assertTrue(routing.isMutedAt(1));
		assertEquals("Open G - [DGDGBD]", ((TabTemplate) ChordVoicings.loadTabTemplates().get(n)).getTemplateKey());
		ChannelSetting reloaded = (ChannelSetting) MidiPlayer.getInstance().getChannels().get(1);
		assertEquals("My Bass", reloaded.getName());
		assertEquals(90, reloaded.getVolume());
		assertTrue(reloaded.isMuted());
		assertEquals(routing, MidiPlayer.getRouting());
	}

	/**
	 * A channel ticked Mute on the Channel Settings page is silent while the reloaded song plays,
	 * the other sounds; unticked, it sounds again.
	 */
	@Test
	public void aMutedChannelIsSilentUntilUnticked() throws Exception {
		load();
		MidiChannel[] channels = MidiPlayer.getInstance().getSynthesizer().getChannels();
		for (boolean muted : new boolean[] { true, false }) {
			PlaySettingsDialog dialog = open();
			SwingUtilities.invokeAndWait(() -> ((JCheckBox) field(ChannelSettingsPanel.getInstance().getValueComponent(1),
					JCheckBox.class)).setSelected(muted));
			AppController.getInstance().prepare();
			PlayerFixture.click(dialog, "OK");
			PlayerFixture.awaitPlaying(0);

			PlayerFixture.click(AppController.getInstance(), "Play");
			assertEquals(muted, channels[1].getMute());
			assertFalse(channels[0].getMute());
		}
	}

	/**
	 * Showing Marker and Midi Settings after the song's channels changed: every channel combo on
	 * them offers the new channel list.
	 */
	@Test
	public void channelCombosFollowTheSongsChannels() throws Exception {
		load();
		PlaySettingsDialog dialog = open();
		MidiPlayer.getInstance().setChannels(com.lornetra.common.MidiPlayer.readTracks(sequence(new int[][] { { 0, 29 }, { 1, 35 }, { 2, 27 } })));
		String added = (String) ChannelSettingsPanel.getInstance().getChannels().get(2);
		SwingUtilities.invokeAndWait(() -> {
			select(dialog, 4);
			select(dialog, 2);
		});
		PlayerFixture.click(dialog, "Cancel");

		for (int row : new int[] { 2, 29 }) {
			assertEquals(added, ((JComboBox) MarkerSettingsPanel.getInstance().getValueComponent(row)).getItemAt(2));
		}
		for (int row : new int[] { 0, 1 }) {
			assertEquals(added, ((JComboBox) SongSettingsPanel.getInstance().getValueComponent(row)).getItemAt(2));
		}
	}

	/** Delete on a settings page keeps it; on a template after the first it removes that template. */
	@Test
	public void deleteRemovesTemplatesOnly() throws Exception {
		PlaySettingsDialog dialog = open();
		insertTemplate(dialog, "Open D - [DADF#AD]");
		insertTemplate(dialog, "Open E - [EBEG#BE]");
		TemplateTreePanel pages = pages(dialog);
		TreeValueNode branch = (TreeValueNode) pages.treeModel.getChild(pages.treeModel.getRoot(), 0);
		int templates = branch.getChildCount();
		SwingUtilities.invokeAndWait(() -> press(pages, KeyEvent.VK_DELETE));
		int left = branch.getChildCount();
		SwingUtilities.invokeAndWait(() -> {
			select(dialog, 2);
			press(pages, KeyEvent.VK_DELETE);
		});
		PlayerFixture.click(dialog, "Cancel");

		assertEquals(templates - 1, left);
		assertEquals(5, pages.treeModel.getChildCount(pages.treeModel.getRoot()));
	}

	/**
	 * OK in a comma-decimal locale with a cleared marker tick: the orientation shown as "0,5" is
	 * stored as 0.5, the cleared tick keeps its stored value and the next marker's tick is stored.
	 */
	@Test
	public void okStoresShownNumbersAndKeepsAClearedTick() throws Exception {
		Locale locale = Locale.getDefault();
		Locale.setDefault(Locale.GERMANY);
		try {
			File song = load();
			MidiPlayer.getTickMap().setLyricsOrientation(0.5);
			MidiPlayer.getTickMap().setMarkerTick(0, 480);
			PlaySettingsDialog dialog = open();
			SwingUtilities.invokeAndWait(() -> {
				MarkerSettingsPanel markers = MarkerSettingsPanel.getInstance();
				((JTextField) markers.getValueComponent(1)).setText("");
				((JTextField) markers.getValueComponent(4)).setText("1920");
			});
			PlayerFixture.click(dialog, "OK");
			PlayerFixture.awaitPlaying(0);

			TrackSettings settings = new TrackSettings(new TemplateStore(MidiWriter.toMsDatPath(song.getPath()), 1).get("0"));
			assertEquals(0.5, settings.getLyricsOrientation(), 0);
			assertEquals(480L, settings.getMarkerTick(0));
			assertEquals(1920L, settings.getMarkerTick(1));
		} finally {
			Locale.setDefault(locale);
		}
	}

	/** Opens the dialog as the Settings menu does (it is modal: on the event thread) at Midi Settings. */
	private static PlaySettingsDialog open() throws Exception {
		SwingUtilities.invokeLater(() -> new PlaySettingsDialog(1));
		return PlayerFixture.showing(PlaySettingsDialog.class);
	}

	/**
	 * A two-channel song (guitar on channel 0, bass on 1), in the state SequenceLoader leaves it
	 * on its first load: channel list, a new channel table and the guitar to play.
	 */
	private File load() throws Exception {
		Sequence sequence = sequence(new int[][] { { 0, 29 }, { 1, 35 } });
		File song = new File(folder.getRoot(), "Riff.mid");
		MidiSystem.write(sequence, 1, song);

		MidiPlayer player = MidiPlayer.getInstance();
		player.setFileAndName(song);
		player.setChannelFlags(new boolean[] { true, true, true });
		player.setSequence(sequence);
		ArrayList channels = com.lornetra.common.MidiPlayer.readTracks(sequence);
		player.setChannels(channels);
		ChannelRouting routing = new ChannelRouting();
		for (int i = 0; i < channels.size(); i++) {
			ChannelSetting channel = (ChannelSetting) channels.get(i);
			routing.addChannel(channel.getChannelNumber(), channel.getProgram(), channel.getName(), "", -1, false, -1, -1, -1, -1, false);
		}
		MidiPlayer.setRouting(routing);
		TrackSettings settings = new TrackSettings();
		settings.setChannelName("0 - Overdrive Guitar");
		MidiPlayer.setTickMap(settings);
		player.setFileType(0);
		return song;
	}

	/** A song of one track per { channel, program }, each with one note. */
	private static Sequence sequence(int[][] tracks) throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		for (int i = 0; i < tracks.length; i++) {
			Track track = sequence.createTrack();
			track.add(new MidiEvent(new ShortMessage(ShortMessage.PROGRAM_CHANGE, tracks[i][0], tracks[i][1], 0), 0));
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, tracks[i][0], 40, 90), 0));
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, tracks[i][0], 40, 0), 480));
		}
		return sequence;
	}

	private static Component field(Container row, Class type) {
		for (int i = 0; i < row.getComponentCount(); i++) {
			if (type.isInstance(row.getComponent(i))) {
				return row.getComponent(i);
			}
		}
		throw new AssertionError("no " + type.getName());
	}

	private static TemplateTreePanel pages(PlaySettingsDialog dialog) {
		return (TemplateTreePanel) ((BorderLayout) dialog.getContentPane().getLayout()).getLayoutComponent(BorderLayout.CENTER);
	}

	/** Selects the root's child: 0 templates, 1 Channel, 2 Midi, 3 Tab, 4 Marker Settings. */
	private static void select(PlaySettingsDialog dialog, int page) {
		TemplateTreePanel pages = pages(dialog);
		pages.tree.setSelectionPath(new TreePath(((TreeValueNode) pages.treeModel.getChild(pages.treeModel.getRoot(), page)).getPath()));
	}

	/** The key pressed on the tree, as TreeKeyHandler gets it. */
	private static void press(TemplateTreePanel pages, int key) {
		KeyEvent event = new KeyEvent(pages.tree, KeyEvent.KEY_PRESSED, 0L, 0, key, KeyEvent.CHAR_UNDEFINED);
		for (KeyListener listener : pages.tree.getKeyListeners()) {
			if (listener instanceof TreeKeyHandler) {
				listener.keyPressed(event);
			}
		}
	}

	/** Insert on the templates branch, then the name typed into the new node. */
	private static void insertTemplate(PlaySettingsDialog dialog, String name) throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			TemplateTreePanel pages = pages(dialog);
			select(dialog, 0);
			press(pages, KeyEvent.VK_INSERT);
			pages.tree.cancelEditing();
			pages.treeModel.valueForPathChanged(pages.tree.getSelectionPath(), name);
		});
	}
}
