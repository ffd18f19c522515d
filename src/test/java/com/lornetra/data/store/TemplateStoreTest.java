package com.lornetra.data.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.UncheckedIOException;
import java.util.ArrayList;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.lornetra.storage.errors.StoreAccessException;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackDefaults;
import com.lornetra.ui.midi.TrackSettings;
import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.io.midi.MidiWriter;
import com.pelrivik.io.midi.Timeline;

/**
 * The stores beside a song and the tab template store, written and read back as the program does.
 */
public class TemplateStoreTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private String song(String name) {
		return new File(folder.getRoot(), name).getPath();
	}

	/** MidiWriter.storeValue writes the song settings where SequenceLoader reads them. */
	@Test
	public void songSettingsComeBackFromTheMsStore() throws Exception {
		TrackSettings settings = new TrackSettings();
		settings.setChannelName("2 - Lead: Guitar");
		settings.setTempo(84F);
		settings.setMarkerTick(0, 480L);
		settings.setMarkerChannelName(0, "3 - Fretless Bass");
		MidiWriter.storeValue(MidiWriter.toMsDatPath(song("My Song.mid")), settings);

		// SequenceLoader's read
		TemplateStore tempStore = new TemplateStore(song(".My Song_ms.dat"), 1);
		TrackSettings read = new TrackSettings((String) tempStore.get("0"));
		tempStore.close();
		assertEquals(settings.toString(), read.toString());
	}

	/** ChordVoicings.saveEntry writes the channel table where SequenceLoader reads it. */
	@Test
	public void channelRoutingComesBackFromTheXrefStore() throws Exception {
		ChannelRouting routing = new ChannelRouting();
		routing.addChannel(0, 29, "Overdrive Guitar", "Lead", 90, false, -1, -1, 30, 1, true);
		routing.addChannel(1, 35, "Fretless Bass", "", -1, true, -1, -1, -1, -1, false);
		ChordVoicings.saveEntry(ChordVoicings.getXrefPath(song("riff.MID")), routing);

		// SequenceLoader.classifyTracks' read
		TemplateStore tempStore = new TemplateStore(song(".riff_xref.dat"), 1);
		ChannelRouting read = new ChannelRouting((String) tempStore.get("0"));
		tempStore.close();
		assertEquals(routing, read);
	}

	/**
	 * A tab file without stored defaults gets the defaults, and reading leaves no file behind;
	 * stored defaults (as the Tab Settings page writes them), the tab template among them, are
	 * read back.
	 */
	@Test
	public void tabDefaultsAreReadOrDefaulted() throws Exception {
		String path = Timeline.toTsDatPath(song("riff.txt"));
		assertEquals(new TrackDefaults().toString(), Timeline.loadSettings(path).toString());
		assertFalse(new File(path).exists());

		TrackDefaults defaults = new TrackDefaults();
		defaults.setTempo(96);
		defaults.setInstrumentType("33 - Fingered Bass");
		defaults.setTuning("Drop D - [DADGBE]");
		TemplateStore store = new TemplateStore(path, 1);
		store.put("0", defaults.toString());
		store.save();
		assertEquals(defaults.toString(), Timeline.loadSettings(path).toString());
		assertEquals("Drop D - [DADGBE]", Timeline.loadSettings(path).getTuning());
	}

	/**
	 * Templates are read by number from 0 up to the first missing one; an empty store gives one
	 * default template.
	 */
	@Test
	public void tabTemplatesLoadUpToTheFirstMissingNumber() throws Exception {
		String rd = System.getProperty("rd");
		System.setProperty("rd", folder.getRoot().getPath());
		try {
			ArrayList templates = ChordVoicings.loadTabTemplates();
			assertEquals(1, templates.size());
			assertEquals(new TabTemplate().toString(), templates.get(0).toString());

			TemplateStore store = new TemplateStore(ChordVoicings.getTabTemplateDbPath());
			String[] keys = { "Standard - [EADGBE]", "Drop D - [DADGBE]", "", "Open G - [DGDGBD]" };
			for (int n = 0; n < keys.length; n++) {
				if (keys[n].length() > 0) {
					TabTemplate template = new TabTemplate();
					template.setTemplateNum(n);
					template.setTemplateKey(keys[n]);
					store.put("tab_template_" + n, template.toString());
				}
			}
			store.close();

			templates = ChordVoicings.loadTabTemplates();
			assertEquals(2, templates.size());
			assertEquals("Drop D - [DADGBE]", ((TabTemplate) templates.get(1)).getTemplateKey());
		} finally {
			if (rd == null) {
				System.clearProperty("rd");
			} else {
				System.setProperty("rd", rd);
			}
		}
	}

	/** A store that cannot be written says so, from save and from close. */
	@Test
	public void failedWritesAreReported() throws Exception {
		File blocked = new File(folder.newFile("not a folder"), ".song_ms.dat");
		TemplateStore store = new TemplateStore(blocked.getPath(), 1);
		store.put("0", "tempo=60");
		try {
			store.save();
			fail("save reported nothing");
		} catch (StoreAccessException expected) {
		}
		try {
			store.close();
			fail("close reported nothing");
		} catch (UncheckedIOException expected) {
		}
	}
}
