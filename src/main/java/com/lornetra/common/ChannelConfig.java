package com.lornetra.common;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel setting as the player applies it: pan and reverb, the values the song started with
 * (the defaults, restored when an entry is unset) and the channels linked to it.
 */
public class ChannelConfig extends ChannelSetting {

  private int pan = -1;
  private int reverb = -1;
  private int defaultProgram = -1;
  private int defaultVolume = -1;
  private int defaultPan = -1;
  private int defaultReverb = -1;
  private boolean defaultSolo;
  private String defaultInstrumentName;
  private final List linkedChannels = new ArrayList();

  public final int getPan() {
    return pan;
  }

  public final void setPan(int pan) {
    this.pan = pan;
  }

  public final int getReverb() {
    return reverb;
  }

  public final void setReverb(int reverb) {
    this.reverb = reverb;
  }

  public final int getDefaultProgram() {
    return defaultProgram;
  }

  public final void setDefaultProgram(int defaultProgram) {
    this.defaultProgram = defaultProgram;
  }

  public final int getDefaultVolume() {
    return defaultVolume;
  }

  public final void setDefaultVolume(int defaultVolume) {
    this.defaultVolume = defaultVolume;
  }

  public final int getDefaultPan() {
    return defaultPan;
  }

  public final void setDefaultPan(int defaultPan) {
    this.defaultPan = defaultPan;
  }

  public final int getDefaultReverb() {
    return defaultReverb;
  }

  public final void setDefaultReverb(int defaultReverb) {
    this.defaultReverb = defaultReverb;
  }

  public final boolean isDefaultSolo() {
    return defaultSolo;
  }

  public final void setDefaultSolo(boolean defaultSolo) {
    this.defaultSolo = defaultSolo;
  }

  public final String getDefaultInstrumentName() {
    return defaultInstrumentName;
  }

  public final void setDefaultInstrumentName(String defaultInstrumentName) {
    this.defaultInstrumentName = defaultInstrumentName;
  }

  /**
   * Further synthesizer channels that follow this one's program, volume, pan and reverb.
   */
  public final List getLinkedChannels() {
    return linkedChannels;
  }
}
