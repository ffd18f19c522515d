package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Holds fixed voicings for chord symbols rooted on F. Each voicing is built as an array of notes
 * that all start at the player's current end time.
 */
public final class ChordVoicings {

	private int octave;
	
	// Returns the notes of the given F chord symbol, or null when the symbol is not known.
	public static Note[] fChordNotes (String chordSymbol) {
		// Stays null unless one branch matches, so callers must check for null before reading the
		// array.
		Note[] notes = null;
		// The player instance is fetched on every call, even when the symbol turns out to be
		// unknown and null is returned.
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
		// Matching is exact and case-sensitive through String.equals, so "f" or "F " falls through
		// to null. A null symbol throws NullPointerException here, before any branch is tried.
		if (chordSymbol.equals("F")){
			// The end time is read once per call and shared by every note in the array, so all
			// notes of the chord start together. Because it is read at call time, the same symbol
			// gets a later start after more has been scheduled on the player.
			long startTime = midiPlayer.getEndTime();
			// Entries are listed in rising order of the first argument, from 1 to 6. The second
			// argument ranges from 0 to 4 across all symbols; 4 occurs only in "Fm7-5" and
			// "Fm7(b5)".
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F6")){
			long startTime = midiPlayer.getEndTime();
			// F6 has five entries and no entry whose first argument is 1, so index 0 holds the
			// entry for 2. Callers must not index by the first argument.
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F11")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F11+")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F9(#11)")){
			// Same notes as "F11+". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F13")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F13(#11)")){
			// Same notes as "F13". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fmaj7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("Fmaj9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("Fmaj11")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 1, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("F7-5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		}  else if (chordSymbol.equals("F7(b5)")){
			// Same notes as "F7-5" above. If one spelling is changed, the other must be changed to
			// match.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(b9)")){
			// Same notes as "F7-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		}  else if (chordSymbol.equals("F7-10")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7(#10)")){
			// Same notes as "F7-10". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7+5")){
			long startTime = midiPlayer.getEndTime();
			// F7+5 has five entries that stop at first argument 5, with no entry for 6.
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(#5)")){
			// Same notes as "F7+5", including the five-entry length.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime)
			};
		} else if (chordSymbol.equals("F9+5")){
			long startTime = midiPlayer.getEndTime();
			// F9+5 skips first argument 2 and jumps from 1 to 3, so this gap sits in the middle of
			// the array rather than at either end.
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F9(#5)")){
			// Same notes as "F9+5", including the gap at first argument 2.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F7+5-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(b9#5)")){
			// Same notes as "F7+5-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F6add9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
					NoteFactory.create(1, 1, startTime),
					NoteFactory.create(2, 0, startTime),
					NoteFactory.create(3, 0, startTime),
					NoteFactory.create(4, 0, startTime),
					NoteFactory.create(5, 1, startTime),
					NoteFactory.create(6, 1, startTime)
				};
		} else if (chordSymbol.equals("Fdim")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F+5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Faug")){
			// Same notes as "F+5". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fsus")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fsus4")){
			// Same notes as "Fsus". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7sus")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7sus4")){
			// Same notes as "F7sus". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm6")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm7-5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 4, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7(b5)")){
			// Same notes as "Fm7-5". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 4, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("Fm7(b9)")){
			// Same notes as "Fm7-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("Fm+7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm(maj7)")){
			// Same notes as "Fm+7". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm9+7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm9(maj7)")){
			// Same notes as "Fm9+7". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm+5")){
			long startTime = midiPlayer.getEndTime();
			// Fm+5 has only four entries, for first arguments 3 to 6.
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm(#5)")){
			// Same notes as "Fm+5", including the four-entry length.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm6add9")){
			// Fm6add9 also has four entries, for first arguments 3 to 6.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		}	
		
		// Each matching call builds a new array, so callers may change it without affecting later
		// results. The length is not fixed at six: it is 4, 5 or 6 depending on the symbol.
		return notes;
		
	}

}
