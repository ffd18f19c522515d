/*
 * Holds an index and an absolute tick, both fixed at construction.
 */
package com.pelrivik.tgexport;

/**
 * tick event.
 * 
 */
final class TickEvent {
  private int index;
  private long tick;

  public TickEvent(int index, long tick) {
    this.index = index;
    this.tick = tick;
  }

  public final int getIndex() {
    return index;
  }

  public final long getTick() {
    return tick;
  }
}
