/*
 * Moves running playback forward to the next tick reported by MidiPlayer, in the same stop,
 * reposition and restart order as PlayFromMarkerAction. Clicks do nothing while the sequencer is
 * missing or stopped.
 */
package com.lornetra.ui.action;

import com.lornetra.ui.AppController;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.PlayPositionReset;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.sound.midi.Sequencer;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class PlayFromSelectionAction extends AbstractAction {
	
	private MidiPlayer controller;
  private TrackSettings song;
	
  public PlayFromSelectionAction(String name, ImageIcon icon, String desc, Integer mnemonic) {
    super( name, icon );
    putValue( SHORT_DESCRIPTION, desc );
    putValue( MNEMONIC_KEY, mnemonic );
  }

	@SuppressWarnings("deprecation")
	@Override
  public final void actionPerformed(ActionEvent e) {
    controller = MidiPlayer.getInstance();
    song = MidiPlayer.getTickMap();  
    Sequencer sequencer = controller.getSequencer();
    if ( sequencer == null || !sequencer.isRunning() )
      return; 
 
    //get the next tick
    long nextTick;
    nextTick = MidiPlayer.getNextTick();
    // A value of -1 means there is no later tick, so playback carries on where it is.
    if( nextTick == -1 ) {
  		return;
  	}
    
    //otherwise jump to that tick
    sequencer.stop();   

    FretboardPanel.getInstance().clearNotes();

    song.setTickPos(nextTick);
    // The song settings and the sequencer are set to the same tick so that the rest of the program
    // and the player agree on the position.
    sequencer.setTickPosition(nextTick); 
    PlayPositionReset.reset();

    sequencer.setTempoInBPM(song.getTempo());
    sequencer.start(); 
    //apply channel settings
    controller.applyChannels(false);
    
		//update the main player window
		AppController window = AppController.getInstance();
		window.update();      
		window.update(); 
  }

}
