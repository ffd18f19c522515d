/*
 * Opens the tutor page URL stored in the current song settings in the system browser, after
 * ChordVoicings.unescapeEquals rewrites the stored string.
 */
package com.lornetra.ui.action;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;

import javax.swing.AbstractAction;

public final class OpenWebsiteAction extends AbstractAction  {

  public OpenWebsiteAction(String name, String desc, Integer mnemonic) {
    super( name, null );
    putValue( SHORT_DESCRIPTION, desc );
    putValue( MNEMONIC_KEY, mnemonic );     
  }

	@Override
  public final void actionPerformed( ActionEvent e ) {
		TrackSettings song = MidiPlayer.getTickMap();		
		
	    String url = song.getTutorPageUrl();
      url = ChordVoicings.unescapeEquals(url);	      
      try {
        Desktop.getDesktop().browse( URI.create( url) );
      } catch (IOException e1) {
        e1.printStackTrace();
      }
	}
}
