package com.lornetra.ui.action;

import com.pelrivik.io.midi.MidiWriter;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.browser.FileLoader;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public final class InstrumentAction extends AbstractAction  {
  
  private String instrument;
  
  public InstrumentAction(String name, String desc) {
    super(name, null);
    putValue( SHORT_DESCRIPTION, desc );
    putValue( MNEMONIC_KEY, null );

    // Case-insensitive, and the first match wins: "Bass Guitar" gives BASS. With no match,
    // instrument stays null. desc must not be null.
    if ( desc.toLowerCase().indexOf("bass") >= 0 ) {
      instrument = "BASS";
    }
    else if( desc.toLowerCase().indexOf("guitar") >= 0 ) {
      instrument = "GUITAR";
    }
    else if( desc.toLowerCase().indexOf("keyboard") >= 0 ) {
      instrument = "KEYBOARD";
    } 

  }
  

	@Override
  public final void actionPerformed(ActionEvent e) { 
    MidiPlayer controller = MidiPlayer.getInstance();
    TrackSettings song = MidiPlayer.getTickMap();
    
	  //if a sequence is loaded, store the new channel setting
    //and reopen the file.
		if (controller.getSequence() != null) {
      // The description doubles as the channel name stored in the song settings, and
      // auto-switching is turned off along with it.
      String channelName = (String)getValue( SHORT_DESCRIPTION ); 
      song.setChannelName( channelName );
      song.setAutoSwitchChannel(false);
      
      //store the updated song settings in a .dat file and then load it back into memory 
      String settingsPath = MidiWriter.toMsDatPath( MidiPlayer.getInstance().getFile().getPath() );
      MidiWriter.storeValue(settingsPath, song);
      
			//reopen the file
			FileLoader.openFile();
		}
     //otherwise just set the fretboard
		else {
		  //Update the fretboard instrument
      FretboardPanel.getInstance().trySetInstrument( instrument );
		}
	}
}
