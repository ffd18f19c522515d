package com.lornetra.common;

import java.util.ArrayList;

/**
 * The notes that are sounding at a point of a track, keyed by pitch. The note pushed last is on
 * top; pushing a pitch that is still sounding moves it to the top.
 */
public class NoteStack {

  private final ArrayList pitches = new ArrayList();
  private final ArrayList notes = new ArrayList();

  public final void push(Integer pitch, Note note) {
    remove(pitch);
    pitches.add(pitch);
    notes.add(note);
  }

  /**
   * Returns the note on top, or null when no note is sounding.
   */
  public final Note peek() {
    if (notes.isEmpty()) {
      return null;
    }
    return (Note) notes.get(notes.size() - 1);
  }

  /**
   * Removes the note of this pitch; a pitch that is not sounding is ignored.
   */
  public final void remove(Integer pitch) {
    int i = pitches.indexOf(pitch);
    if (i >= 0) {
      pitches.remove(i);
      notes.remove(i);
    }
  }
}
