package com.pelrivik.chord;

import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.MidiPlayer;

/**
 * Holds only the static Bb lookup below; the per-instance octave field is not read by it.
 */
public final class ChordVoicings {
	private int octave;

	// Guitar fingering for a Bb chord name: one note per (string, fret), or null if the name is not known
	public static Note[] getBbChordNotes(String strChord) {
		// n only sizes the array, so it always ends up equal to shapes.length.
		int n = 0;
		Note p1 = null, p2 = null, p3 = null, p4 = null, p5 = null,
		                p6 = null;
		// It keeps this zero only on the unmatched path, where no note is built.
		long tickLen = 0x00;

		// The player is fetched before any name is matched, so it is obtained even when the name
		// turns out to be unknown and null is returned.
		MidiPlayer midiPlayer = MidiPlayer.getInstance();

		// This stays null when no branch matches, and that null is the only "not found" signal the
		// method gives.
		Note[] shapes = null;
		// Names are matched with exact, case-sensitive equals, so "bb" or "Bb " with a trailing
		// space returns null. A null strChord throws NullPointerException here, before any branch
		// runs.
		if (strChord.equals("Bb")) {
			// The end time is read anew on each call and passed to every note of the shape, so all
			// notes of one result carry the same tick value. Nothing is cached between calls.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb6")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb9")) {
			tickLen = midiPlayer.getEndTime();

			// String 1 is left out of this shape, so shapes[0] is string 2 and shapes[i] is string
			// i + 2. The frets for strings 2 to 6 are 1, 0, 1, 1, 1.
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;

			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;

			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb11")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb11+")) {
			// Uses the same six frets as the "Bb9(#11)" branch. Edit the two together, or the two
			// spellings will start returning different shapes.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			// Fret 0 is a played entry like any other. It is not a marker for a skipped string,
			// because skipped strings are simply absent.
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb9(#11)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb13")) {
			// Uses the same frets as "Bb13(#11)". The pair must change together.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb13(#11)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbmaj7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbmaj9")) {
			tickLen = midiPlayer.getEndTime();

			n = 5;
			shapes = new Note[n];

			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bbmaj11")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7-5")) {
			// Identical to "Bb7(b5)". Keep the two in step.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7(b5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7-9")) {
			// Identical to "Bb7(b9)". Both are 5-note shapes on strings 2 to 6.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(b9)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7-10")) {
			// Identical to "Bb7(#10)". It differs from "Bb7-9" only in the fret on string 5, which
			// is 2 here and 0 there.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(#10)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7+5")) {
			tickLen = midiPlayer.getEndTime();
			// This shape skips string 2 rather than string 1. The indices therefore map to strings
			// 1, 3, 4, 5 and 6, which means shapes[1] is string 3. It also sits higher on the neck
			// than the other shapes, with frets 6 and 7. It is identical to "Bb7(#5)".
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 6, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 7, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 7, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 6, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 6, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 7, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 7, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 6, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb9+5")) {
			// Identical to "Bb9(#5)". It differs from "Bb9" only in the fret on string 6, which is
			// 2 here and 1 there.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb9(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7+5-9")) {
			// Identical to "Bb7(b9#5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 0, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7(b9#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 0, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb6add9")) {
			tickLen = midiPlayer.getEndTime();
			// Strings 3 and 4 both use fret 0 here. String 1 is again absent, so the array holds 5
			// entries.
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bbdim")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb+5")) {
			tickLen = midiPlayer.getEndTime();
			// The smallest shape: only strings 3 to 6, so shapes[0] is string 3 and shapes[3] is
			// string 6. It is identical to "Bbaug".
			n = 4;
			shapes = new Note[n];
			p1 = NoteFactory.create(3, 4, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(4, 3, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(5, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(6, 2, tickLen);
			shapes[3] = p4;
		} else if (strChord.equals("Bbaug")) {
			tickLen = midiPlayer.getEndTime();
			n = 4;
			shapes = new Note[n];
			p1 = NoteFactory.create(3, 4, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(4, 3, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(5, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(6, 2, tickLen);
			shapes[3] = p4;
		} else if (strChord.equals("Bbsus")) {
			// Identical to "Bbsus4". It differs from "Bb" only in the fret on string 5, which is 4
			// here and 3 there.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbsus4")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7sus")) {
			// Identical to "Bb7sus4".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7sus4")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm6")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm9")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7-5")) {
			// Identical to "Bbm7(b5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7(b5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7-9")) {
			// Identical to "Bbm7(b9)". The frets alternate 6 and 4 across all six strings.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 6, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 4, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 6, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 4, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7(b9)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 6, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 4, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 6, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 4, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm+7")) {
			// Identical to "Bbm(maj7)". It differs from "Bbm" only in the fret on string 4, which
			// is 2 here and 3 there.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm(maj7)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm9(maj7)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm+5")) {
			// Identical to "Bbm(#5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 4, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 4, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm6add9")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		}
		// A new array is built on every matching call, so a caller can reorder or overwrite its
		// entries without affecting later results. An unknown name yields null, not an empty
		// array, so callers must check for null before reading the length.
		return shapes;
	}
}
