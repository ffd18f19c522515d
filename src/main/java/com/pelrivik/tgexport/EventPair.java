/*
 * Links a TickEvent to a TGNote; both are set once in the constructor and only read afterwards.
 */
package com.pelrivik.tgexport;

import org.herac.tuxguitar.song.models.TGNote;

/**
 * event pair
 *
 */
final class EventPair {
  private TickEvent event;
  private TGNote model;

  public EventPair(TickEvent event, TGNote model) {
    this.event = event;
    this.model = model;
  }

  public final TickEvent getEvent() {
	return event;
  }
  
  public final TGNote getModel() {
	return model;
  }
}
