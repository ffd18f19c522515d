package com.lornetra.common;

import java.util.StringTokenizer;

/**
 * One line of a .ttb capture file: track, type (0 note start, 1 note end), tick, channel, pitch,
 * string (1 = highest string), fret, duration, velocity and technique, whitespace-separated, with
 * tick and duration at 960 per quarter note. A blank line gives track -1, which matches no track.
 */
public class NoteLine {

  private static final int FILE_RESOLUTION = 960;

  private int track = -1;
  private int eventType;
  private long tick;
  private int channel;
  private int pitch;
  private int string;
  private int fret;
  private long duration;
  private int velocity;
  private int technique = -1;

  /**
   * A line with fewer than ten numbers throws NoSuchElementException, a word that is not a number
   * NumberFormatException.
   */
  public NoteLine(String line) {
    StringTokenizer st = new StringTokenizer(line);
    if (!st.hasMoreTokens()) {
      return;
    }
    track = Integer.parseInt(st.nextToken());
    eventType = Integer.parseInt(st.nextToken());
    tick = Long.parseLong(st.nextToken());
    channel = Integer.parseInt(st.nextToken());
    pitch = Integer.parseInt(st.nextToken());
    string = Integer.parseInt(st.nextToken());
    fret = Integer.parseInt(st.nextToken());
    duration = Long.parseLong(st.nextToken());
    velocity = Integer.parseInt(st.nextToken());
    technique = Integer.parseInt(st.nextToken());
  }

  /**
   * Rescales tick and duration from the file's 960 ticks per quarter note to the given resolution,
   * e.g. tick 960 becomes 480 at resolution 480.
   */
  public final void applyResolution(int resolution) {
    tick = tick * resolution / FILE_RESOLUTION;
    duration = duration * resolution / FILE_RESOLUTION;
  }

  public final int getTrack() {
    return track;
  }

  public final int getEventType() {
    return eventType;
  }

  public final long getTick() {
    return tick;
  }

  public final int getChannel() {
    return channel;
  }

  public final int getPitch() {
    return pitch;
  }

  public final int getString() {
    return string;
  }

  public final int getFret() {
    return fret;
  }

  public final long getDuration() {
    return duration;
  }

  public final int getVelocity() {
    return velocity;
  }

  public final int getTechnique() {
    return technique;
  }
}
