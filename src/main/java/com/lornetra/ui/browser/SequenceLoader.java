/*
 * Reads a MIDI file into the shared player, sorts its tracks into bass, guitar-like and other, and
 * settles which channel the user follows. All work runs in the constructor: parse the file, adjust
 * the sequence, read the channel list, call classifyTracks to load or create the per-file routing,
 * then load the saved track settings and choose a channel name. When no name was saved, the
 * preferred guitar or bass track is taken; otherwise the saved name is kept on reload, or passed
 * through pickChannel. Finally it marks file type 0, sets the title and markers, and hands off to
 * a progress dialog running SequenceLoadTask.
 */
package com.lornetra.ui.browser;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.io.midi.MidiWriter;
import com.lornetra.common.ChannelSetting;
import com.lornetra.common.InstrumentNames;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.AppController;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.MarkerManager;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;
import com.lornetra.ui.widgets.ProgressDialog;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.swing.JOptionPane;

/**
 * Loads midi file and contains logic that detects
 * the guitar channels and auto selects a guitar channel
 * by its track name.
 */
public 	final class SequenceLoader {
	private File midiFile;	
	/**
	 * Captured when the object is built; the static helpers fetch the singleton again themselves.
	 */
	private MidiPlayer player = MidiPlayer.getInstance();
	private boolean reload;

	public SequenceLoader( File midiFile, boolean reload ) {
		getClass().getClassLoader();
		this.midiFile = midiFile;
		this.reload = reload;
		AppController.getInstance().requestFocus( true );
	
		// Settings and routing paths come from the player's current file, not from midiFile, so
		// callers set the player's file first, as OpenFileAction does.
		try {
			Sequence seq, sq;
			try {
				// On a parse or read error a dialog is shown and the exception is rethrown; the
				// outer catch then shows the exception's own message as well and returns.
				seq = MidiSystem.getSequence( this.midiFile );
			} catch( InvalidMidiDataException ex )  {
				JOptionPane.showMessageDialog( MainFrame.getInstance(),
					"Invalid MIDI file.  Please select a different file.", null,
					JOptionPane.ERROR_MESSAGE );
				throw ex;
			}
			catch(IOException ioe) {
				JOptionPane.showMessageDialog( MainFrame.getInstance(),
					"Invalid MIDI file.  Please select a different file.", null,
					JOptionPane.ERROR_MESSAGE );
				throw ioe;
			}
		
			// Three flags, all on; pickChannel checks them in order 0, 1 and 2 (guitar or bass,
			// guitar, bass).
			boolean[] channelFlags = new boolean[] { true, true, true };
			player.setChannelFlags( channelFlags );

			// The order matters: channels are split, meta events and empty tracks removed, and the
			// pitch-bend step runs on that result. Track reading uses
			// com.lornetra.common.MidiPlayer, a different class from the player singleton.
			seq = InstrumentNames.splitChannels(seq);			
			InstrumentNames.removeMetaEvents(seq);
			InstrumentNames.removeEmptyTracks(seq);
			sq = InstrumentNames.applyPitchBendRange(seq);
			ArrayList channels = com.lornetra.common.MidiPlayer.readTracks( sq );		
			player.setSequence( sq );
			player.setChannels(channels);

			// Assign each channel a type depending on guitar instrument
			classifyTracks();

			TrackSettings tm;

			InstrumentNames.applyChannelSettings( sq, MidiPlayer.getInstance().getRouting() );
			// Saved settings live under key "0" in a store whose path is derived from the player's
			// file; any failure, including no saved record, falls back to fresh TrackSettings.
			try {
				String tsDatPath = MidiWriter.toMsDatPath(MidiPlayer.getInstance().getFile().getPath());
				TemplateStore tempStore = new TemplateStore(tsDatPath, 1);
				Object o = tempStore.get( "0" );
				TrackSettings savedSettings = new TrackSettings( (String)o );
				tempStore.close();
				tm = savedSettings;
			} catch(Exception e) {
				tm = new TrackSettings();
			}
			String channelName = tm.getChannelName();

			if( (channelName == null || channelName.length() == 0) ) {

				/*
				 * If no previous save record of channel name,
				 * pick the preferred guitar or bass channel.
				 */
				ChannelSetting preferredTrack = com.lornetra.common.MidiPlayer.findPreferredTrack( player.getChannels() );
				if( preferredTrack != null && preferredTrack.getName()!= null && preferredTrack.getName().length() != 0 ) {
					JOptionPane.showMessageDialog( MainFrame.getInstance(),
						"Set to first Guitar or Bass channel. To select different channel go to View menu." );
					// The stored name has the form "<channel> - <name>"; channel 2 with a track
					// named "Steel Gtr" gives "2 - Steel Gtr", which is written to the store at
					// once.
					tm.setChannelName( (new StringBuilder()).append(preferredTrack.getChannelNumber()).append(" - ").append(preferredTrack.getName()).toString() );
					MidiWriter.storeValue(MidiWriter.toMsDatPath(MidiPlayer.getInstance().getFile().getPath()), tm);
				} else {
					JOptionPane.showMessageDialog( MainFrame.getInstance(),
						"No guitar channel found.  Please select a channel from Tools menu." );
				}
			} else {
				/*
				 * A channel was saved previously; on reload it is
				 * kept, otherwise a matching channel is picked.
				 */
				if( reload ) {
					JOptionPane.showMessageDialog( MainFrame.getInstance(),
						"The MIDI file will be reloaded to make the changes into effect." );
				} else {
					// pickChannel returns null when no track matches, which leaves the title below
					// unchanged.
					String newChannel = pickChannel( channelName );
					tm.setChannelName( newChannel );
				}
				// A negative number means no channel; otherwise the live volume of that channel is
				// copied into the settings.
				int channelNum = tm.getChannelNumber();
				if( channelNum >=0 )
					tm.setVolume( player.peekChannelVolume( channelNum ) );
			}
			// The settings go onto the player here; getTickMap below reads them back to load the
			// markers.
			player.setTickMap( tm );
			// File type 0 marks a MIDI file as loaded; FileLoader relies on this to reopen it the
			// right way.
			player.setFileType( 0 );
			channelName = tm.getChannelName();
			if( channelName != null && channelName.length() > 0 ) {
				// For example, the title becomes "MySong - 2 - Steel Gtr".
				MainFrame.getInstance().setTitle( (new StringBuilder()).append(player.getSongName()).append(" - ").append(channelName).toString() );
			}

			TrackSettings tickMap = MidiPlayer.getInstance().getTickMap();
			MarkerManager.getInstance().loadMarkers( tickMap );
			new ProgressDialog( MainFrame.getInstance(), new SequenceLoadTask() );

			return;
		} catch( Exception ioe ) {
			JOptionPane.showMessageDialog( MainFrame.getInstance(), ioe.getMessage(), null, JOptionPane.ERROR_MESSAGE );
			ioe.printStackTrace();
			return;
		}
	}

	/**
	 * Loads the channel routing saved for the player's file (key "0" at its xref path) or, on any
	 * failure, starts a fresh one and registers every channel with defaults. Each channel is then
	 * typed by name: 4 for names containing "bass" or "bs", 6 for guitar-like keywords, and 1 for
	 * the rest. Bass is tested first, so "Bass Guitar" becomes 4, and "Acoustic Gtr" becomes 6
	 * through "gtr". Guitar and bass channels are enabled only in a fresh routing, so their saved
	 * state is kept, while other channels are enabled every time. Routing entries are addressed by
	 * list index i, not by MIDI channel.
	 */
	private static void classifyTracks() {
		boolean new_channel_selected = false;
		MidiPlayer player = MidiPlayer.getInstance();

		ChannelRouting newRouting;
		try {
			String xrefPath = ChordVoicings.getXrefPath(player.getFile().getPath());
			TemplateStore tempStore = new TemplateStore(xrefPath, 1);
			Object o = tempStore.get( "0" );
			newRouting = new ChannelRouting( (String)o );
			tempStore.close();
		} catch(Exception e) {
			newRouting = new ChannelRouting();
			new_channel_selected = true;
		}

		MidiPlayer.setRouting(newRouting);
		ArrayList tracks = player.getChannels();
		if( new_channel_selected) {

			/*
			 * No saved routing: register every channel
			 * with default settings.
			 */
			for (int n=0, size=tracks.size(); n < size; n++) {
				ChannelSetting cSetting = (ChannelSetting)tracks.get( n );

				newRouting.addChannel(cSetting.getChannelNumber(), cSetting.getProgram(),
					cSetting.getName(), "", -1, false, -1, -1, -1, -1, false );
			}
		}
		for( int i=0; i<tracks.size(); i++ ) {
			ChannelSetting cSetting = (ChannelSetting)tracks.get(i);
			// A saved custom name replaces the track name; on channel 9 it is forced to
			// "Percussion". Without a custom name the existing name is used only for typing.
			String trackName = newRouting.getCustomName(i);

			if(trackName == null || trackName.length() == 0) {
				trackName = cSetting.getName();
			} else {
				if ( cSetting.getChannelNumber() == 9 ) {
					trackName = "Percussion";
				}
				cSetting.setName(trackName);
			}
			newRouting.setFileProgram(i, cSetting.getProgram());
			if( (trackName.toLowerCase()).indexOf( "bass" ) >= 0 ||  (trackName.toLowerCase()).indexOf( "bs" )>=0 ) {
				cSetting.setType( 4 );
				if( new_channel_selected )
					newRouting.enable(i);
			} else if( (trackName.toLowerCase()).indexOf( "guitar" ) >= 0 || (trackName.toLowerCase()).indexOf( "gtr" ) >= 0 
				|| (trackName.toLowerCase()).indexOf( "gt" ) >= 0 || (trackName.toLowerCase()).indexOf( "sitar" ) >= 0 || (trackName.toLowerCase()).indexOf( "banjo" ) >= 0
				|| (trackName.toLowerCase()).indexOf( "dulcimer" ) >= 0 ) {
				cSetting.setType( 6 );
				if( new_channel_selected )
					newRouting.enable(i);
			} else {
				cSetting.setType( 1 );
				newRouting.enable(i);
			}
            // A negative routing value means "not overridden", so the channel keeps its own value.
            if(newRouting.getVolumeAt(i) >= 0 )
				cSetting.setVolume( newRouting.getVolumeAt(i) );
			else
				cSetting.setVolume( cSetting.getVolume() );
            if(newRouting.getChannelOverride(i) >= 0 )
				cSetting.setChannel( newRouting.getChannelOverride(i) );
			
			if(newRouting.getBankAt(i) >= 0 )
				cSetting.setBank( newRouting.getBankAt(i) );
			if(newRouting.getInstrumentIndexAt(i) >= 0) {
				cSetting.setInstrumentIndex( newRouting.getInstrumentIndexAt(i) );
				cSetting.setInstrumentName(MidiPlayer.getInstrumentName(cSetting.getInstrumentIndex()));
			}
				
			// A saved mute is applied, but a channel is never unmuted here.
			boolean muteChannel = newRouting.isMutedAt(i);
			if(muteChannel) {
				cSetting.setMuted(muteChannel);
			}
		}
		// Sets the edited list back on the player.
		player.setChannels( player.getChannels() );
      }

	/**
	 * Walks the routing slots from 0 up to 15, stopping at the first slot whose channel is -1. For
	 * each slot it checks flags 0 to 2 in order. Each case prefers the saved name, then the slot's
	 * track name, by instrument keyword, with keyboard, piano or organ as a fallback. It returns
	 * the first match; for example, saved "2 - Strings" with slot 0 named "Bass" picks "Bass" in
	 * case 0. When flag 0 is on, its tests cover every test of cases 1 and 2, so those cases only
	 * matter when flag 0 is off.
	 */
	private static String pickChannel( String channelName ) {
		MidiPlayer player = MidiPlayer.getInstance();
		MidiPlayer.getTickMap();
		boolean[] channelFlags = player.getChannelFlags();
		ChannelRouting routing = MidiPlayer.getInstance().getRouting();
		boolean found = false;
		String picked = null;
		for( int i = 0; i < 16 && routing.getChannelAt( i ) != -1; i++ ) {
			String currentTrack = routing.getTrackName(i);
			for( int n = 0; n < channelFlags.length; n++ ) {
				switch( n ) {
				case 0:
					if( channelFlags[n] ) {
						if( (channelName.toLowerCase()).indexOf( "bass" ) >= 0 || (channelName.toLowerCase()).indexOf( "guitar" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "bass" ) >= 0 || (currentTrack.toLowerCase()).indexOf( "guitar" ) >= 0 ) {
							picked = currentTrack;
							found = true;
						} else if( (channelName.toLowerCase()).indexOf( "keyboard" ) >= 0 || (channelName.toLowerCase()).indexOf( "piano" ) >= 0
							|| (channelName.toLowerCase()).indexOf( "organ" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "keyboard" ) >= 0 || (currentTrack.toLowerCase()).indexOf( "piano" ) >= 0
							|| (currentTrack.toLowerCase()).indexOf( "organ" ) >= 0 ) {
							picked = currentTrack;
							found = true;
						}
					}
					break;

				case 1:
					if( channelFlags[n] ) {
						if( (channelName.toLowerCase()).indexOf( "guitar" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "guitar" ) >= 0 ) {
							picked = currentTrack;
							found = true;
						} else if( (channelName.toLowerCase()).indexOf( "keyboard" ) >= 0 || (channelName.toLowerCase()).indexOf( "piano" ) >= 0
							|| (channelName.toLowerCase()).indexOf( "organ" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "keyboard" ) >= 0 || (currentTrack.toLowerCase()).indexOf( "piano" ) >= 0
							|| (currentTrack.toLowerCase()).indexOf( "organ" ) >= 0 )
							picked = currentTrack;
					}
					break;

				case 2:
					if( channelFlags[n] ) {
						if( (channelName.toLowerCase()).indexOf( "bass" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "bass" ) >= 0 ) {
							picked = currentTrack;
							found = true;
						} else if( (channelName.toLowerCase()).indexOf( "keyboard" ) >= 0 || (channelName.toLowerCase()).indexOf( "piano" ) >= 0
							|| (channelName.toLowerCase()).indexOf( "organ" ) >= 0 ) {
							picked = channelName;
							found = true;
						} else if( (currentTrack.toLowerCase()).indexOf( "keyboard" ) >= 0 || (currentTrack.toLowerCase()).indexOf( "piano" ) >= 0
							|| (currentTrack.toLowerCase()).indexOf( "organ" ) >= 0 )
							picked = currentTrack;
					}
					break;

				default:
					break;
				}
				if( found )
					break;
			}

			if( found )
				return picked;
			}

		return picked;
	}
}
