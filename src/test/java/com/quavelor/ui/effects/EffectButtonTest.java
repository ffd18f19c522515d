package com.quavelor.ui.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Synthesizer;
import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.lornetra.common.ChannelConfig;
import com.lornetra.ui.midi.MidiPlayer;

public class EffectButtonTest {

	private String oldRd;
	private Synthesizer synthesizer;
	private MidiPlayer player;
	private Synthesizer oldSynthesizer;
	private ArrayList oldChannels;
	private int oldSelected;

	/** The player with the synthesizer the main window opens (on the sound-device stand-in). */
	@Before
	public void setUp() throws Exception {
		oldRd = System.getProperty("rd");
		File rd = Files.createTempDirectory("effects").toFile();
		new File(rd, "system").mkdir();
		System.setProperty("rd", rd.getPath());
		player = MidiPlayer.getInstance();
		oldSynthesizer = player.getSynthesizer();
		oldChannels = player.getChannels();
		oldSelected = player.getSelectedChannel();
		player.setSelectedChannel(-1);
		synthesizer = MidiSystem.getSynthesizer();
		synthesizer.open();
		player.setSynthesizer(synthesizer);
	}

	@After
	public void tearDown() {
		player.setSynthesizer(oldSynthesizer);
		player.setSelectedChannel(oldSelected);
		player.setChannels(oldChannels == null ? new ArrayList() : oldChannels);
		synthesizer.close();
		if (oldRd == null) {
			System.clearProperty("rd");
		} else {
			System.setProperty("rd", oldRd);
		}
	}

	/**
	 * With a song's channel 2 selected, STEEL (25) sets the program of the setting's channel on the
	 * synthesizer and in the setting, and leaves other channels alone; SOLO solos the channel and a
	 * second click unsolos it.
	 */
	@Test
	public void buttonsApplyToTheSelectedSetting() {
		ChannelConfig setting = songChannel(2);
		player.setSelectedChannel(2);
		MidiChannel[] synthChannels = synthesizer.getChannels();

		EffectButton steel = new EffectButton(1, 25, "STEEL", " ");
		click(steel);
		assertEquals(25, synthChannels[2].getProgram());
		assertEquals(0, synthChannels[0].getProgram());
		assertEquals(25, setting.getProgram());
		assertEquals(MidiPlayer.getInstrumentNames()[25], setting.getInstrumentName());
		assertTrue(steel.isSelected());

		EffectButton solo = new EffectButton(1, -1, "SOLO", " ");
		click(solo);
		assertTrue(setting.isSolo());
		assertTrue(synthChannels[2].getSolo());
		click(solo);
		assertFalse(setting.isSolo());
		assertFalse(synthChannels[2].getSolo());
		assertFalse(solo.isSelected());
	}

	/** With no song (no selected channel) a button changes only its own state. */
	@Test
	public void withoutASongOnlyTheButtonChanges() {
		EffectButton nylon = new EffectButton(1, 24, "NYLON", " ");
		click(nylon);
		assertTrue(nylon.isSelected());
		for (MidiChannel channel : synthesizer.getChannels()) {
			assertEquals(0, channel.getProgram());
		}
	}

	/**
	 * A SOLO button made while the channel is soloed starts selected, so a click unsolos; a click
	 * while the selected channel has no setting changes only the button.
	 */
	@Test
	public void soloMadeOnTogglesOffAndNoSettingIsNoCrash() {
		ChannelConfig setting = songChannel(2);
		setting.setSolo(true);
		player.setSelectedChannel(2);
		EffectButton solo = new EffectButton(1, -1, "SOLO", " ");
		click(solo);
		assertFalse(setting.isSolo());
		assertFalse(solo.isSelected());

		player.setChannels(new ArrayList());
		EffectButton steel = new EffectButton(1, 25, "STEEL", " ");
		click(steel);
		assertTrue(steel.isSelected());
		assertEquals(0, synthesizer.getChannels()[2].getProgram());
	}

	/** The keyboard panel carries PERC (17), which a channel set to program 17 turns on. */
	@Test
	public void keyboardPanelShowsPercussiveOrgan() {
		ChannelConfig setting = songChannel(2);
		setting.setProgram(17);
		InstrumentPanel panel = InstrumentPanel.getInstance(2);
		panel.updateSelection(2);
		boolean percOn = false;
		for (Component c : ((Container) panel.getComponent(0)).getComponents()) {
			if (c instanceof EffectButton && ((EffectButton) c).getProgram() == 17) {
				percOn = ((EffectButton) c).isSelected();
			}
		}
		assertTrue(percOn);
	}

	/**
	 * A song without a setting for the selected channel gives no setting, not another channel's:
	 * SOLO starts off though channel 3 is soloed.
	 */
	@Test
	public void aChannelWithoutASettingTakesNoOtherChannels() {
		ChannelConfig setting = songChannel(3);
		setting.setSolo(true);
		player.setSelectedChannel(2);

		assertNull(player.findChannel(2));
		assertFalse(new EffectButton(1, -1, "SOLO", " ").isSelected());
	}

	/** Gives the player a song whose only channel setting is on the given channel. */
	private ChannelConfig songChannel(int channel) {
		ChannelConfig setting = new ChannelConfig();
		setting.setChannel(channel);
		ArrayList channels = new ArrayList();
		channels.add(setting);
		player.setChannels(channels);
		return setting;
	}

	private static void click(EffectButton button) {
		for (Component c : button.getComponents()) {
			if (c instanceof JButton) {
				((JButton) c).doClick(0);
				return;
			}
		}
		throw new AssertionError("no button");
	}
}
