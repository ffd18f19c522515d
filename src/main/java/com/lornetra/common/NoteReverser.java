package com.lornetra.common;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Chooses string and fret for the notes of one group inside their fret window.
 */
public final class NoteReverser {

  // Open-string pitches of the standard tuning, string 1 (lowest) first, as NoteFactory's bases.
  private static final int[] STANDARD_TUNING = { 40, 45, 50, 55, 59, 64 };
  // Pitch classes of the note letters A to G.
  private static final int[] LETTER_PITCHES = { 9, 11, 0, 2, 4, 5, 7 };

  /**
   * Places each note on a string of the window (tried from the highest string down with
   * lastStringFirst, else from the lowest up) at a fret the hand reaches: the hand spans fretSpan
   * frets up from the window's lowest fret, or down from its highest fret with lastFretFirst. A
   * note the hand cannot reach takes any fret of the window, and a note that fits nowhere in the
   * window the fret nearest to it on any string. A note below the lowest open string is placed an
   * octave (or more) up. The loader passes a bass channel's flag as lastStringFirst: a bass has the
   * tuning's four lowest strings, an octave down. The result is mirrored: element size - 1 - i is
   * the placed copy of note i (pitch, tick and channel kept).
   */
  public static ArrayList reverse(ArrayList notes, NoteGroupWindow window, boolean lastStringFirst, boolean lastFretFirst) {
    int[] open = openStrings(window.getTuning());
    if (lastStringFirst) {
      open = Arrays.copyOf(open, Math.min(4, open.length));
      for (int i = 0; i < open.length; i++) {
        open[i] -= 12;
      }
    }
    int lowest = open[0];
    for (int i = 1; i < open.length; i++) {
      lowest = Math.min(lowest, open[i]);
    }
    // the window's strings in the order they are tried, then the other strings
    int[] order = new int[open.length];
    int windowStrings = 0;
    for (int k = 0; k < open.length; k++) {
      int string = lastStringFirst ? open.length - k : k + 1;
      if (string >= window.getMinString() && string <= window.getMaxString()) {
        order[windowStrings++] = string;
      }
    }
    int others = windowStrings;
    for (int k = 0; k < open.length; k++) {
      int string = lastStringFirst ? open.length - k : k + 1;
      if (string < window.getMinString() || string > window.getMaxString()) {
        order[others++] = string;
      }
    }
    int handLow = window.getMinFret();
    int handHigh = Math.min(window.getMaxFret(), handLow + window.getFretSpan());
    if (lastFretFirst) {
      handHigh = window.getMaxFret();
      handLow = Math.max(window.getMinFret(), handHigh - window.getFretSpan());
    }
    ArrayList reversed = new ArrayList(notes.size());
    for (int i = notes.size() - 1; i >= 0; i--) {
      Note note = (Note) notes.get(i);
      int pitch = note.getPitch();
      while (pitch < lowest) {
        pitch += 12;
      }
      int string = find(pitch, open, order, windowStrings, handLow, handHigh);
      if (string < 0) {
        string = find(pitch, open, order, windowStrings, window.getMinFret(), window.getMaxFret());
      }
      if (string < 0) {
        string = nearest(pitch, open, order, window.getMinFret(), window.getMaxFret());
      }
      Note placed = new Note(note.getPitch());
      placed.setTick(note.getTick());
      placed.setChannel(note.getChannel());
      placed.setString(string);
      placed.setFret(pitch - open[string - 1]);
      reversed.add(placed);
    }
    return reversed;
  }

  /**
   * The first of the first count strings in order on which the pitch lies between the two frets,
   * or -1.
   */
  private static int find(int pitch, int[] open, int[] order, int count, int lowFret, int highFret) {
    for (int k = 0; k < count; k++) {
      int fret = pitch - open[order[k] - 1];
      if (fret >= lowFret && fret <= highFret) {
        return order[k];
      }
    }
    return -1;
  }

  /**
   * The string on which the pitch's fret lies nearest to the frets from lowFret to highFret; the
   * first in order wins a tie. The pitch is at or above the lowest open string.
   */
  private static int nearest(int pitch, int[] open, int[] order, int lowFret, int highFret) {
    int best = -1;
    int bestDistance = Integer.MAX_VALUE;
    for (int k = 0; k < order.length; k++) {
      int fret = pitch - open[order[k] - 1];
      if (fret < 0) {
        continue;
      }
      int distance = Math.max(0, Math.max(lowFret - fret, fret - highFret));
      if (distance < bestDistance) {
        best = order[k];
        bestDistance = distance;
      }
    }
    return best;
  }

  /**
   * Open-string pitches for a tuning given as note letters from the lowest string up ("EADGBE",
   * "DADGAD", "Eb Ab Db Gb Bb Eb"): the first string lies nearest to E (40), each further string
   * is the first such note above the one before. Without any letter the standard tuning is used.
   */
  private static int[] openStrings(String tuning) {
    if (tuning == null) {
      return STANDARD_TUNING;
    }
    int[] pitches = new int[tuning.length()];
    int count = 0;
    for (int i = 0; i < tuning.length(); i++) {
      int letter = "ABCDEFG".indexOf(Character.toUpperCase(tuning.charAt(i)));
      if (letter < 0) {
        continue;
      }
      int pitchClass = LETTER_PITCHES[letter];
      if (i + 1 < tuning.length() && tuning.charAt(i + 1) == '#') {
        pitchClass++;
        i++;
      } else if (i + 1 < tuning.length() && tuning.charAt(i + 1) == 'b') {
        pitchClass += 11;
        i++;
      }
      if (count == 0) {
        pitches[count] = 34 + (pitchClass + 2) % 12;
      } else {
        int previous = pitches[count - 1];
        pitches[count] = previous + 1 + Math.floorMod(pitchClass - previous - 1, 12);
      }
      count++;
    }
    if (count == 0) {
      return STANDARD_TUNING;
    }
    int[] open = new int[count];
    System.arraycopy(pitches, 0, open, 0, count);
    return open;
  }
}
