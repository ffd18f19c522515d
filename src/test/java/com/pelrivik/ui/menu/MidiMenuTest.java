/*
 * Checks the View menu that MidiMenu builds from the shared MidiPlayer singleton. With no sequence
 * the menu holds three fixed instrument items; once a sequence and channel settings are set,
 * removeAll then buildMenu replaces them with one item per channel, and a tutor page URL on the
 * tick map adds two more components. All tests use the same singleton, so the @After hook clears
 * the song between them.
 */
package com.pelrivik.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.ArrayList;

import javax.sound.midi.Sequence;
import javax.swing.Action;
import javax.swing.JMenuItem;

import org.junit.After;
import org.junit.Test;

import com.lornetra.common.ChannelConfig;
import com.lornetra.ui.action.InstrumentAction;
import com.lornetra.ui.action.OpenWebsiteAction;
import com.lornetra.ui.midi.MidiPlayer;

public class MidiMenuTest {

	@After
	public void unloadSong() {
		// Clearing the sequence here keeps a song set by one test from reaching a menu built in
		// the next.
		MidiPlayer.getInstance().setSequence(null);
		MidiPlayer.reload();
	}

	/** With no song the View menu picks the fretboard instrument. */
	@Test
	public void noSongOffersInstruments() throws Exception {
		MidiPlayer.getInstance().setSequence(null);
		MidiMenu menu = new MidiMenu();

		assertEquals("View", menu.getText());
		assertEquals(3, menu.getMenuComponentCount());
		assertInstrument(menu.getItem(0), "Guitar", "GUITAR");
		assertInstrument(menu.getItem(1), "Bass Guitar", "BASS");
		assertInstrument(menu.getItem(2), "Keyboard", "KEYBOARD");
	}

	/**
	 * After a song is opened (MainMenuBar.refreshMenus: removeAll, then buildMenu) the menu lists
	 * the song's channels, plus its tutor page when it has one.
	 */
	@Test
	public void loadedSongListsItsChannels() throws Exception {
		MidiPlayer player = MidiPlayer.getInstance();
		player.setSequence(null);
		MidiMenu menu = new MidiMenu();

		ArrayList channels = new ArrayList();
		channels.add(channel(0, "Lead Guitar"));
		channels.add(channel(1, "Fretless Bass"));
		player.setSequence(new Sequence(Sequence.PPQ, 480));
		player.setChannels(channels);
		menu.removeAll();
		menu.buildMenu();

		assertEquals(2, menu.getMenuComponentCount());
		assertInstrument(menu.getItem(0), "0 - Lead Guitar", "GUITAR");
		assertInstrument(menu.getItem(1), "1 - Fretless Bass", "BASS");
		assertEquals("0 - Lead Guitar", menu.getItem(0).getAction().getValue(Action.SHORT_DESCRIPTION));

		MidiPlayer.getTickMap().setTutorPageUrl("http://tutor.invalid/song");
		menu.removeAll();
		menu.buildMenu();

		// Four components: the two channel items, a component at index 2 that is not a menu item
		// (JMenu.getItem gives null for it, as for a separator), and the website item.
		assertEquals(4, menu.getMenuComponentCount());
		assertNull(menu.getItem(2));
		assertEquals(OpenWebsiteAction.class, menu.getItem(3).getAction().getClass());
	}

	private static ChannelConfig channel(int number, String name) {
		ChannelConfig channel = new ChannelConfig();
		channel.setChannel(number);
		channel.setName(name);
		return channel;
	}

	/** The item's text, and the instrument its action sets on the fretboard. */
	private static void assertInstrument(JMenuItem item, String text, String instrument) throws Exception {
		assertEquals(text, item.getText());
		Field field = InstrumentAction.class.getDeclaredField("instrument");
		field.setAccessible(true);
		// field.get throws IllegalArgumentException when the item's action is not an
		// InstrumentAction, so this also checks the action's type; a renamed field fails earlier
		// with NoSuchFieldException.
		assertEquals(instrument, field.get(item.getAction()));
	}
}
