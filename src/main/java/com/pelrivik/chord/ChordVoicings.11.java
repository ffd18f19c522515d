package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * @　@DESCRIPTION 吉他各个和弦解析
 * 
 *
 */
public final class ChordVoicings {
	private int octave;
    
    /**
     * 和弦调式指法6弦，例：F#
     * @param chord 和弦名称
     * @return 各弦的音符，未知和弦返回 null
     */
    public static Note[] chordNotes5(String chord) {
		// The player singleton is fetched on every call, even when the name turns out to be
		// unknown and null is returned. Its end time is read only after a name has matched.
		MidiPlayer instance = MidiPlayer.getInstance();
		
		// This stays null unless a branch matches. The branches form one else-if chain, so at most
		// one assignment happens and the first equal name wins.
		Note[] notes = null;
		
		// Names are compared with exact, case-sensitive equals. So "f#", "F# " or "Gb" match
		// nothing and give null. A null name throws NullPointerException here, before any branch
		// is tried. Every accepted name has the root F#, and nothing is parsed out of the string;
		// a new chord only works once its exact spelling has its own branch.
		if (chord.equals("F#")) {
			// The end time is read once per branch and handed to every note, so all strings of one
			// chord get the same start time. Reading it inside each createNote call would let the
			// notes of a single chord carry different times if the player's end time moved
			// meanwhile.
			long time = instance.getEndTime();
			// The first value runs over the strings in ascending order, 1 to 6, and the second is
			// the fret for that string. Six entries means every string sounds, so notes[i] is
			// string i + 1 only in these full six-string voicings.
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#6")) {
			// Only strings 3 to 6 are listed. Strings 1 and 2 have no entry at all, rather than a
			// muted one, so the array has length 4. Callers must not index it by string number:
			// here notes[0] is string 3, not string 1.
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 3, 4, time),
				NoteFactory.createNote( 4, 3, time),
				NoteFactory.createNote( 5, 4, time),
				NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#11")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#11+")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#9(#11)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#13")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#13(#11)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#maj7")) {
			// Four strings only, 3 to 6, like F#6. String 6 is at fret 1, so notes[3] is string 6.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 1, time),
			};
		} else if (chord.equals("F#maj9")) {
			// F#maj9 reaches fret 6 on three strings, higher than any other voicing in this
			// method, where the frets otherwise stay between 0 and 5.
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 1, 6, time),
				NoteFactory.createNote( 2, 4, time),
				NoteFactory.createNote( 3, 4, time),
				NoteFactory.createNote( 4, 6, time),
				NoteFactory.createNote( 5, 6, time),
				NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#maj11")) {
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 1, 2, time),
				NoteFactory.createNote( 2, 2, time),
				NoteFactory.createNote( 3, 3, time),
				NoteFactory.createNote( 4, 4, time),
				NoteFactory.createNote( 5, 2, time),
				NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#7-5")) {
			// Fret 0 on string 6 is kept as a real entry, unlike strings that are left out. Many
			// names from here on come in pairs that build identical arrays: 7-5 and 7(b5), 7-9 and
			// 7(b9), 7+5 and 7(#5), +5 and aug, sus and sus4, m+7 and m(maj7), and others. Above,
			// F#11+ matches F#9(#11) and F#13 matches F#13(#11). When one spelling's fingering
			// changes, its twin must change too, or the two names will return different notes.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(b5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7(b9)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7-10")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(#10)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7+5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 0, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 0, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#9+5")) {
			// Five entries: string 2 is skipped, so the array has length 5 and notes[1] is string
			// 3, not string 2. F#9(#5) below uses the same layout.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#9(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#7+5-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7(b9#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#6add9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 1, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#dim")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#+5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#aug")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#sus")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#sus4")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7sus")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7sus4")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m6")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m7-5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 5, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7(b5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 5, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#m7(b9)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#m+7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m(maj7)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m9+7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m9(maj7)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m+5")) {
			// Five entries starting at string 2, with fret 0 on that string. String 1 has no
			// entry, so notes[0] is string 2 here. F#m(#5) repeats this array exactly.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m6add9")) {
			// Same shape as F#m+5: string 1 is absent and string 2 is at fret 0. Strings 5 and 6
			// are both at fret 4 here instead of 3 and 2.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		}
		
		// The result is null for any name not matched above, so callers must check it before
		// iterating. A matched name always gives a new array of 4 to 6 notes, built fresh on each
		// call.
		return notes;
	}
}
