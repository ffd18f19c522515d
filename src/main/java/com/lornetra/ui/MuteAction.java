/*
 * Toggles mute on MIDI playback from a toolbar button, using the action's tooltip text as its
 * state. When the text is "Mute", it mutes and switches the icon and text to offer "Sound". Any
 * other text unmutes and restores "Mute".
 */
package com.lornetra.ui;

import com.lornetra.common.Settings;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.sound.midi.Sequencer;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

public final class MuteAction extends AbstractAction {             
    private ClassLoader classLoader;

    public MuteAction( ImageIcon icon,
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
		Settings   tableRockSettings = midiPlayer.getSettings();
		Sequencer  midiSequencer = null;
		
		if ( midiPlayer != null )
			;
		else
			return;		

		// Returns only when both the sequence and the settings are missing.
		if ( ( midiPlayer.getSequence() == null ) && ( tableRockSettings == null ) )
			return;

		// Mute state only toggles while the sequencer is playing
		if ( ( midiSequencer = midiPlayer.getSequencer() ) == null || !midiSequencer.isRunning() ) {
			return;
		}

		// After muting, the icon becomes the volume image, so the button always shows the opposite
		// of the current state.
		if ( getValue( Action.SHORT_DESCRIPTION ).equals( "Mute" ) ) {
			midiPlayer.applyMute( true );
            putValue( Action.SMALL_ICON, 
                new ImageIcon( classLoader.getResource( "com/lornetra/ui/images/volume.jpg" ) ) );    
			putValue( Action.SHORT_DESCRIPTION, "Sound" );
		} else {
			midiPlayer.applyMute( false );

			putValue( Action.SMALL_ICON, 
				new ImageIcon( classLoader.getResource( "com/lornetra/ui/images/mute.jpg" ) ) );                
			putValue( Action.SHORT_DESCRIPTION, "Mute" );
		}
	}
}
