/*
 * Switches the fretboard between left- and right-handed images from a toolbar button, using the
 * button's tooltip as the current state. If the sequencer is running, it first saves its tick
 * position in the shared tick map. It then asks the fretboard panel to rebuild for the new hand.
 */
package com.lornetra.ui;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.sound.midi.Sequencer;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;

public final class HandednessAction extends AbstractAction {             
  private ClassLoader classLoader;
     
  public HandednessAction( ImageIcon icon,
	       String tooltip,
	       Integer mnemonic
  ) {
    super( null, icon );
    classLoader = this.getClass().getClassLoader();
    putValue( Action.SHORT_DESCRIPTION, tooltip );
    putValue( Action.MNEMONIC_KEY, mnemonic );
  }
     
  public final void actionPerformed( ActionEvent ae ) {      
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
		TrackSettings tickMap = MidiPlayer.getTickMap();
		Sequencer midiSequencer = null;    
			
		// A missing or stopped sequencer leaves the tick map unchanged.
		if ( (midiSequencer = midiPlayer.getSequencer()) != null ) {
			if ( midiSequencer.isRunning() ){
				tickMap.setTickPos( midiSequencer.getTickPosition() );
			}
		}
					
    // The source must be a JButton with a non-null tooltip. A "Left Handed" tooltip means the
    // button offers left hand; after switching, it shows the right-hand icon and tooltip so the
    // next click switches back.
    JButton button = ( JButton ) ae.getSource();
	String tooltip = button.getToolTipText();          
		   
    if ( tooltip.equals( "Left Handed" ) ) {
      FretboardPanel.getInstance().setInstrument( "LH" );
      button.setIcon( new ImageIcon( classLoader.getResource( "com/lornetra/ui/images/RHGuitarIcon1.jpg" ) ) );
      button.setToolTipText( "Right Handed" );                    
    } else {
      FretboardPanel.getInstance().setInstrument( "RH" );
      button.setIcon( new ImageIcon( classLoader.getResource( "com/lornetra/ui/images/LHGuitarIcon1.jpg" ) ) );
      button.setToolTipText( "Left Handed" );                    
    }      
  }
}
