package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/*
 * Maps chord names to their note voicings.
 */
public final class ChordVoicings {

   private int octave;

   private boolean enabled;


   /**
    * Returns the <code>Note</code> instances for the given chord.
    *
    * @param chord the chord name
    * @return the notes, or <code>null</code> if the chord is not known
    */
   public static Note[] notesForChord(final String chord) {
      // Static and reading no instance state, so the result for a name never depends on octave or
      // enabled. A null chord throws NullPointerException at the first equals call. Any name not
      // matched below returns null, so callers must check for null before using the array.
      Note[] notes = null;
      // The player is fetched before any matching, so getInstance runs even for unknown names;
      // getEndTime is read only inside the branch that matches.
      MidiPlayer player = MidiPlayer.getInstance();

      // Names match by exact, case-sensitive equals with no trimming, so "ab" or "Ab " returns
      // null. No two branches test the same string, so branch order does not change the result. A
      // new name must also be distinct, or its branch would never be reached.
      if (chord.equals("Ab")) {
         // Reading the end time once per voicing passes the same third argument to every
         // NoteFactory.create call of the chord.
         long endtime = player.getEndTime();
         // Each call builds a new array, so a caller may reorder or overwrite its slots without
         // affecting later lookups. Arrays hold four, five or six notes, so callers must use
         // length rather than assume six. In every array the first create argument is ascending
         // and at most 6, but values may be skipped; for example, Ab9+5 has no 2.
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab6")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7")) {
         // Ab7, Ab7-9 and Ab9 differ only in the second argument of the last entry: 4, 5 and 6
         // respectively.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab11")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab11+")) {
         // Ab11+ and Ab9(#11) hold identical voicings. Change both together, or the two spellings
         // of the chord will sound different.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab9(#11)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab13")) {
         // Ab13 and Ab13(#11) hold identical voicings and must be edited together. Ab13 differs
         // from Ab11+ only in the entry with first argument 3, which is 3 here and 4 there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab13(#11)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abmaj7")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abmaj9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abmaj11")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 4, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab7-5")) {
         // Ab7-5 and Ab7(b5) are two spellings with the same four-note voicing; keep them in step.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 0, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(b5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 0, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7-9")) {
         // Ab7-9 and Ab7(b9) share one voicing; editing only one makes the spellings diverge.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 5, endtime)
         };
      }
      else if (chord.equals("Ab7(b9)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 5, endtime)
         };
      }
      else if (chord.equals("Ab7-10")) {
         // Ab7-10 and Ab7(#10) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7(#10)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7+5")) {
         // Ab7+5 and Ab7(#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab9+5")) {
         // Ab9+5 and Ab9(#5) share one five-note voicing with no entry for 2; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab9(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab7+5-9")) {
         // Ab7+5-9 and Ab7(b9#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(b9#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab6add9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abdim")) {
         // Abdim differs from Abm6 only in the entry with first argument 2, which is 5 here and 6
         // there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab+5")) {
         // Ab+5 and Abaug share one four-note voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abaug")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Absus")) {
         // Absus and Absus4 share one voicing; keep them identical. Absus differs from Ab only in
         // the entry with first argument 4, which is 6 here and 5 there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Absus4")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7sus")) {
         // Ab7sus and Ab7sus4 share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7sus4")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm6")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Abm7-5")) {
         // Abm7-5 and Abm7(b5) share one voicing, the only one here whose second argument reaches
         // 7; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 7, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7(b5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 7, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7-9")) {
         // Abm7-9 and Abm7(b9) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Abm7(b9)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Abm+7")) {
         // Abm+7 and Abm(maj7) share one five-note voicing with no entry for 6; keep them
         // identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 1, endtime),
               NoteFactory.create(4, 0, endtime),
               NoteFactory.create(5, 0, endtime)
         };
      }
      else if (chord.equals("Abm(maj7)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 1, endtime),
               NoteFactory.create(4, 0, endtime),
               NoteFactory.create(5, 0, endtime)
         };
      }
      else if (chord.equals("Abm9+7")) {
         // Abm9+7 and Abm9(maj7) share one four-note voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abm9(maj7)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abm+5")) {
         // Abm+5 and Abm(#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 0, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abm(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 0, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abm6add9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }

      // Null here means no branch matched; a matched branch always assigns a non-empty array.
      return notes;

   }

}
