package com.pelrivik.chord;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Static lookup of fixed E-rooted guitar voicings. Each call builds a new array whose notes are
 * stamped with the time the player reports when the call is made, so the same name can come back
 * with a different start time on each call.
 */
public final class ChordVoicings {
    private int octave;

    /*
     * Maps an E-rooted chord name to its guitar voicing, one note per sounded
     * string (string number, fret). Returns null for an unknown name.
     */
    public static Note[] voicing(String name) {
        // Fetched before the name is matched, so even an unknown name touches the player. Only the
        // matching branch reads the end time.
        MidiPlayer player = MidiPlayer.getInstance();
        // Stays null when no branch matches. That is how an unknown name reaches the caller.
        Note[] voicing = null;
        // Matching is exact and case-sensitive, so "e", "E " or "em" fall through to null, and a
        // null name throws NullPointerException here. Several chords can be reached under two
        // spellings, and each spelling has its own branch with its own copy of the frets.
        if (name.equals("E")) {
            // One end-time read is shared by every note of the voicing, so all strings start at
            // the same time. In every branch the strings are listed 1 to 6 in ascending order, and
            // any omitted string is simply skipped.
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E6")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E11")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E11+")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9(#11)")) {
            long time = player.getEndTime();
            // Same frets as "E11+" (0,1,4,3,3,0). The two names are aliases, so any change to one
            // needs the same change here.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E13")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 5, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E13(#11)")) {
            long time = player.getEndTime();
            // Same frets as "E13" (0,5,4,3,2,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 5, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Emaj7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 4, time),
                    NoteFactory.create(5, 4, time),
                    NoteFactory.create(6, 4, time)
            };
        } else if (name.equals("Emaj9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 4, time),
                    NoteFactory.create(5, 4, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Emaj11")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E7-5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7(b5)")) {
            long time = player.getEndTime();
            // Same frets as "E7-5" (0,1,2,1,3,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7(b9)")) {
            long time = player.getEndTime();
            // Same frets as "E7-9" (0,2,0,1,0,1). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7-10")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 3, time)
            };
        } else if (name.equals("E7(#10)")) {
            long time = player.getEndTime();
            // Same frets as "E7-10" (0,2,0,1,3,3). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 3, time)
            };
        } else if (name.equals("E7+5")) {
            long time = player.getEndTime();
            // Only five notes, because string 2 is omitted, so the array length is 5. From index 1
            // on, the position no longer equals the string number minus one (index 1 holds string
            // 3). Callers must take the string from each Note, not from its array position. The
            // same holds for "E7(#5)", "E9+5", "E9(#5)", "E7+5-9", "E7(b9#5)", "E+5" and "Eaug".
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7(#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E7+5". Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9+5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E9(#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E9+5". This differs from "E7+5" only on string 6 (fret 2 instead
            // of 0).
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E7+5-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7(b9#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E7+5-9". This differs from "E7+5" only on string 6 (fret 1
            // instead of 0).
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E6add9")) {
            long time = player.getEndTime();
            // Matches "E6" except for string 6, which is at fret 2 instead of 0. "Em6add9" is
            // built from "Em6" the same way.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Edim")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E+5")) {
            long time = player.getEndTime();
            // Differs from "E7+5" only on string 3 (fret 2 instead of 0). String 2 is again
            // omitted.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Eaug")) {
            long time = player.getEndTime();
            // Same five notes as "E+5". Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Esus")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Esus4")) {
            long time = player.getEndTime();
            // Same frets as "Esus" (0,2,2,2,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7sus")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7sus4")) {
            long time = player.getEndTime();
            // Same frets as "E7sus" (0,2,0,2,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em")) {
            long time = player.getEndTime();
            // Differs from "E" only on string 4, which is fret 0 instead of 1. Every minor branch
            // below keeps string 4 at fret 0.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em6")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em7-5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7(b5)")) {
            long time = player.getEndTime();
            // Same frets as "Em7-5" (0,1,2,0,3,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("Em7(b9)")) {
            long time = player.getEndTime();
            // Same frets as "Em7-9" (0,2,0,0,0,1). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("Em+7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em(maj7)")) {
            long time = player.getEndTime();
            // Same frets as "Em+7" (0,2,1,0,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em9+7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em9(maj7)")) {
            long time = player.getEndTime();
            // Same frets as "Em9+7" (0,2,1,0,0,2). This differs from "Em+7" only on string 6.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em+5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 3, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em(#5)")) {
            long time = player.getEndTime();
            // Same frets as "Em+5" (0,3,2,0,1,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 3, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em6add9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 2, time)
            };
        }
        // Either null or an array created during this call. No array is shared between calls, so a
        // caller can reorder or overwrite its array without affecting later lookups.
        return voicing;
    }

}
