package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Provides chord voicings looked up by chord name,
 * expressed as (string, fret) Note objects.
 * Returns null for a chord name it does not know.
 */
public final class ChordVoicings {
    private int octave;

    /**
     * Looks up a voicing on the sharp side. Only names that start with "D#" can match. Passing a
     * "Db" name here returns null, so callers must send each name to the method for its own
     * accidental. Matching uses String.equals, so it is exact and case-sensitive: "d#m", "D# m" or
     * an empty string all return null, and a null name throws NullPointerException.
     */
    public static Note[] getSharpChordNotes(String chordName) {
        // The player is fetched before any name is checked, so even a lookup that returns null
        // needs MidiPlayer.getInstance() to succeed.
        MidiPlayer player = MidiPlayer.getInstance();
        Note[] retval = null;
        // Every branch compares against a different literal, so the order of the branches does not
        // change the result. A new name needs its own branch. A name repeated in a later branch
        // could never be reached.
        if (chordName.equals("D#")) {
            // The end time is read once per lookup, and every note of the chord gets that same
            // value. The notes of one returned chord therefore all carry one shared time. Two
            // lookups made at different player states carry different times.
            long systime = player.getEndTime();
            // Each entry is (string, fret), and strings are listed in ascending order with at most
            // one note per string. Strings left out, such as string 1 here, are not sounded.
            // Arrays in this table hold four to six notes, so callers must not assume a fixed
            // length.
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#11+")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#13")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,7,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#13(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,7,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-10")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(#10)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7+5-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b9#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#dim")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#aug")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,7,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,7,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,2,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,2,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        }
        // Null means no branch matched. A match always returns an array built fresh by its
        // initializer on this call, so a caller that changes it does not affect later lookups.
        return retval;
    }

    /**
     * Looks up a voicing on the flat side. Only names that start with "Db" can match, and sharp
     * names return null here. The same rules apply as on the sharp side: exact, case-sensitive
     * equals, NullPointerException on a null name, and one end-time read shared by all notes of
     * the chord.
     */
    public static Note[] getFlatChordNotes(String chordName) {
        MidiPlayer player = MidiPlayer.getInstance();
        Note[] retval = null;
        // Many shapes in this table match a sharp-side shape with every fret lower by 2. For
        // example, Db on strings 2 to 6 is frets 4,3,1,2,1 and D# is 6,5,3,4,3. The same holds for
        // the 6, 9, 11, 13, 9+5, 7+5-9, sus, 7sus, m and m7 entries. Editing one such shape may
        // call for editing its counterpart.
        if (chordName.equals("Db")) {
            // Read once, so all notes of this chord carry the same end time.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db6")) {
            // Only four notes, strings 2 to 5.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7")) {
            // Unlike "D#7", this shape is only four notes on strings 2 to 5, not a shift of the
            // sharp-side shape.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db11+")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db13")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db13(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,1,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-10")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(#10)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7+5-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b9#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbdim")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbaug")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbsus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbsus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        }
        // Null means no branch matched. A match always returns an array built fresh on this call.
        return retval;
    }

}
