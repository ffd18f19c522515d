package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

public final class ChordVoicings {
	private int octave = 0;

	/**
	 * Looks up a fixed voicing by exact, case-sensitive match on the whole name, so "eb" or "Eb "
	 * match nothing. A null name throws NullPointerException at the first equals call. Each match
	 * builds a fresh array of 4 to 6 notes, so callers may change it freely and must not assume a
	 * fixed length.
	 */
	public static Note[] voicingFor(String chordName) {
		// The player instance is fetched on every call, even when the name matches nothing and no
		// note is built.
		MidiPlayer mp = MidiPlayer.getInstance();
		// Stays null unless a branch below matches; the method returns it unchanged.
		Note[] voicing = null;

		// Eb

		if (chordName.equals("Eb")) {
			// The end time is read once per call, inside the matched branch, so every note of one
			// voicing shares the same value. Two calls made at different moments can get different
			// end times for the same chord.
			long endtime = mp.getEndTime();
			// Entries are listed by ascending first argument, as in every table in this method;
			// keep that order when adding or editing one.
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb6")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,5,endtime),
				NoteFactory.create(5,4,endtime)
			};
		}

		else if (chordName.equals("Eb7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb11")) {
			long endtime = mp.getEndTime();
			// The first arguments skip 3 here, so they are not always a contiguous run.
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,4,endtime)
			};
		}

		else if (chordName.equals("Eb11+")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,5,endtime)
			};
		}

		else if (chordName.equals("Eb9(#11)")) {
			// Same notes as "Eb11+"; edit both together so the two names stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,5,endtime)
			};
		}

		else if (chordName.equals("Eb13")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,7,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,8,endtime)
			};
		}

		else if (chordName.equals("Eb13(#11)")) {
			// Same notes as "Eb13"; edit both together.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,7,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,8,endtime)
			};
		}

		else if (chordName.equals("Ebmaj7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebmaj9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebmaj11")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,3,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,4,endtime)
			};
		}

		else if (chordName.equals("Eb7-5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7(b5)")) {
			// Same notes as "Eb7-5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,0,endtime)
			};
		}

		else if (chordName.equals("Eb7(b9)")) {
			// Same notes as "Eb7-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,0,endtime)
			};
		}

		else if (chordName.equals("Eb7-10")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,5,endtime),
					NoteFactory.create(4,3,endtime),
					NoteFactory.create(5,2,endtime),
					NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb7(#10)")) {
			// Same notes as "Eb7-10"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,5,endtime),
					NoteFactory.create(4,3,endtime),
					NoteFactory.create(5,2,endtime),
					NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb7+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7(#5)")) {
			// Same notes as "Eb7+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb9+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb9(#5)")) {
			// Same notes as "Eb9+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb7+5-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb7(b9#5)")) {
			// Same notes as "Eb7+5-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}
		else if (chordName.equals("Eb6add9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebdim")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb+5")) {
			long endtime = mp.getEndTime();
			// One of the few six-entry voicings whose first arguments run from 1 through 6 with no
			// gap.
			voicing = new Note[] {
				NoteFactory.create(1,3,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,0,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebaug")) {
			// Same notes as "Eb+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,3,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,0,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebsus")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(1,6,endtime),
					NoteFactory.create(2,6,endtime),
					NoteFactory.create(3,8,endtime),
					NoteFactory.create(4,8,endtime),
					NoteFactory.create(5,9,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebsus4")) {
			// Same notes as "Ebsus"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(1,6,endtime),
					NoteFactory.create(2,6,endtime),
					NoteFactory.create(3,8,endtime),
					NoteFactory.create(4,8,endtime),
					NoteFactory.create(5,9,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb7sus")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,9,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb7sus4")) {
			// Same notes as "Eb7sus"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,9,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,8,endtime),
				NoteFactory.create(5,7,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm6")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,7,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm7-5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7(b5)")) {
			// Same notes as "Ebm7-5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm7(b9)")) {
			// Same notes as "Ebm7-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,4,endtime),
					NoteFactory.create(4,6,endtime),
					NoteFactory.create(5,5,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm+7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,7,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm(maj7)")) {
			// Same notes as "Ebm+7"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,7,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm9+7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebm9(maj7)")) {
			// Same notes as "Ebm9+7"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebm+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,2,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm(#5)")) {
			// Same notes as "Ebm+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,2,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm6add9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		// Null when no name matched, so callers must check before reading the array. A name added
		// to no branch above also ends here as null.
		return voicing;
	}

}
