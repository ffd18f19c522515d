/*
 * Converts between fretted positions, MIDI note numbers and note names, using a fixed base note
 * for each position. createNote builds a Note from a position and an offset, and midiToName
 * renders a pitch as a name plus an octave number.
 */
package com.lornetra.common;

/**
 * Static methods for handling and manipulating notes.
 */
public final class NoteFactory {

  /*
   * Base MIDI note numbers, indexed by position - 1.
   */
  private static int[] octaveBaseNotes = { 40, 45, 50, 55, 59, 64 };
  private static final String[] noteNames = { "C", "C#", "D", "D#", "E", "F", "F#", "G", "G#", "A", "A#", "B" };

  /**
   * Formats note to provide tablature display.
   * @param octave
   * @param offset
   * @return full note name
   */
  public static String formatNote(int octave, int offset, boolean lowerOctave) {
    return NoteFactory.midiToName(getOctaveBase(octave, lowerOctave) + offset);
  }

  private static int getOctaveBase(int octave, boolean lowerOctave) {
    int lower = 0;
    if (lowerOctave) {
      lower = 12;
    }
    // octave must be 1 to 6, and lowerOctave subtracts 12. Example: octave 1 with offset 0 gives
    // 40, which midiToName renders as "E2".
    return octaveBaseNotes[octave - 1] - lower;

  }

  public static Note createNote(int octave, int offSet, long onset) {
    int pitch = getOctaveBase(octave, false) + offSet;
    Note note;
    note = new Note(pitch);
    note.setOctave(octave);
    note.setOffset(offSet);
    note.setOnset(onset);
    // Every created note gets the same fixed duration of 5.
    note.setDuration(5);
    return note;
  }

  public static Note create(int octave, int offSet, long onset) {
    return createNote(octave, offSet, onset);
  }

  public static Note fromFret(int octave, int offSet, long onset) {
    return createNote(octave, offSet, onset);
  }

  public static String midiToName(int pitch) {
    if (pitch > 127) {
      return "illegal value";
    }
    // Example: 61 gives index 1, "C#", and 61 / 12 = 5, so the result is "C#4". getMiddleC's 60
    // becomes "C4".
    int offset = pitch % 12;
    int octave = pitch / 12;

    return noteNames[offset] + (octave - 1);

  }

  public static int getMiddleC() {
    return 60;
  }
}
