package com.lornetra.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * The fret ranges of one channel, stored in the song's _fr.dat under the channel (its position),
 * with the channel's tempo, tuning and string overrides. The stored text is name=value entries
 * joined by "^", "null" standing for null; "fretRanges" gives the number of ranges (or null) and
 * each "fretRange" entry one range as endTick,minFret,maxFret,fretSpan,minString,maxString,active.
 */
public class ChannelData {

  private int channel = -1;
  private float tempo;
  private String tuning;
  private String stringOverrides;
  private List fretRanges;

  public ChannelData() {
  }

  /**
   * Reads the text toString writes. An entry without a value, an unknown name, a number that does
   * not parse, a range with other than seven values or a range count that does not match throws.
   */
  public ChannelData(String s) {
    int count = -1;
    StringTokenizer entries = new StringTokenizer(s, "^");
    while (entries.hasMoreTokens()) {
      StringTokenizer entry = new StringTokenizer(entries.nextToken(), "=");
      String name = entry.nextToken();
      String value = entry.nextToken();
      if (value.equals("null")) {
        value = null;
      }
      if (name.equals("channel")) {
        channel = Integer.parseInt(value);
      } else if (name.equals("tempo")) {
        tempo = Float.parseFloat(value);
      } else if (name.equals("tuning")) {
        tuning = value;
      } else if (name.equals("stringOverrides")) {
        stringOverrides = value;
      } else if (name.equals("fretRanges")) {
        if (value != null) {
          count = Integer.parseInt(value);
          fretRanges = new ArrayList();
        }
      } else if (name.equals("fretRange")) {
        if (fretRanges == null) {
          throw new IllegalArgumentException("fret range without a range count");
        }
        fretRanges.add(parseRange(value));
      } else {
        throw new IllegalArgumentException("unknown entry: " + name);
      }
    }
    if (fretRanges != null && fretRanges.size() != count) {
      throw new IllegalArgumentException("expected " + count + " fret ranges, found " + fretRanges.size());
    }
  }

  private static NoteGroupWindow parseRange(String value) {
    String[] v = value.split(",");
    if (v.length != 7) {
      throw new IllegalArgumentException("bad fret range: " + value);
    }
    NoteGroupWindow range = new NoteGroupWindow();
    range.setEndTick(Long.parseLong(v[0]));
    range.setMinFret(Integer.parseInt(v[1]));
    range.setMaxFret(Integer.parseInt(v[2]));
    range.setFretSpan(Integer.parseInt(v[3]));
    range.setMinString(Integer.parseInt(v[4]));
    range.setMaxString(Integer.parseInt(v[5]));
    range.setActive(Boolean.parseBoolean(v[6]));
    return range;
  }

  public final int getChannel() {
    return channel;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }

  public final int getPosition() {
    return channel;
  }

  public final float getTempo() {
    return tempo;
  }

  public final String getTuning() {
    return tuning;
  }

  public final void setTuning(String tuning) {
    this.tuning = tuning;
  }

  public final String getStringOverrides() {
    return stringOverrides;
  }

  public final void clearStringOverrides() {
    stringOverrides = null;
  }

  public final List getFretRanges() {
    return fretRanges;
  }

  public final void setFretRanges(List fretRanges) {
    this.fretRanges = fretRanges;
  }

  public final List getGroups() {
    return fretRanges;
  }

  @Override
  public final String toString() {
    StringBuffer sb = new StringBuffer();
    sb.append("channel=" + channel + "^");
    sb.append("tempo=" + tempo + "^");
    sb.append("tuning=" + tuning + "^");
    sb.append("stringOverrides=" + stringOverrides + "^");
    sb.append("fretRanges=" + (fretRanges == null ? null : String.valueOf(fretRanges.size())));
    if (fretRanges != null) {
      for (int i = 0; i < fretRanges.size(); i++) {
        NoteGroupWindow range = (NoteGroupWindow) fretRanges.get(i);
        sb.append("^fretRange=" + range.getEndTick() + "," + range.getMinFret() + "," + range.getMaxFret() + ","
            + range.getFretSpan() + "," + range.getMinString() + "," + range.getMaxString() + "," + range.isActive());
      }
    }
    return sb.toString();
  }
}
