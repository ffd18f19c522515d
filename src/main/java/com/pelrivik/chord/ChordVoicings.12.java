package com.pelrivik.chord;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Fixed lookup from chord-name strings to Note arrays, all rooted on G. Each call builds a new
 * array, so a caller may change the returned array without affecting later lookups.
 */
public final class ChordVoicings
{	
    private int octave = 0;
    
    // Notes of the named G chord voicing, all at the player's end time; null for an unknown name.
    static public Note[] chordNotes6(String chord)
    {
    	// Stays null only when no branch below matches. Callers must check for null before
    	// iterating, and must not assume a non-null result has six entries.
    	Note[] note = null;
        // The shared player is fetched before the name is checked, so even an unknown name touches
        // it.
        MidiPlayer player  = MidiPlayer.getInstance();
        
        // Matching is exact and case-sensitive through String.equals, so "g", "G " or "Gmajor"
        // fall through to null. A null chord throws NullPointerException here, before any branch
        // is tried.
        if(chord.equals("G"))
            {
                // The end time is read once per lookup, so every note in the array carries the
                // same time value. A later call can stamp a different time if the player's end
                // time has moved in between.
                long t = player.getEndTime();
                // Entries run in ascending order of the first argument, one per value from 1 to 6.
                // The second argument is what distinguishes one voicing from another.
                note = new Note[] { 
                        NoteFactory.create(1, 3, t ),
                        NoteFactory.create(2, 2, t ),
                        NoteFactory.create(3, 0, t ),
                        NoteFactory.create(4, 0, t ),
                        NoteFactory.create(5, 0, t ),
                        NoteFactory.create(6, 3, t )
                        };
        }    
        
        else if(chord.equals("G6"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 0, t )
                    };
        }
        
        else if(chord.equals("G7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 1, t )
                    };
        }
        
        else if(chord.equals("G9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                    };
        }
        
        else if(chord.equals("G11"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                    };
        }
        
        else if(chord.equals("G11+"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G9(#11)"))
        {
            long t = player.getEndTime();
            // Same entries as "G11+". The two spellings are kept as separate copies, so an edit to
            // one must be repeated in the other or the names will disagree.
            note = new Note[] { 
                   NoteFactory.create(1, 3, t ),
                   NoteFactory.create(2, 2, t ),
                   NoteFactory.create(3, 3, t ),
                   NoteFactory.create(4, 2, t ),
                   NoteFactory.create(5, 2, t ),
                   NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G13"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 2, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G13(#11)"))
        {
            long t = player.getEndTime();
            // Same entries as "G13". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 2, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gmaj7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 2, t )
                   };
        }
        
        else if(chord.equals("Gmaj9"))
        {
            long t = player.getEndTime();
            // Only five entries, with none for first argument 2. A caller indexing by position
            // cannot treat index i as first argument i+1.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gmaj11"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 3, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G7-5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 6.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 2, t )
                   };
        }
        
        else if(chord.equals("G7(b5)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-5", including the missing first argument 6. Keep both copies in
            // step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 2, t )
                   };
        }
        
        else if(chord.equals("G7-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 4, t )
                   };
        }
        
        else if(chord.equals("G7(b9)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 4, t )
                    };
        }
        
        else if(chord.equals("G7-10"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G7(#10)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-10". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7+5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 2.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G7(#5)"))
        {
            long t = player.getEndTime();
            // Same five entries as "G7+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G9+5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 2. This matches "G7+5" except the last
            // entry, which is 5 instead of 3.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G9(#5)"))
        {
            long t = player.getEndTime();
            // Same five entries as "G9+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G7+5-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("G7(b9#5)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7+5-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("G6add9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 0, t )
                   };
        }
        
        else if(chord.equals("Gdim"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G+5"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gaug"))
        {
            long t = player.getEndTime();
            // Same entries as "G+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gsus"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gsus4"))
        {
            long t = player.getEndTime();
            // Same entries as "Gsus". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7sus"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7sus4"))
        {
            long t = player.getEndTime();
            // Same entries as "G7sus". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gm"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm6"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm7-5"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 6, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7(b5)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm7-5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 6, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 1, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("Gm7(b9)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm7-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 1, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("Gm+7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm(maj7)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm+7". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm9+7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm9(maj7)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm9+7". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm+5"))
        {
            long t = player.getEndTime();
            // Only four entries, covering first arguments 3 to 6. Index 0 here holds first
            // argument 3, not 1.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm(#5)"))
        {
            long t = player.getEndTime();
            // Same four entries as "Gm+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm6add9"))
        {
            long t = player.getEndTime();
            // Four entries for first arguments 3 to 6. This differs from "Gm+5" only in the second
            // arguments for 5 and 6.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        // The result is either null or one freshly built array whose length is 4, 5 or 6 depending
        // on the branch that matched.
        return note;
    }
}
