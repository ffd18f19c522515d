package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Chord voicings for a 6-string instrument.
 */
public final class ChordVoicings {
	
	private int              octave;

    /**
     * Get chord notes (string, fret) from a B chord name, placed at the player's current time.
     * @param chordName
     * @return the chord notes, or null if the name is not known
     */
    public static Note[] chordNotes2(String chordName) {
    	// The player is fetched before the name is checked, so it is looked up even for unknown
    	// names. Its end time is read only inside a matching branch.
    	final MidiPlayer player                 = MidiPlayer.getInstance();
    	// Stays null unless a branch matches.
    	Note[]  result                  = null;

        // Matching is exact and case-sensitive, so "b", "B " or "Bmaj 7" return null. A null
        // chordName throws NullPointerException here, before any branch runs. Many names are
        // aliases with identical frets: "B7-5"/"B7(b5)", "B7-9"/"B7(b9)", "B7-10"/"B7(#10)",
        // "B7+5"/"B7(#5)", "B+5"/"Baug", "Bsus"/"Bsus4", "Bm+7"/"Bm(maj7)" and more. A change to
        // one voicing must be copied to its twin, or the two spellings will sound different.
        if (chordName.equals("B")) {
        	// The end time is read only after a name matches, and only once per chord, so every
        	// note in the array shares one start. If getEndTime() returns 960, all six notes of
        	// "B" are built with time 960 and start together.
        	final long time =  player.getEndTime();
            // Each entry is fromFret(string, fret, time), with strings listed in ascending order
            // from 1 to 6. A string left out of the array gets no note, so the arrays hold four to
            // six notes.
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B6")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("B7")) {
        	final long time =  player.getEndTime();
            // String 1 is left out, so index 0 holds string 2. The array index is not always the
            // string number minus one, and callers must read the string from each note.
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B11")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B11+")) {
        	final long time =  player.getEndTime();
            // Same frets as "B9(#11)", even though the names differ in form.
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B9(#11)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B13")) {
        	final long time =  player.getEndTime();
            // Same frets as "B13(#11)", even though the names differ in form.
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("B13(#11)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("Bmaj7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bmaj9")) {
        	final long time =  player.getEndTime();
            // Only strings 2 to 5 are listed, so this array has four notes. Code that walks the
            // result must not assume six entries. "B7-10" and "B7(#10)" are the same size.
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time) };
        } else if (chordName.equals("Bmaj11")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 0, time) };
        } else if (chordName.equals("B7-5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B7(b5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B7-9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7(b9)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7-10")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time) };
        } else if (chordName.equals("B7(#10)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time) };
        } else if (chordName.equals("B7+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B7(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B9+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B9(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B6add9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bdim")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Baug")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bsus")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bsus4")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7sus")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7sus4")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm6")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7-5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("Bm7(b5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("Bm7-9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7(b9)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm+7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm(maj7)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9+7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9(maj7)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 3, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bm(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 3, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bm6add9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        }
        // Null when no name matched. Otherwise the array is new on each call, so changing it does
        // not affect later calls.
        return result;
    }

}
