package com.lornetra.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One channel of a song as read from its tracks: the channel, its labels and type (1 other,
 * 4 bass, 6 guitar-like), the instrument (program) and the first note's tick and velocity, and
 * what the player applies to it (volume, mute, solo). Settings sort and compare by channel.
 */
public class ChannelSetting implements Comparable {

  private int channel = -1;
  private String name;
  private String shortName;
  private String displayName;
  private String instrumentName;
  private int type;
  private int instrument = -1;
  private int programChannel = -1;
  private int bank = -1;
  private long tick;
  private int velocity;
  // the MIDI default channel volume, until the Channel Settings page sets another
  private int volume = 100;
  private boolean muted;
  private boolean solo;

  public final int getChannel() {
    return channel;
  }

  public final void setChannel(int channel) {
    this.channel = channel;
  }

  public final int getChannelNumber() {
    return channel;
  }

  /**
   * The synthesizer channels this setting plays on: its own channel.
   */
  public final List getChannelNumbers() {
    List channelNumbers = new ArrayList();
    channelNumbers.add(Integer.valueOf(channel));
    return channelNumbers;
  }

  public final String getName() {
    return name;
  }

  public final void setName(String name) {
    this.name = name;
  }

  public final void setShortName(String shortName) {
    this.shortName = shortName;
  }

  public final void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  public final String getInstrumentName() {
    return instrumentName;
  }

  public final void setInstrumentName(String instrumentName) {
    this.instrumentName = instrumentName;
  }

  public final int getType() {
    return type;
  }

  public final void setType(int type) {
    this.type = type;
  }

  public final int getProgram() {
    return instrument;
  }

  public final void setProgram(int program) {
    this.instrument = program;
  }

  public final void setInstrument(int instrument) {
    this.instrument = instrument;
  }

  public final int getInstrumentIndex() {
    return instrument;
  }

  public final void setInstrumentIndex(int instrumentIndex) {
    this.instrument = instrumentIndex;
  }

  public final void setBank(int bank) {
    this.bank = bank;
  }

  public final void setProgramChannel(int programChannel) {
    this.programChannel = programChannel;
  }

  public final long getTick() {
    return tick;
  }

  public final void setTick(long tick) {
    this.tick = tick;
  }

  public final void setStartTick(int startTick) {
    this.tick = startTick;
  }

  public final void setVelocity(int velocity) {
    this.velocity = velocity;
  }

  public final int getVolume() {
    return volume;
  }

  public final void setVolume(int volume) {
    this.volume = volume;
  }

  public final boolean isMuted() {
    return muted;
  }

  public final void setMuted(boolean muted) {
    this.muted = muted;
  }

  public final boolean isSolo() {
    return solo;
  }

  public final void setSolo(boolean solo) {
    this.solo = solo;
  }

  public boolean equals(Object o) {
    return o instanceof ChannelSetting && ((ChannelSetting) o).channel == channel;
  }

  public int hashCode() {
    return channel;
  }

  public int compareTo(Object o) {
    return Integer.compare(channel, ((ChannelSetting) o).channel);
  }
}
