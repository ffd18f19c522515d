package com.pelrivik.chord;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Static table from A# chord names to fixed lists of fromFret calls. Each name selects exactly one
 * list, and the lists are not derived from one another.
 */
public final class ChordVoicings {
    private int octave;
    private float gain;

    /**
     * Looks up the six string voicing of an A# chord and builds its notes at the player's end time.
     *
     * @param chord chord name
     * @return What notes to generate in order to form the chord, or null for an unknown chord name
     */
    public static Note[] chordNotes(String chord) {
        // Stays null when no branch matches, which gives the documented result for an unknown
        // name.
        Note[] chordNotes = null;
        // The player is fetched even for an unknown name, but its end time is read only inside a
        // matched branch.
        MidiPlayer player = MidiPlayer.getInstance();

        // A null name throws NullPointerException here, because equals is called on it. Matching
        // is exact and case-sensitive, so names like "a#" or "A# " fall through and return null.
        if (chord.equals("A#")) {
            // The end time is read once per call and passed to every note, so all notes of one
            // chord carry the same time value.
            long time = player.getEndTime();
            // The trailing comma adds no element. This array holds six notes, with first arguments
            // 1 to 6 in order.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#6")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#9")) {
            long time = player.getEndTime();
            // Five notes: first argument 1 is left out, so the array length is 5. A#maj9, A#7-9,
            // A#7-10, A#9+5 and A#6add9 are also five long.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#11")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#11+")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#9(#11)")) {
            long time = player.getEndTime();
            // Same calls as A#11+. The two names are aliases with copied data, so a change to one
            // voicing has to be repeated in the other.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#13")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#13(#11)")) {
            long time = player.getEndTime();
            // Same calls as A#13; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#maj7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#maj9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#maj11")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7-5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#7(b5)")) {
            long time = player.getEndTime();
            // Same calls as A#7-5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#7-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7(b9)")) {
            long time = player.getEndTime();
            // Same calls as A#7-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7-10")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7(#10)")) {
            long time = player.getEndTime();
            // Same calls as A#7-10; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7+5")) {
            long time = player.getEndTime();
            // Five notes with first argument 2 skipped. The second arguments here are 6 and 7,
            // well above those in the branches near the top.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 7, time), NoteFactory.fromFret(5, 7, time), NoteFactory.fromFret(6, 6, time),};

        } else if (chord.equals("A#7(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#7+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 7, time), NoteFactory.fromFret(5, 7, time), NoteFactory.fromFret(6, 6, time),};

        } else if (chord.equals("A#9+5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#9(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#9+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#7+5-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#7(b9#5)")) {
            long time = player.getEndTime();
            // Same calls as A#7+5-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#6add9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#dim")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#+5")) {
            long time = player.getEndTime();
            // Only four notes, for first arguments 3 to 6. This is the shortest array in the
            // table, so callers must read the length from the array rather than assume six.
            chordNotes = new Note[]{NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#aug")) {
            long time = player.getEndTime();
            // Same calls as A#+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#sus")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#sus4")) {
            long time = player.getEndTime();
            // Same calls as A#sus; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#7sus")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#7sus4")) {
            long time = player.getEndTime();
            // Same calls as A#7sus; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m6")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 3, time),};

        } else if (chord.equals("A#m7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9")) {
            long time = player.getEndTime();
            // Differs from A#m7 only in the fifth call, where the second argument is 1 instead of
            // 2.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m7-5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#m7(b5)")) {
            long time = player.getEndTime();
            // Same calls as A#m7-5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#m7-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 6, time),
                    NoteFactory.fromFret(6, 4, time),};

        } else if (chord.equals("A#m7(b9)")) {
            long time = player.getEndTime();
            // Same calls as A#m7-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 6, time),
                    NoteFactory.fromFret(6, 4, time),};

        } else if (chord.equals("A#m+7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m(maj7)")) {
            long time = player.getEndTime();
            // Same calls as A#m+7; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9+7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9(maj7)")) {
            long time = player.getEndTime();
            // Same calls as A#m9+7; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m+5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#m(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#m+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#m6add9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        }

        // Each match builds a new array, so a caller can change the returned array without
        // affecting later calls.
        return chordNotes;
    }
}
