/*
 * Holds start and end ticks fixed at construction; nothing checks that start is at most end.
 */
package com.pelrivik.tgexport;

/**
 * tick range
 */
final class TickRange {
  private long start;
  private long end;

  public TickRange(long start, long end) {
    this.start = start;
    this.end = end;
  }

  public final long getEnd() {
	return this.end;
  }

  public final long getStart() {
	return this.start;
  }
}
