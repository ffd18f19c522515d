package com.pelrivik.chord;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;
import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

import javax.swing.JOptionPane;

import midi.lib.core.io.message.event.MidiEvent;

/**
 * Static helpers: Gb chord voicings as fretted notes, the purchase prompt, and MIDI channel
 * messages whose channel and data values are clamped into range first.
 */
public final class ChordVoicings {

	private int octave;
	private int rows;
	private float gain;
	
	/** Returns the guitar voicing of a Gb chord name as one 'Note' per played string
	 *  (string number, fret, end time of the player), or null for an unknown name.
	 *  
	 * 	@param chordType - the chord name
	 */
	public static Note[] chordNotes8(final String chordType) {
		// The player is looked up even for an unknown name, but its end time is only read once a
		// name has matched.
		final MidiPlayer PLAYER = MidiPlayer.getInstance();
		Note[] chord = null;

		// Names must match exactly and case-sensitively, so "gb" or "Gb " returns null. A null
		// chordType throws NullPointerException here, before any branch runs.
		if (chordType.equals("Gb")) {
			// The end time is read once per chord, so every string in the returned voicing shares
			// the same value. Each later branch repeats this for the same reason.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb6")) {
			// Only strings 3 to 6 are listed here. The returned array holds one entry per played
			// string, so its length may be 4, 5 or 6. Callers must not assume six entries or index
			// by string number.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb11")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb11+")) {
			// "Gb11+" and "Gb9(#11)" are spelled differently but have identical frets. Keep them
			// equal when editing either one.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb9(#11)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb13")) {
			// "Gb13" and "Gb13(#11)" have identical frets. Change both together.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb13(#11)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		else if (chordType.equals("Gbmaj7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 1, endTime)
		    };
		}
		else if (chordType.equals("Gbmaj9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 6, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 6, endTime),
				NoteFactory.fromFret(5, 6, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbmaj11")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 2, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
	
		else if (chordType.equals("Gb7-5")) {
			// "Gb7-5" and "Gb7(b5)" are the same four-string voicing. The 0 on string 6 is passed
			// to fromFret unchanged.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		else if (chordType.equals("Gb7(b5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		
		else if (chordType.equals("Gb7-9")) {
			// "Gb7-9" and "Gb7(b9)" are identical. In the same way, "Gb7-10" and "Gb7(#10)",
			// "Gb7+5" and "Gb7(#5)", "Gb9+5" and "Gb9(#5)", and "Gb7+5-9" and "Gb7(b9#5)" each
			// pair up.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gb7(b9)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gb7-10")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 0, endTime)
			};
		}
		
		else if (chordType.equals("Gb7(#10)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 0, endTime)
			};
		}
		
		else if (chordType.equals("Gb7+5")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 0, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		else if (chordType.equals("Gb7(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 0, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		else if (chordType.equals("Gb9+5")) {
			// String 2 is left out, so this voicing has five notes.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 4, endTime),
			};
		}
		
		else if (chordType.equals("Gb9(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 4, endTime),
			};
		}
		
		else if (chordType.equals("Gb7+5-9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 3, endTime),
			};
		}
		
		else if (chordType.equals("Gb7(b9#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 3, endTime),
			};
		}
		 
		else if (chordType.equals("Gb6add9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 1, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		
		else if (chordType.equals("Gbdim")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gb+5")) {
			// "Gb+5" and "Gbaug" share this voicing, as do "Gbsus" and "Gbsus4", and "Gb7sus" and
			// "Gb7sus4".
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		else if (chordType.equals("Gbaug")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		else if (chordType.equals("Gbsus")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbsus4")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}

		else if (chordType.equals("Gb7sus")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb7sus4")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}

		//chordGbm
		
		else if (chordType.equals("Gbm")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm6")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}		
		else if (chordType.equals("Gbm7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}	
		else if (chordType.equals("Gbm9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbm7-5")) {
			// "Gbm7-5" and "Gbm7(b5)" are identical. So are "Gbm7-9" and "Gbm7(b9)", "Gbm+7" and
			// "Gbm(maj7)", "Gbm9+7" and "Gbm9(maj7)", and "Gbm+5" and "Gbm(#5)".
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 5, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gbm7(b5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 5, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gbm7-9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		else if (chordType.equals("Gbm7(b9)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gbm+7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm(maj7)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		
		else if (chordType.equals("Gbm9+7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbm9(maj7)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		else if (chordType.equals("Gbm+5")) {
			// Five strings starting at string 2 with fret 0. String 1 is not in the array.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		
		else if (chordType.equals("Gbm6add9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		// Stays null when no name matched. Callers must check for null before using the array.
		return chord;
	}
	
	/** Tells that the feature is missing in the community version and offers to open
	 *  the purchase site; opening it ends the program.
	 */
    public static void showPurchaseDialog() {
    	// The order of this array fixes the return value of showOptionDialog: 0 is the purchase
    	// button and 1 is "Continue".
    	String[] options = {"Go to purchase site", "Continue"};
        // Each array element is shown as its own line, so the trailing "" adds an empty line under
        // the text.
        String[] message = { 
			"This feature is not available in the community version.", 
			"To purchase the full version click the \"Go to purchase site\" button.", "" 
		};
        // With a custom options array, the button labels and their count come from options, not
        // from YES_NO_OPTION. The last argument is null, so no button is preselected as the
        // default.
        int res = JOptionPane.showOptionDialog(
			null,
			message,
			null,
			JOptionPane.YES_NO_OPTION,
			JOptionPane.INFORMATION_MESSAGE,
			null,
			options,
			null);
		
		// Closing the dialog without pressing a button returns JOptionPane.CLOSED_OPTION (-1).
		// That matches neither branch, so nothing happens, just as with "Continue".
		if (res == 1)
			return;
		else if (res == 0) { // showURLfromSystem
			final String urlStr = unescapeEquals("http://www.store.example");
			try {
				Desktop.getDesktop().browse(URI.create(urlStr));
				// The program exits only after browse returned without throwing. If an IOException
				// occurs, the trace is printed and the program keeps running.
				System.exit(0); 
			}
			catch (IOException exc) {
				exc.printStackTrace();
			}
		}
    }
	
    /**
     * Limits a MIDI data value to 0..127, for example 130 becomes 127 and -5 becomes 0. It is used
     * for notes, velocities, controllers, programs and values alike.
     */
    private static int clampNote(int note) {
        return Math.max(Math.min(note, 127), 0);
    }

    /**
     * Limits a channel to the 16 MIDI channels 0..15, for example 16 becomes 15 and -1 becomes 0.
     */
    private static int clampChannel(int channel) {
        return Math.max(Math.min(channel, 15), 0);
    }

    public static MidiEvent noteOn(int channel, int note, int velocity) {
        // 144 is the MIDI Note On status (0x90). Velocity is clamped to 0..127 with the note
        // helper.
        return MidiEvent.create(144, clampChannel(channel), clampNote(note), clampNote(velocity));
    }

    public static MidiEvent noteOff(int channel, int note, int velocity) {
        // 128 is the MIDI Note Off status (0x80).
        return MidiEvent.create(128, clampChannel(channel), clampNote(note), clampNote(velocity));
    }

    public static MidiEvent controlChange(int channel, int controller, int value) {
        // 176 is the MIDI Control Change status (0xB0). Both controller number and value are
        // limited to 0..127.
        return MidiEvent.create(176, clampChannel(channel), clampNote(controller), clampNote(value));
    }

    public static MidiEvent programChange(int channel, int program) {
        int channel2 = clampChannel(channel);
        int program2 = clampNote(program);
        // 192 is the MIDI Program Change status (0xC0). The data bytes are then set directly
        // instead of through create.
        MidiEvent message = new MidiEvent(1, 192);
        // The char constant widens to int 0xFFC0. The byte cast keeps only the low 8 bits, so
        // channel 3 gives status 0xC3 and program 130 gives data byte 127. The "& 15" keeps the
        // channel in the low 4 bits.
        message.setData(new byte[]{(byte)('\uffc0' | (channel2 & 15)), (byte)program2});
        return message;
    }

    public static MidiEvent pitchBend(int channel, int value) {
        // 224 is the MIDI Pitch Bend status (0xE0). The third argument is always 0, and value is
        // limited to 0..127 by clampNote.
        return MidiEvent.create(224, clampChannel(channel), 0, clampNote(value));
    }	
}
