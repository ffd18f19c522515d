package com.pelrivik.chord;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Fixed table of G# voicings, looked up by exact chord name. Every matched call builds a new Note
 * array, so no two calls share an array.
 */
public final class ChordVoicings 
{
    // Returns null when the chord name is not one of the G# voicings below.
    public static Note[] chordNotes7(String chord)
    {
        // The player is fetched before the name is checked, so getInstance runs even when the name
        // matches no branch and null is returned.
        final MidiPlayer midi = MidiPlayer.getInstance();

        // This stays null unless one branch below assigns it. All the names are distinct, so at
        // most one branch can match, and reordering the branches never changes the result.
        Note[] notes = null;

        // Matching uses String.equals, which is case-sensitive and does no trimming, so "g#" or
        // "G# " falls through to null. A null chord throws NullPointerException here, before any
        // branch is tried.
        if(chord.equals("G#"))
        {
            // The end time is read only inside the matched branch and only once per call. Every
            // note in the array gets that same value. Two calls for the same name at different
            // moments can therefore carry different times.
            long time = midi.getEndTime();
            // Within each voicing the first argument to createNote rises through 1..6 and never
            // repeats. Shorter voicings leave values out: G#6 uses only 3 through 6, and G#9+5
            // skips 2.
            notes = new Note[]{                                        
            NoteFactory.createNote(1,4,time),
            NoteFactory.createNote(2,6,time),
            NoteFactory.createNote(3,6,time),
            NoteFactory.createNote(4,5,time),
            NoteFactory.createNote(5,4,time),
            NoteFactory.createNote(6,4,time)};
        }
        else if(chord.equals("G#6"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7"))
        {
            // G#7 and G#9 are equal except in the entry whose first argument is 6, where G#7
            // passes 4 and G#9 passes 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        else if(chord.equals("G#11"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#11+
        else if(chord.equals("G#11+"))
        {
            // This array matches G#9(#11) note for note. Editing one branch leaves the other
            // unchanged, so both must be edited to keep the two names returning the same notes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#9(#11)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#13
        else if(chord.equals("G#13"))
        {
            // G#13 and G#13(#11) build identical arrays. They also differ from G#11+ only in the
            // entry with first argument 3, which is 3 here and 4 there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#13(#11)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#maj7"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#maj9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
            };
        }
        else if(chord.equals("G#maj11"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 4, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#7-5
        else if(chord.equals("G#7-5"))
        {
            // Four entries starting at first argument 3, the same as G#7(b5). Second arguments go
            // down to 0 here, so the table's range runs from 0 upward.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 0, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(b5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 0, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7-9"))
        {
            // This matches G#7(b9) and differs from G#7 only in the last entry, 5 instead of 4.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 5, time)
            };
        }
        else if(chord.equals("G#7(b9)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 5, time)
            };
        }
        // G#7-10
        else if(chord.equals("G#7-10"))
        {
            // Identical to G#7(#10). Both names need the same edit if either changes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7(#10)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#7+5
        else if(chord.equals("G#7+5"))
        {
            // Identical to G#7(#5). The entry with first argument 1 passes 0.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        // G#9+5
        else if(chord.equals("G#9+5"))
        {
            // Five entries with first argument 2 absent, the same as G#9(#5).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        else if(chord.equals("G#9(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#7+5-9
        else if(chord.equals("G#7+5-9"))
        {
            // Identical to G#7(b9#5).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(b9#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#6add9"))
        {
            // Differs from G#13 only in the entries with first arguments 5 and 6, which pass 4
            // here instead of 3 and 4.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#dim"))
        {
            // One entry away from G#m7-5: the entry with first argument 5 is 6 here and 7 there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#+5
        else if(chord.equals("G#+5"))
        {
            // Identical to G#aug. The second arguments descend 2, 1, 1, 0 across first arguments 3
            // to 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#aug"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#sus"))
        {
            // Identical to G#sus4, so either name gives the same notes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }   
        else if(chord.equals("G#sus4"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7sus"))
        {
            // Identical to G#7sus4. This differs from G#sus only in the entry with first argument
            // 3, which is 4 here instead of 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7sus4"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m
        else if(chord.equals("G#m"))
        {
            // Differs from G#m6 only in the entry with first argument 5, which is 4 here and 6
            // there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m6
        else if(chord.equals("G#m6"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m7
        else if(chord.equals("G#m7"))
        {
            // Differs from G#m9 only in the last entry, 4 instead of 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m9
        else if(chord.equals("G#m9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#m7-5
        else if(chord.equals("G#m7-5"))
        {
            // Identical to G#m7(b5). The entry with first argument 5 passes 7, the largest second
            // argument anywhere in this table.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 7, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#m7(b5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 7, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m7-9
        else if(chord.equals("G#m7-9"))
        {
            // Identical to G#m7(b9).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#m7(b9)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        // G#m+7
        else if(chord.equals("G#m+7"))
        {
            // Five entries with first argument 6 absent, matching G#m(maj7).
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 1, time),
                NoteFactory.createNote(4, 0, time),
                NoteFactory.createNote(5, 0, time)
            };
        }
        // G#m(maj7)
        else if(chord.equals("G#m(maj7)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 1, time),
                NoteFactory.createNote(4, 0, time),
                NoteFactory.createNote(5, 0, time)
            };
        }
        // G#m9+7
        else if(chord.equals("G#m9+7"))
        {
            // Four entries starting at first argument 3, matching G#m9(maj7).
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
            };
        }
        // G#m9(maj7)
        else if(chord.equals("G#m9(maj7)"))
        {
           long time = midi.getEndTime();
           notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
           };
        }
        // G#m+5
        else if(chord.equals("G#m+5"))
        {
            // Identical to G#m(#5). Three of its six entries pass 0.
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 0, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#m(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 0, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        // G#m6add9
        else if(chord.equals("G#m6add9"))
        {
            // Four entries starting at first argument 3. No other name in the table builds this
            // array.
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 6, time)
            };
        }

        // Null for every name not matched above, so callers must check the result before reading
        // its length or iterating.
        return notes;

    }

    private int octave;



}
