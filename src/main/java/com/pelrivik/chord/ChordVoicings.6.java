package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Fixed chord shapes looked up by exact chord name. Each static method covers the names that start
 * with one root spelling, "C#" or "D". Nothing is computed from the name, so a new chord needs its
 * own branch with literal NoteFactory.create values. Across both methods the first create argument
 * always lies in 1..6 and the second in 0..8.
 */
public final class ChordVoicings {
    private int octave;

    /**
     * Returns the shape for an exact, case-sensitive name such as "C#m7". Any other name matches
     * no branch and returns null, so callers must check for null; this includes "c#m7", a "Db"
     * spelling, or a "D" chord passed here. A null argument throws NullPointerException at the
     * first equals call. A matching call always builds a new array of 4 to 6 notes, so a caller
     * may reorder or overwrite it without affecting later calls.
     */
    public static Note[] cSharpChordNotes(String chord) {
        // The player is fetched before any name is compared, so getInstance runs even when no
        // chord matches.
        MidiPlayer player = MidiPlayer.getInstance();

        // Assigned only inside the branch that matches. It is read from getEndTime on every call
        // rather than cached, so a later call sees any new end time.
        long startTime;
        Note[] notes = null;
        // The 46 names here are all distinct and compared with equals, so branch order never
        // changes the result. Order only sets how many comparisons a name costs: "C#m6add9" and
        // any unknown name take all 46.
        if (chord.equals("C#")) {
            // Read once per chord and passed to every create call, so all entries of one array
            // carry the same start value.
            startTime = player.getEndTime();
            // The array length must equal the number of create calls that follow. A larger array
            // leaves trailing null slots; a smaller one throws ArrayIndexOutOfBoundsException.
            // Within every shape the first arguments rise strictly and never repeat.
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 1, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#6")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
        } else if (chord.equals("C#7")) {
            // Differs from "C#6" only in notes[2], whose second argument is 4 here and 3 there.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
        } else if (chord.equals("C#9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#11")) {
            // Array positions are not tied to the first argument. This shape skips 3, so notes[1]
            // holds first argument 4. Code that reads a fixed index must not assume which first
            // argument it finds there.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 4, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("C#11+")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#9(#11)")) {
            // Same values as "C#11+". These are two spellings of one shape; edit both to keep them
            // returning identical notes.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#13")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("C#13(#11)")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("C#maj7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 1, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 1, startTime);
            notes[5] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#maj9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("C#maj11")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 6, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 6, startTime);
            notes[3] = NoteFactory.create(5, 7, startTime);
            notes[4] = NoteFactory.create(6, 8, startTime);
        } else if (chord.equals("C#7-5")) {
            // Starts at first argument 3, so notes[0] here is not the first-argument-2 entry that
            // most other shapes put at index 0.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 3, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 2, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#7(b5)")) {
            // Same values as "C#7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 3, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 2, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#7-9")) {
            // Equals "C#9" with the last entry dropped and notes[3] lowered from second argument 4
            // to 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
        } else if (chord.equals("C#7(b9)")) {
            // Same values as "C#7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
        } else if (chord.equals("C#7-10")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        } else if (chord.equals("C#7(#10)")) {
            // Same values as "C#7-10"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        } else if (chord.equals("C#7+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#7(#5)")) {
            // Same values as "C#7+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#9+5")) {
            // Differs from "C#9" only in notes[4], second argument 5 instead of 4.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#9(#5)")) {
            // Same values as "C#9+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#7+5-9")) {
            // Equals "C#9+5" except notes[3], second argument 3 instead of 4. Unlike "D7+5-9",
            // this name has no alternate spelling in this method.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#6add9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#dim")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 3, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 5, startTime);
            notes[3] = NoteFactory.create(4, 3, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#aug")) {
            // Same values as "C#+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#sus")) {
            // Differs from "C#m" only in notes[4], second argument 7 here and 5 there.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#sus4")) {
            // Same values as "C#sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#7sus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#7sus4")) {
            // Same values as "C#7sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m6")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 3, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7")) {
            // Differs from "C#m" only in notes[3], second argument 4 instead of 6.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7-5")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("C#m7(b5)")) {
            // Same values as "C#m7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("C#m7-9")) {
            // Starts at first argument 3 and has four entries, so notes[0] holds first argument 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 2, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 3, startTime);
            notes[3] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7(b9)")) {
            // Same values as "C#m7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 2, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 3, startTime);
            notes[3] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m(maj7)")) {
            // Same values as "C#m+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9(maj7)")) {
            // Same values as "C#m9+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m+5")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#m(#5)")) {
            // Same values as "C#m+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#m6add9")) {
            // Differs from "C#m" in notes[4] (4 instead of 5) and notes[5] (6 instead of 4).
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        }
        // Null only when no name matched. Otherwise every slot is filled, because each branch
        // writes exactly as many entries as it allocates.
        return notes;
    }

    /**
     * Same contract as cSharpChordNotes: exact, case-sensitive "D" names only, null for anything
     * else, NullPointerException on a null name, and a new array on every match. Several shapes
     * here equal a C# shape with every second argument raised by one, so such a pair should be
     * adjusted together.
     */
    public static Note[] dChordNotes(String chord) {
        // Fetched before matching, so getInstance runs even for an unknown name.
        MidiPlayer player= MidiPlayer.getInstance();

        long startTime;
        Note[] notes = null;
        // The 48 names here are tested in order with equals. An unmatched name costs all 48
        // comparisons and still returns null.
        if (chord.equals("D")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            // All entries share the single startTime read in this branch; the array length matches
            // the five create calls.
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D6")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D7")) {
            // Differs from "D" only in notes[3], second argument 1 instead of 3.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 1, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D9")) {
            // Each second argument is one more than in "C#9": 4,3,4,4,4 there becomes 5,4,5,5,5
            // here. The same one-higher relation holds for D11, D11+, D13, Dmaj9, D7-9, D7+5-9,
            // Dsus, D7sus, Dm+7 and Dm9+7 against their C# namesakes.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D11")) {
            // Skips first argument 3 like "C#11", so notes[1] holds first argument 4.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(4, 5, startTime);
            notes[2] = NoteFactory.create(5, 5, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D11+")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("D9(#11)")) {
            // Same values as "D11+"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("D13")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 7, startTime);
        } else if (chord.equals("D13(#11)")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 7, startTime);
        } else if (chord.equals("Dmaj7")) {
            // "D", "D7" and "Dmaj7" share every entry but notes[3], whose second argument is 3, 1
            // and 2 respectively.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("Dmaj9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 6, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("Dmaj11")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D7-5")) {
            // Starts at first argument 3 with four entries, so index 0 holds first argument 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7(b5)")) {
            // Same values as "D7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7-9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("D7(b9)")) {
            // Same values as "D7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("D7-10")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 4, startTime);
            notes[1] = NoteFactory.create(4, 2, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D7(#10)")) {
            // Same values as "D7-10"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 4, startTime);
            notes[1] = NoteFactory.create(4, 2, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D7+5")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 3, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7(#5)")) {
            // Same values as "D7+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 3, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D9+5")) {
            // This is "C#9+5" with every second argument raised by one, plus a leading entry with
            // first argument 1 and second argument 0. That gives six entries here against five
            // there.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D9(#5)")) {
            // Same values as "D9+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7+5-9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7(b9#5)")) {
            // Same values as "D7+5-9".
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7+5(b9)")) {
            // A third spelling with the same values as "D7+5-9" and "D7(b9#5)". All three must be
            // kept identical.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D6add9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Ddim")) {
            // Differs from "Dm7-5" only in notes[2], second argument 0 instead of 1.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 0, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Daug")) {
            // Same values as "D+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dsus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 7, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dsus4")) {
            // Same values as "Dsus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 7, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D7sus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D7sus4")) {
            // Same values as "D7sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm")) {
            // Differs from "D" only in notes[4], second argument 1 instead of 2. "Dm7" stands to
            // "D7" the same way.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm6")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 1, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm7-5")) {
            // Differs from "D7-5" only in notes[3], second argument 1 instead of 2.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7(b5)")) {
            // Same values as "Dm7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7-9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm7(b9)")) {
            // Same values as "Dm7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 6, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm(maj7)")) {
            // Same values as "Dm+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 6, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm9+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm9(maj7)")) {
            // Same values as "Dm9+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dm(#5)")) {
            // Same values as "Dm+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dm6add9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        }
        // Null only when no "D" name matched; otherwise every slot is filled.
        return notes;
    }

}
