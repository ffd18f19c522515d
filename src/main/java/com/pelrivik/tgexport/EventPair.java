package com.pelrivik.tgexport;

import a.a.a.c.c.k;

/**
 * event pair
 *
 */
final class EventPair {
  private TickEvent event;
  private k model;

  public EventPair(TickEvent event, k model) {
    this.event = event;
    this.model = model;
  }

  public final TickEvent getEvent() {
	return event;
  }
  
  public final k getModel() {
	return model;
  }
}
