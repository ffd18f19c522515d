package com.lornetra.common;

import java.util.HashMap;
import java.util.Map;

/**
 * The ChannelFlags of a song's channels, by MIDI channel number.
 */
public class SongSettings {

  private final Map flags = new HashMap();

  public final void setChannelFlags(int channel, ChannelFlags channelFlags) {
    flags.put(Integer.valueOf(channel), channelFlags);
  }

  /**
   * Returns null for a channel the song's routing does not hold.
   */
  public final ChannelFlags getChannelFlags(int channel) {
    return (ChannelFlags) flags.get(Integer.valueOf(channel));
  }

  public final ChannelFlags getEntry(int channel) {
    return getChannelFlags(channel);
  }
}
