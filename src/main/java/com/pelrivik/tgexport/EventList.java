/*
 * Ordered list of TickEvent objects tied to the MidiSequenceHandler that owns them. getItems
 * returns the live list, so changes made through it show here.
 */
package com.pelrivik.tgexport;

import java.util.ArrayList;
import java.util.List;

import org.herac.tuxguitar.player.base.MidiSequenceHandler;

/**
 * event list
 *
 */
final class EventList {
  private MidiSequenceHandler owner;
  private List items;

  public EventList(MidiSequenceHandler owner)
  {
    this.owner = owner;
    
    items = new ArrayList();
  }

  public final MidiSequenceHandler getOwner()
  {
    return this.owner;
  }

  public final void add(TickEvent te) {
	items.add(te);
  }
  
  public final List getItems() {
	return this.items;
  }

  /**
   * ArrayList throws if index is outside 0 to size minus 1.
   */
  public final TickEvent getItem(int index) {
	return (TickEvent)items.get(index);
  }
}
