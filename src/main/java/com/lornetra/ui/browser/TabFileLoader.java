/*
 * Loads a text tab file into the shared player as a single guitar or bass channel. It reads
 * defaults stored for the file, marks file type 1, clears the markers, and builds one channel
 * setting and a one-entry routing. Then a TabContentHandler registered on the player parses the
 * file and writes through a TabWriter built for the tuning's template. Program numbers 32 to 39
 * count as bass, which sets the channel type, the writer's track name and the fretboard
 * instrument.
 */
package com.lornetra.ui.browser;

import com.pelrivik.io.midi.Timeline;
import com.lornetra.common.ChannelSetting;
import com.lornetra.tabs.TabContentHandler;
import com.lornetra.tabs.TabWriter;
import com.lornetra.ui.AppController;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.MarkerManager;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackDefaults;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.Toolkit;
import java.io.File;
import java.util.ArrayList;

public final class TabFileLoader {
	private File file;
	private MidiPlayer player = MidiPlayer.getInstance();

	public TabFileLoader(File file) {
		getClass().getClassLoader();
		this.file = file;
		TrackDefaults defaults = Timeline.loadSettings( Timeline.toTsDatPath( this.file.getAbsolutePath()) );

		player.setDefaults(defaults);
		// file type 1 marks a tab file as loaded
		player.setFileType(1);

		// For example, channel 1 with "Nylon Guitar" gives "1 - Nylon Guitar".
		String channelName = (new StringBuilder()).append(defaults.getChannel()).append(" - ").append(defaults.getInstrumentName()).toString();
		TrackSettings song = player.getTickMap();
		song.setAutoSwitchChannel(false);
        song.setMarkerTick(0, -1);
		song.setMarkerChannelName(0, channelName);
		// Ten marker slots, all -1 for unset; slot 0 keeps only the channel name set above.
		long originalMarkerTicks[] = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		song.setMarkerTicks( originalMarkerTicks );
		MarkerManager.getInstance().loadMarkers( song );
		song.setChannelName(channelName);
		song.setTabTemplateKey(defaults.getTuning());
		MainFrame.getInstance().setTitle( (new StringBuilder()).append(player.getSongName()).append(" - ").append(song.getChannelName()).toString());

		ChannelSetting cSetting = new com.lornetra.common.ChannelConfig();
		cSetting.setName(channelName);
		cSetting.setChannel(defaults.getChannel());
		int patch = defaults.getProgramNumber();
		// programs 32-39 are bass instruments
		if(patch>=32 && patch<=39 ) {
			cSetting.setType(4);
		} else {
			cSetting.setType(6);
		}
		cSetting.setVolume( defaults.getVolume());
		cSetting.setStartTick(0);
		cSetting.setVolume(defaults.getVolume());
		ArrayList channels = new ArrayList();
		channels.add(cSetting);
		player.setChannels(channels);

		ChannelRouting routing = new ChannelRouting();
		// The routing always registers channel 1, whatever channel the defaults name.
		routing.addChannel( 1, defaults.getProgramNumber(), channelName, "", -1, false, -1, -1, -1, -1, false );
		player.setRouting( routing );
		boolean isBass = false;
		int program = player.getDefaults().getProgramNumber();
		if(program>=32 && program<=39 )
			isBass = true;
		String tabStoragePath = file.getPath();
		TrackDefaults trd = player.getDefaults();
		TabTemplate template = MidiPlayer.getInstance().findInstrument(trd.getTuning());
		TabWriter tabWriter = new TabWriter(tabStoragePath, template);
		if(isBass) {
			tabWriter.setTrackName("Bass Tab");
		}
		TabContentHandler contentHandler = new TabContentHandler(file.getAbsolutePath(), tabWriter);
		// The handler is registered with the player before process() runs.
		player.applyChannel(contentHandler);
		contentHandler.process();
		Toolkit.getDefaultToolkit().beep();
		if(isBass)
			FretboardPanel.getInstance().trySetInstrument("BASS");
		else
			FretboardPanel.getInstance().trySetInstrument("GUITAR");
		AppController.getInstance().refresh();
	}
}
