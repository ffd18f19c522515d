/*
 * Calls toggleMarkerAtTick on the shared TrackSettings, reports when the marker limit is hit, and
 * otherwise refreshes the marker table.
 */
package com.lornetra.ui.action;

import com.lornetra.ui.MainFrame;
import com.lornetra.ui.MarkerManager;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

public final class CreateMarkerAction extends AbstractAction { 

  public CreateMarkerAction(String name, String desc, Integer mnemonic) {
    super( name, null );
		putValue( SHORT_DESCRIPTION, desc );
		putValue( MNEMONIC_KEY, mnemonic ); 
  }

	@Override
  public final void actionPerformed(ActionEvent e) {	
    MidiPlayer controller = MidiPlayer.getInstance(); 
    TrackSettings song = MidiPlayer.getTickMap();    
    
    //check for maximum marker count and add if applicable
    if( !song.toggleMarkerAtTick() ){
      JOptionPane.showMessageDialog( MainFrame.getInstance(), 
      "You have exceeded the max number of markers", null, JOptionPane.ERROR_MESSAGE );
      return;
    }
    
		//update the markers in the table
		if ( controller.getFile() != null && controller.getFileType() == 0) {
			MarkerManager markerManager = MarkerManager.getInstance();
			markerManager.update(song);
		}
		
  }

}
