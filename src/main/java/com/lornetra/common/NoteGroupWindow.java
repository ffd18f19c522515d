package com.lornetra.common;

/**
 * A fret window of a channel: up to its end tick, notes are played between the minimum and
 * maximum fret, with the hand spanning fretSpan frets, on the strings from minString to maxString
 * (1 = lowest string). Tempo and tuning are the channel's, set before the window is used.
 */
public class NoteGroupWindow {

  private long endTick;
  private int minFret;
  private int maxFret;
  private int fretSpan;
  private int minString;
  private int maxString;
  private boolean active;
  private float tempo;
  private String tuning;

  public final long getEndTick() {
    return endTick;
  }

  public final void setEndTick(long endTick) {
    this.endTick = endTick;
  }

  public final int getMinFret() {
    return minFret;
  }

  public final void setMinFret(int minFret) {
    this.minFret = minFret;
  }

  public final int getMaxFret() {
    return maxFret;
  }

  public final void setMaxFret(int maxFret) {
    this.maxFret = maxFret;
  }

  public final int getFretSpan() {
    return fretSpan;
  }

  public final void setFretSpan(int fretSpan) {
    this.fretSpan = fretSpan;
  }

  public final int getMinString() {
    return minString;
  }

  public final void setMinString(int minString) {
    this.minString = minString;
  }

  public final int getMaxString() {
    return maxString;
  }

  public final void setMaxString(int maxString) {
    this.maxString = maxString;
  }

  public final boolean isActive() {
    return active;
  }

  public final void setActive(boolean active) {
    this.active = active;
  }

  public final void setTempo(float tempo) {
    this.tempo = tempo;
  }

  public final String getTuning() {
    return tuning;
  }

  public final void setTuning(String tuning) {
    this.tuning = tuning;
  }
}
