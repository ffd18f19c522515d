package com.lornetra.common;

/**
 * One note of a song as the fretboard and the tab renderer see it: its pitch and where it is played
 * (string 1 = lowest string, fret), when it starts and how long it lasts, and how it is played.
 * Several callers know the same value under other names: tick = onset = startTick, string = octave =
 * guitarString = stringNumber, fret = offset, parentTick = sourceTick = linkIndex, effect = technique.
 */
public class Note {

  private final int pitch;
  private long tick;
  private long duration;
  private int string;
  private int fret;
  private int channel;
  private int velocity;
  // The tick of the note this one is attached to (a bend point, a rest), or -1.
  private long parentTick = -1;
  private int effect;
  private int bend;
  private boolean bentUp;
  private boolean bentDown;
  private String label;
  private int instrument;

  public Note(int pitch) {
    this.pitch = pitch;
  }

  public final int getPitch() {
    return pitch;
  }

  public final long getTick() {
    return tick;
  }

  public final void setTick(long tick) {
    this.tick = tick;
  }

  public final long getOnset() {
    return tick;
  }

  public final void setOnset(long onset) {
    this.tick = onset;
  }

  public final void setStartTick(long startTick) {
    this.tick = startTick;
  }

  public final long getDuration() {
    return duration;
  }

  public final void setDuration(long duration) {
    this.duration = duration;
  }

  public final int getString() {
    return string;
  }

  public final void setString(int string) {
    this.string = string;
  }

  public final int getOctave() {
    return string;
  }

  public final void setOctave(int octave) {
    this.string = octave;
  }

  public final void setGuitarString(int guitarString) {
    this.string = guitarString;
  }

  public final int getGuitarString() {
    return string;
  }

  public final int getStringNumber() {
    return string;
  }

  public final int getFret() {
    return fret;
  }

  public final void setFret(int fret) {
    this.fret = fret;
  }

  public final void setPosition(int string, int fret) {
    this.string = string;
    this.fret = fret;
  }

  public final int getOffset() {
    return fret;
  }

  public final void setOffset(int offset) {
    this.fret = offset;
  }

  public final int getChannel() {
    return channel;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }

  public final int getVelocity() {
    return velocity;
  }

  public final void setVelocity(int velocity) {
    this.velocity = velocity;
  }

  public final long getParentTick() {
    return parentTick;
  }

  public final void setParentTick(long parentTick) {
    this.parentTick = parentTick;
  }

  public final long getSourceTick() {
    return parentTick;
  }

  public final long getLinkIndex() {
    return parentTick;
  }

  public final void setLinkIndex(int linkIndex) {
    this.parentTick = linkIndex;
  }

  public final int getEffect() {
    return effect;
  }

  public final void setEffect(int effect) {
    this.effect = effect;
  }

  public final int getTechnique() {
    return effect;
  }

  public final int getBend() {
    return bend;
  }

  public final void setBend(int bend) {
    this.bend = bend;
  }

  public final boolean isBentUp() {
    return bentUp;
  }

  public final void setBentUp() {
    this.bentUp = true;
  }

  public final boolean isBentDown() {
    return bentDown;
  }

  public final void setBentDown() {
    this.bentDown = true;
  }

  public final String getLabel() {
    return label;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final int getInstrument() {
    return instrument;
  }
}
