/*
 * Jumps running playback back to the previous tick reported by MidiPlayer and keeps playing from
 * there. The song settings, the sequencer position, the fretboard and the main window are all
 * brought into line with the new position.
 */
package com.lornetra.ui.action;

import com.lornetra.ui.AppController;
import com.lornetra.ui.ErrorNotifier;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.PlayPositionReset;
import com.pelrivik.ui.loop.LoopController;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.sound.midi.Sequencer;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class PlayFromMarkerAction extends AbstractAction {
	
	private MidiPlayer controller;
  private TrackSettings song;
	
  public PlayFromMarkerAction(String name, ImageIcon icon, String desc, Integer mnemonic) {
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
    // A click does nothing when no sequencer exists or when it is stopped.
    if ( sequencer == null || !sequencer.isRunning() )
      return;   
 
    //get the previous tick
    long previousTick;
    previousTick = MidiPlayer.getPreviousTick();
    // A value of -1 means there is no earlier tick, so the click is ignored.
    if( previousTick == -1 ) {
  		return;
  	}
    
    // At tick 0 with a LoopController loop-back value of 0, the error notice is shown instead of
    // restarting.
    if(previousTick == 0 && LoopController.getInstance().getLoopBack() == 0 ) {
    	ErrorNotifier.show();
    	return;
    }
    
    //otherwise jump to that tick
    song.setTickPos(previousTick);
    // Stopping first lets the position and channel settings change before sound resumes. The
    // fretboard is cleared so notes from the old position do not stay lit.
    sequencer.stop();   

    FretboardPanel.getInstance().clearNotes();

    song.setTickPos(previousTick);
    sequencer.setTickPosition(previousTick); 

    PlayPositionReset.reset();

    //apply channel settings
    controller.applyChannels(false);
    // The tempo is taken from the song settings before start, so playback resumes at the song's
    // tempo.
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
