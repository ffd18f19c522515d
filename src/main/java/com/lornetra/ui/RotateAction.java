/*
 * A toolbar action whose click stores the running sequencer's tick position in the song's tick
 * map, then resets the fretboard panel.
 */
package com.lornetra.ui;

import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;

import javax.sound.midi.Sequencer;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;

/**
 * Toolbar action that turns the fretboard image and its note layout by 180 degrees, and back on
 * the next click.
 */
public final class RotateAction extends AbstractAction {

	public RotateAction( ImageIcon icon,
		String tooltip,
		Integer mnemonic
	) {
		// With a null name, a button built on this action shows only the icon.
		super( null, icon );
		putValue( Action.SHORT_DESCRIPTION, tooltip );
		putValue( Action.MNEMONIC_KEY, mnemonic );
	}

	public final void actionPerformed( ActionEvent ae ) {
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
		TrackSettings tickMap = MidiPlayer.getTickMap();
		Sequencer midiSequencer = null;

		// A missing or stopped sequencer leaves the tick map's stored position as it was.
		if ( ( midiSequencer = midiPlayer.getSequencer() ) != null ) {
			if ( midiSequencer.isRunning() ) {
				tickMap.setTickPos( midiSequencer.getTickPosition() );
			}
		}

		// The reset runs on every click, whether or not a position was stored.
		FretboardPanel.getInstance().reset();
	}
}
