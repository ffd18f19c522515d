package com.lornetra.common.chords;

/**
 * The chord menu's names: the key groups in menu order, and per group the chord names its voicing
 * table knows (Common Keys and C Keys in GuitarChordAction, the others in ChordVoicings).
 */
public final class ChordNames
{
	// key groups, in the order KeysMenu tests them
	public static final String[] names = {
		"Common Keys", "C Keys", "C# Keys", "D Keys", "Db Keys", "D# Keys", "E Keys", "Eb Keys",
		"F Keys", "F# Keys", "G Keys", "Gb Keys", "G# Keys", "A Keys", "Ab Keys", "A# Keys",
		"B Keys", "Bb Keys"
	};

	// Common Keys (GuitarChordAction)
	public static final String[] commonKeys = {
		"C", "C7", "Cm", "D", "D7", "Dm", "E", "E7", "Em", "F", "Fm", "G", "G7", "Gm", "A", "A7",
		"Am", "Am7", "B", "B7", "Bm"
	};

	// C Keys (GuitarChordAction)
	public static final String[] cKeys = {
		"C", "C6", "C7", "C9", "C11", "C11+", "C9(#11)", "C13", "C13(#11)", "Cmaj7", "Cmaj9",
		"Cmaj11", "C7-5", "C7(b5)", "C7-9", "C7(b9)", "C7-10", "C7(#10)", "C7+5", "C7(#5)", "C9+5",
		"C9(#5)", "C7+5-9", "C6add9", "Cdim", "C+5", "Caug", "Csus", "Csus4", "C7sus", "C7sus4",
		"Cm", "Cm6", "Cm7", "Cm9", "Cm7-5", "Cm7(b5)", "Cm7-9", "Cm7(b9)", "Cm+7", "Cm(maj7)",
		"Cm9+7", "Cm9(maj7)", "Cm+5", "Cm(#5)", "Cm6add9"
	};

	// C# Keys (cSharpChordNotes)
	public static final String[] cSharpKeys = {
		"C#", "C#6", "C#7", "C#9", "C#11", "C#11+", "C#9(#11)", "C#13", "C#13(#11)", "C#maj7",
		"C#maj9", "C#maj11", "C#7-5", "C#7(b5)", "C#7-9", "C#7(b9)", "C#7-10", "C#7(#10)", "C#7+5",
		"C#7(#5)", "C#9+5", "C#9(#5)", "C#7+5-9", "C#6add9", "C#dim", "C#+5", "C#aug", "C#sus",
		"C#sus4", "C#7sus", "C#7sus4", "C#m", "C#m6", "C#m7", "C#m9", "C#m7-5", "C#m7(b5)",
		"C#m7-9", "C#m7(b9)", "C#m+7", "C#m(maj7)", "C#m9+7", "C#m9(maj7)", "C#m+5", "C#m(#5)",
		"C#m6add9"
	};

	// D Keys (dChordNotes)
	public static final String[] dKeys = {
		"D", "D6", "D7", "D9", "D11", "D11+", "D9(#11)", "D13", "D13(#11)", "Dmaj7", "Dmaj9",
		"Dmaj11", "D7-5", "D7(b5)", "D7-9", "D7(b9)", "D7-10", "D7(#10)", "D7+5", "D7(#5)", "D9+5",
		"D9(#5)", "D7+5-9", "D7(b9#5)", "D7+5(b9)", "D6add9", "Ddim", "D+5", "Daug", "Dsus",
		"Dsus4", "D7sus", "D7sus4", "Dm", "Dm6", "Dm7", "Dm9", "Dm7-5", "Dm7(b5)", "Dm7-9",
		"Dm7(b9)", "Dm+7", "Dm(maj7)", "Dm9+7", "Dm9(maj7)", "Dm+5", "Dm(#5)", "Dm6add9"
	};

	// Db Keys (dFlatChordNotes)
	public static final String[] dFlatKeys = {
		"Db", "Db6", "Db7", "Db9", "Db11", "Db11+", "Db9(#11)", "Db13", "Db13(#11)", "Dbmaj7",
		"Dbmaj9", "Dbmaj11", "Db7-5", "Db7(b5)", "Db7-9", "Db7(b9)", "Db7-10", "Db7(#10)", "Db7+5",
		"Db7(#5)", "Db9+5", "Db9(#5)", "Db7+5-9", "Db7(b9#5)", "Db6add9", "Dbdim", "Db+5", "Dbaug",
		"Dbsus", "Dbsus4", "Db7sus", "Db7sus4", "Dbm", "Dbm6", "Dbm7", "Dbm9", "Dbm7-5",
		"Dbm7(b5)", "Dbm7-9", "Dbm7(b9)", "Dbm+7", "Dbm(maj7)", "Dbm9+7", "Dbm9(maj7)", "Dbm+5",
		"Dbm(#5)", "Dbm6add9"
	};

	// D# Keys (dSharpChordNotes)
	public static final String[] dSharpKeys = {
		"D#", "D#6", "D#7", "D#9", "D#11", "D#11+", "D#9(#11)", "D#13", "D#13(#11)", "D#maj7",
		"D#maj9", "D#maj11", "D#7-5", "D#7(b5)", "D#7-9", "D#7(b9)", "D#7-10", "D#7(#10)", "D#7+5",
		"D#7(#5)", "D#9+5", "D#9(#5)", "D#7+5-9", "D#7(b9#5)", "D#6add9", "D#dim", "D#+5", "D#aug",
		"D#sus", "D#sus4", "D#7sus", "D#7sus4", "D#m", "D#m6", "D#m7", "D#m9", "D#m7-5",
		"D#m7(b5)", "D#m7-9", "D#m7(b9)", "D#m+7", "D#m(maj7)", "D#m9+7", "D#m9(maj7)", "D#m+5",
		"D#m(#5)", "D#m6add9"
	};

	// E Keys (eChordNotes)
	public static final String[] eKeys = {
		"E", "E6", "E7", "E9", "E11", "E11+", "E9(#11)", "E13", "E13(#11)", "Emaj7", "Emaj9",
		"Emaj11", "E7-5", "E7(b5)", "E7-9", "E7(b9)", "E7-10", "E7(#10)", "E7+5", "E7(#5)", "E9+5",
		"E9(#5)", "E7+5-9", "E7(b9#5)", "E6add9", "Edim", "E+5", "Eaug", "Esus", "Esus4", "E7sus",
		"E7sus4", "Em", "Em6", "Em7", "Em9", "Em7-5", "Em7(b5)", "Em7-9", "Em7(b9)", "Em+7",
		"Em(maj7)", "Em9+7", "Em9(maj7)", "Em+5", "Em(#5)", "Em6add9"
	};

	// Eb Keys (eFlatChordNotes)
	public static final String[] eFlatKeys = {
		"Eb", "Eb6", "Eb7", "Eb9", "Eb11", "Eb11+", "Eb9(#11)", "Eb13", "Eb13(#11)", "Ebmaj7",
		"Ebmaj9", "Ebmaj11", "Eb7-5", "Eb7(b5)", "Eb7-9", "Eb7(b9)", "Eb7-10", "Eb7(#10)", "Eb7+5",
		"Eb7(#5)", "Eb9+5", "Eb9(#5)", "Eb7+5-9", "Eb7(b9#5)", "Eb6add9", "Ebdim", "Eb+5", "Ebaug",
		"Ebsus", "Ebsus4", "Eb7sus", "Eb7sus4", "Ebm", "Ebm6", "Ebm7", "Ebm9", "Ebm7-5",
		"Ebm7(b5)", "Ebm7-9", "Ebm7(b9)", "Ebm+7", "Ebm(maj7)", "Ebm9+7", "Ebm9(maj7)", "Ebm+5",
		"Ebm(#5)", "Ebm6add9"
	};

	// F Keys (fChordNotes)
	public static final String[] fKeys = {
		"F", "F6", "F7", "F9", "F11", "F11+", "F9(#11)", "F13", "F13(#11)", "Fmaj7", "Fmaj9",
		"Fmaj11", "F7-5", "F7(b5)", "F7-9", "F7(b9)", "F7-10", "F7(#10)", "F7+5", "F7(#5)", "F9+5",
		"F9(#5)", "F7+5-9", "F7(b9#5)", "F6add9", "Fdim", "F+5", "Faug", "Fsus", "Fsus4", "F7sus",
		"F7sus4", "Fm", "Fm6", "Fm7", "Fm9", "Fm7-5", "Fm7(b5)", "Fm7-9", "Fm7(b9)", "Fm+7",
		"Fm(maj7)", "Fm9+7", "Fm9(maj7)", "Fm+5", "Fm(#5)", "Fm6add9"
	};

	// F# Keys (fSharpChordNotes)
	public static final String[] fSharpKeys = {
		"F#", "F#6", "F#7", "F#9", "F#11", "F#11+", "F#9(#11)", "F#13", "F#13(#11)", "F#maj7",
		"F#maj9", "F#maj11", "F#7-5", "F#7(b5)", "F#7-9", "F#7(b9)", "F#7-10", "F#7(#10)", "F#7+5",
		"F#7(#5)", "F#9+5", "F#9(#5)", "F#7+5-9", "F#7(b9#5)", "F#6add9", "F#dim", "F#+5", "F#aug",
		"F#sus", "F#sus4", "F#7sus", "F#7sus4", "F#m", "F#m6", "F#m7", "F#m9", "F#m7-5",
		"F#m7(b5)", "F#m7-9", "F#m7(b9)", "F#m+7", "F#m(maj7)", "F#m9+7", "F#m9(maj7)", "F#m+5",
		"F#m(#5)", "F#m6add9"
	};

	// G Keys (gChordNotes)
	public static final String[] gKeys = {
		"G", "G6", "G7", "G9", "G11", "G11+", "G9(#11)", "G13", "G13(#11)", "Gmaj7", "Gmaj9",
		"Gmaj11", "G7-5", "G7(b5)", "G7-9", "G7(b9)", "G7-10", "G7(#10)", "G7+5", "G7(#5)", "G9+5",
		"G9(#5)", "G7+5-9", "G7(b9#5)", "G6add9", "Gdim", "G+5", "Gaug", "Gsus", "Gsus4", "G7sus",
		"G7sus4", "Gm", "Gm6", "Gm7", "Gm9", "Gm7-5", "Gm7(b5)", "Gm7-9", "Gm7(b9)", "Gm+7",
		"Gm(maj7)", "Gm9+7", "Gm9(maj7)", "Gm+5", "Gm(#5)", "Gm6add9"
	};

	// Gb Keys (gFlatChordNotes)
	public static final String[] gFlatKeys = {
		"Gb", "Gb6", "Gb7", "Gb9", "Gb11", "Gb11+", "Gb9(#11)", "Gb13", "Gb13(#11)", "Gbmaj7",
		"Gbmaj9", "Gbmaj11", "Gb7-5", "Gb7(b5)", "Gb7-9", "Gb7(b9)", "Gb7-10", "Gb7(#10)", "Gb7+5",
		"Gb7(#5)", "Gb9+5", "Gb9(#5)", "Gb7+5-9", "Gb7(b9#5)", "Gb6add9", "Gbdim", "Gb+5", "Gbaug",
		"Gbsus", "Gbsus4", "Gb7sus", "Gb7sus4", "Gbm", "Gbm6", "Gbm7", "Gbm9", "Gbm7-5",
		"Gbm7(b5)", "Gbm7-9", "Gbm7(b9)", "Gbm+7", "Gbm(maj7)", "Gbm9+7", "Gbm9(maj7)", "Gbm+5",
		"Gbm(#5)", "Gbm6add9"
	};

	// G# Keys (gSharpChordNotes)
	public static final String[] gSharpKeys = {
		"G#", "G#6", "G#7", "G#9", "G#11", "G#11+", "G#9(#11)", "G#13", "G#13(#11)", "G#maj7",
		"G#maj9", "G#maj11", "G#7-5", "G#7(b5)", "G#7-9", "G#7(b9)", "G#7-10", "G#7(#10)", "G#7+5",
		"G#7(#5)", "G#9+5", "G#9(#5)", "G#7+5-9", "G#7(b9#5)", "G#6add9", "G#dim", "G#+5", "G#aug",
		"G#sus", "G#sus4", "G#7sus", "G#7sus4", "G#m", "G#m6", "G#m7", "G#m9", "G#m7-5",
		"G#m7(b5)", "G#m7-9", "G#m7(b9)", "G#m+7", "G#m(maj7)", "G#m9+7", "G#m9(maj7)", "G#m+5",
		"G#m(#5)", "G#m6add9"
	};

	// A Keys (aChordNotes)
	public static final String[] aKeys = {
		"A", "A6", "A7", "A9", "A11", "A11+", "A9(#11)", "A13", "A13(#11)", "Amaj7", "Amaj9",
		"Amaj11", "A7-5", "A7(b5)", "A7-9", "A7(b9)", "A7-10", "A7(#10)", "A7+5", "A7(#5)", "A9+5",
		"A9(#5)", "A7+5-9", "A7(b9#5)", "A6add9", "Adim", "A+5", "Aaug", "Asus", "Asus4", "A7sus",
		"A7sus4", "Am", "Am6", "Am7", "Am9", "Am7-5", "Am7(b5)", "Am7-9", "Am7(b9)", "Am+7",
		"Am(maj7)", "Am9+7", "Am9(maj7)", "Am+5", "Am(#5)", "Am6add9"
	};

	// Ab Keys (aFlatChordNotes)
	public static final String[] aFlatKeys = {
		"Ab", "Ab6", "Ab7", "Ab9", "Ab11", "Ab11+", "Ab9(#11)", "Ab13", "Ab13(#11)", "Abmaj7",
		"Abmaj9", "Abmaj11", "Ab7-5", "Ab7(b5)", "Ab7-9", "Ab7(b9)", "Ab7-10", "Ab7(#10)", "Ab7+5",
		"Ab7(#5)", "Ab9+5", "Ab9(#5)", "Ab7+5-9", "Ab7(b9#5)", "Ab6add9", "Abdim", "Ab+5", "Abaug",
		"Absus", "Absus4", "Ab7sus", "Ab7sus4", "Abm", "Abm6", "Abm7", "Abm9", "Abm7-5",
		"Abm7(b5)", "Abm7-9", "Abm7(b9)", "Abm+7", "Abm(maj7)", "Abm9+7", "Abm9(maj7)", "Abm+5",
		"Abm(#5)", "Abm6add9"
	};

	// A# Keys (aSharpChordNotes)
	public static final String[] aSharpKeys = {
		"A#", "A#6", "A#7", "A#9", "A#11", "A#11+", "A#9(#11)", "A#13", "A#13(#11)", "A#maj7",
		"A#maj9", "A#maj11", "A#7-5", "A#7(b5)", "A#7-9", "A#7(b9)", "A#7-10", "A#7(#10)", "A#7+5",
		"A#7(#5)", "A#9+5", "A#9(#5)", "A#7+5-9", "A#7(b9#5)", "A#6add9", "A#dim", "A#+5", "A#aug",
		"A#sus", "A#sus4", "A#7sus", "A#7sus4", "A#m", "A#m6", "A#m7", "A#m9", "A#m7-5",
		"A#m7(b5)", "A#m7-9", "A#m7(b9)", "A#m+7", "A#m(maj7)", "A#m9+7", "A#m9(maj7)", "A#m+5",
		"A#m(#5)", "A#m6add9"
	};

	// B Keys (bChordNotes)
	public static final String[] bKeys = {
		"B", "B6", "B7", "B9", "B11", "B11+", "B9(#11)", "B13", "B13(#11)", "Bmaj7", "Bmaj9",
		"Bmaj11", "B7-5", "B7(b5)", "B7-9", "B7(b9)", "B7-10", "B7(#10)", "B7+5", "B7(#5)", "B9+5",
		"B9(#5)", "B6add9", "Bdim", "B+5", "Baug", "Bsus", "Bsus4", "B7sus", "B7sus4", "Bm", "Bm6",
		"Bm7", "Bm9", "Bm7-5", "Bm7(b5)", "Bm7-9", "Bm7(b9)", "Bm+7", "Bm(maj7)", "Bm9+7",
		"Bm9(maj7)", "Bm+5", "Bm(#5)", "Bm6add9"
	};

	// Bb Keys (getBbChordNotes)
	public static final String[] bFlatKeys = {
		"Bb", "Bb6", "Bb7", "Bb9", "Bb11", "Bb11+", "Bb9(#11)", "Bb13", "Bb13(#11)", "Bbmaj7",
		"Bbmaj9", "Bbmaj11", "Bb7-5", "Bb7(b5)", "Bb7-9", "Bb7(b9)", "Bb7-10", "Bb7(#10)", "Bb7+5",
		"Bb7(#5)", "Bb9+5", "Bb9(#5)", "Bb7+5-9", "Bb7(b9#5)", "Bb6add9", "Bbdim", "Bb+5", "Bbaug",
		"Bbsus", "Bbsus4", "Bb7sus", "Bb7sus4", "Bbm", "Bbm6", "Bbm7", "Bbm9", "Bbm7-5",
		"Bbm7(b5)", "Bbm7-9", "Bbm7(b9)", "Bbm+7", "Bbm(maj7)", "Bbm9(maj7)", "Bbm+5", "Bbm(#5)",
		"Bbm6add9"
	};
}
