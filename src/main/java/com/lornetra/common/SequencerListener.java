package com.lornetra.common;

import javax.sound.midi.MetaEventListener;
import javax.sound.midi.MetaMessage;

/**
 * Closes a player's sequencer and synthesizer once its track has played to the end.
 */
final class SequencerListener implements MetaEventListener {

  // meta type 47: end of track
  private static final int END_OF_TRACK = 47;

  private final MidiPlayer player;

  SequencerListener(MidiPlayer player) {
    this.player = player;
  }

  @Override
  public final void meta(MetaMessage meta) {
    if (meta.getType() == END_OF_TRACK) {
      player.getSequencer().close();
      player.getSynthesizer().close();
    }
  }
}
