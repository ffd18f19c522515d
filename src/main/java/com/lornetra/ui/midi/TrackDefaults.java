/*
 * Holds a set of track defaults and round-trips them through a '^'-separated list of key=value
 * pairs. The settings are tempo, volume, instrument, note duration, channel and tuning. toString
 * writes the list, and the String constructor parses it after starting from the same values as the
 * no-argument constructor. The instrument string is split at its first " - " into a leading
 * program number and a name.
 */
package com.lornetra.ui.midi;

import com.lornetra.ui.widgets.SerializableBase;

import java.util.StringTokenizer;

public final class TrackDefaults extends SerializableBase {

  private int tempo;

  private int volume;

  private String instrumentType;

  private int noteDuration;

  private int channel;

  private String tuning;

  private String rawSettings;

  public TrackDefaults() {
    // The String constructor repeats these same values, so a change here has to be made in both
    // places.
    tempo = 60;
    volume = 90;
    instrumentType = "30 - Distortion Guitar";
    noteDuration = 4;
    channel = 1;
    tuning = "Standard - [EADGBE]";
  }

  /**
   * Unknown keys are ignored, and missing keys keep their defaults. A pair without '=' throws
   * NoSuchElementException. A value containing '=' is cut at the first one. A numeric value of
   * "null" throws NumberFormatException.
   */
  public TrackDefaults(String settings) {
    tempo = 60;
    volume = 90;
    instrumentType = "30 - Distortion Guitar";
    noteDuration = 4;
    channel = 1;
    tuning = "Standard - [EADGBE]";
    rawSettings = settings;
    // Pairs are separated by '^' and split at '='; if a key appears twice, the later value
    // overwrites the earlier one.
    StringTokenizer tokens_outer = new StringTokenizer(rawSettings, "^");
    while (tokens_outer.hasMoreTokens()) {
      String token_outer = tokens_outer.nextToken();
      StringTokenizer tokens_inner = new StringTokenizer(token_outer, "=");
      String attr = tokens_inner.nextToken();
      String value = tokens_inner.nextToken();
      // The literal "null" becomes a real null, which reverses toString writing a null
      // instrumentType or tuning as "null".
      if (value.equals("null")) {
        value = null;
      }
      if (attr.equals("tempo")) {
        tempo = Integer.parseInt(value);
      } else if (attr.equals("volume")) {
        volume = Integer.parseInt(value);
      } else if (attr.equals("instrumentType")) {
        instrumentType = value;
      } else if (attr.equals("noteDuration")) {
        noteDuration = Integer.parseInt(value);
      } else if (attr.equals("channel")) {
        channel = Integer.parseInt(value);
      } else if (attr.equals("tuning")) {
        tuning = value;
      }
    }
  }

  /**
   * Produces the format the string constructor reads back.
   */
  @Override
  public final String toString() {
    StringBuffer settings = new StringBuffer();
    settings.append("tempo=" + tempo + "^");
    settings.append("volume=" + volume + "^");
    // Values are written unescaped, so an instrument or tuning containing '^' or '=' would not
    // parse back to the same value.
    settings.append("instrumentType=" + instrumentType + "^");
    settings.append("noteDuration=" + noteDuration + "^");
    settings.append("channel=" + channel + "^");
    settings.append("tuning=" + tuning);
    return settings.toString();
  }

  public final void setTempo(int tempo) {
    this.tempo = tempo;
  }

  public final int getTempo() {
    return tempo;
  }

  public final void setVolume(int volume) {
    this.volume = volume;
  }

  public final int getVolume() {
    return volume;
  }

  public final void setInstrumentType(String instrumentType) {
    this.instrumentType = instrumentType;
  }

  public final String getInstrumentType() {
    return instrumentType;
  }

  public final int getProgramNumber() {
    int instrument = 30;
    if (instrumentType != null) {
      int sep;
      // Reads the number before the first " - ", so "30 - Distortion Guitar" gives 30. A null
      // type, a missing separator or one at index 0 gives 30, and a non-numeric prefix throws
      // NumberFormatException.
      if ((sep = instrumentType.indexOf(" - ")) > 0) {
        String temp = instrumentType.substring(0, sep);
        instrument = Integer.parseInt(temp);
      }
    }
    return instrument;
  }

  public final String getInstrumentName() {
    String instrument = null;
    if (instrumentType != null) {
      int sep;
      // Skips the three separator characters, so the same example gives "Distortion Guitar"; the
      // result is null without a separator.
      if ((sep = instrumentType.indexOf(" - ")) > 0) {
        instrument = instrumentType.substring(sep + 3, instrumentType.length());
      }
    }
    return instrument;
  }

  public final void setNoteDuration(int noteDuration) {
    this.noteDuration = noteDuration;
  }

  public final int getNoteDuration() {
    return noteDuration;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }

  public final int getChannel() {
    return channel;
  }

  public final void setTuning(String tuning) {
    this.tuning = tuning;
  }

  public final String getTuning() {
    return tuning;
  }
}
