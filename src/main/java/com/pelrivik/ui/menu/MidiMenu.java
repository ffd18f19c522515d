package com.pelrivik.ui.menu;

import com.lornetra.common.ChannelSetting;
import com.lornetra.ui.action.InstrumentAction;
import com.lornetra.ui.action.OpenWebsiteAction;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.Font;
import java.util.ArrayList;

import javax.swing.Action;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * The View menu. With no song loaded it picks the fretboard instrument; with a song it lists the
 * song's channels, "<channel> - <track name>", and the song's tutor page when it has one.
 * MainMenuBar empties it and calls buildMenu again after each file is opened.
 */
public final class MidiMenu extends JMenu {
	private Font menuFont = new Font( null, Font.PLAIN, 12 );

	public MidiMenu() {
		super( "View" );
		buildMenu();
	}

	public final void buildMenu() {
		MidiPlayer player = MidiPlayer.getInstance();

		if ( player.getSequence() == null ) {
			addItem( new InstrumentAction( "Guitar", "Guitar" ) );
			addItem( new InstrumentAction( "Bass Guitar", "Bass Guitar" ) );
			addItem( new InstrumentAction( "Keyboard", "Keyboard" ) );
			return;
		}

		// The item's description becomes the song's channel name when it is chosen.
		ArrayList channels = player.getChannels();
		for ( int i = 0; i < channels.size(); i++ ) {
			ChannelSetting channel = ( ChannelSetting ) channels.get( i );
			String name = channel.getChannelNumber() + " - " + channel.getName();
			addItem( new InstrumentAction( name, name ) );
		}

		String tutorPageUrl = MidiPlayer.getTickMap().getTutorPageUrl();
		if ( tutorPageUrl != null && tutorPageUrl.length() > 0 ) {
			addSeparator();
			addItem( new OpenWebsiteAction( "Tutor Page", "Open the song's tutor page", null ) );
		}
	}

	private void addItem( Action action ) {
		JMenuItem item = new JMenuItem( action );
		item.setFont( menuFont );
		add( item );
	}
}
