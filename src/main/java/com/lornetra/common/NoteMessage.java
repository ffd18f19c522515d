package com.lornetra.common;

import javax.sound.midi.ShortMessage;

/**
 * The note message: a controller message (controller 110 + string, value = fret) that carries the
 * Note it was made from, so the fretboard and the tab renderer see each note as it plays.
 * Message types: 0 note start, 1 gain / note end, 3 bend point, 4 rest.
 */
public class NoteMessage extends ShortMessage {

  private int messageType;
  private Note note;
  private int velocity;

  public final int getMessageType() {
    return messageType;
  }

  public final void setMessageType(int messageType) {
    this.messageType = messageType;
  }

  public final Note getNote() {
    return note;
  }

  public final void setNote(Note note) {
    this.note = note;
  }

  public final void setVelocity(int velocity) {
    this.velocity = velocity;
  }
}
