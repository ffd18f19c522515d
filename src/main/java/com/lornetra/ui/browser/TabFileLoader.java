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

/**
 * Loads a tab file into a single-channel player setup built from its per-file defaults, then
 * processes the tab content.
 */
public final class TabFileLoader {
	private File file;
	private MidiPlayer settings = MidiPlayer.getInstance();

	public TabFileLoader(File file) {
		getClass().getClassLoader();
		this.file = file;
		TabFileLoader tabfileloader = this;
		TrackDefaults t = Timeline.loadSettings( Timeline.toTsDatPath( this.file.getAbsolutePath()) );

		tabfileloader.settings.setDefaults(t);
		// loop count 1 marks a tab file as loaded
		tabfileloader.settings.setLoopCount(1);

		// Name format is "<channel> - <instrument>", the same form SequenceLoader stores.
		String channelName = (new StringBuilder()).append(t.getChannel()).append(" - ").append(t.getInstrumentName()).toString();
		TrackSettings tm = tabfileloader.settings.getTickMap();
		tm.setAutoSwitchChannel(false);
        tm.setMarkerTick(0, -1);
		tm.setMarkerChannelName(0, channelName);
		// All ten marker ticks are set to -1; only marker 0 gets the channel name.
		long originalMarkerTicks[] = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
		tm.setMarkerTicks( originalMarkerTicks );
		MarkerManager.getInstance().loadMarkers( tm );
		tm.setChannelName(channelName);
		tm.setTabTemplateKey(t.getTuning());
		MainFrame.getInstance().setTitle( (new StringBuilder()).append(tabfileloader.settings.getSongName()).append(" - ").append(tm.getChannelName()).toString());

		ChannelSetting cSetting = new com.lornetra.common.ChannelConfig();
		cSetting.setName(channelName);
		cSetting.setChannel(t.getChannel());
		int patch = t.getProgramNumber();
		// programs 32-39 are bass instruments
		if(patch>=32 && patch<=39 ) {
			cSetting.setType(4);
		} else {
			cSetting.setType(6);
		}
		cSetting.setVolume( t.getVolume());
		cSetting.setStartTick(0);
		cSetting.setVolume(t.getVolume());
		ArrayList channels = new ArrayList();
		channels.add(cSetting);
		tabfileloader.settings.setChannels(channels);

		ChannelRouting routing = new ChannelRouting();
		// The routing holds a single entry, on channel 1, named after the channel.
		routing.addChannel( 1, t.getProgramNumber(), channelName, "", -1, false, -1, -1, -1, -1, false );
		tabfileloader.settings.setRouting( routing );
		boolean isBass = false;
		tabfileloader = this;
		int channelGroup = tabfileloader.settings.getDefaults().getProgramNumber();
		// Uses the same 32-39 bass range as the type check above, so the two agree.
		if(channelGroup>=32 && channelGroup<=39 )
			isBass = true;
		String tabStoragePath = tabfileloader.file.getPath();
		TrackDefaults trd = tabfileloader.settings.getDefaults();
		TabTemplate tabtemplate = MidiPlayer.getInstance().findInstrument(trd.getTuning());
		TabWriter tgUpdate = new TabWriter(tabStoragePath, tabtemplate);
		if(isBass) {
			tgUpdate.setTrackName("Bass Tab");
		}
		TabContentHandler contentHandler = new TabContentHandler(tabfileloader.file.getAbsolutePath(), tgUpdate);
		tabfileloader.settings.applyChannel(contentHandler);
		contentHandler.process();
		Toolkit.getDefaultToolkit().beep();
		if(isBass)
			FretboardPanel.getInstance().trySetInstrument("BASS");
		else
			FretboardPanel.getInstance().trySetInstrument("GUITAR");
		AppController.getInstance().refresh();
	}
}
