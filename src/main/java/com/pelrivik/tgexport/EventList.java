package com.pelrivik.tgexport;

import java.util.ArrayList;
import java.util.List;

/**
 * event list
 *
 */
final class EventList {
  private a.a.a.b.a.b owner;
  private List items;

  public EventList(a.a.a.b.a.b owner)
  {
    this.owner = owner;
    
    items = new ArrayList();
  }

  public final a.a.a.b.a.b getOwner()
  {
    return this.owner;
  }

  public final void add(TickEvent te) {
	items.add(te);
  }
  
  public final List getItems() {
	return this.items;
  }

  public final TickEvent getItem(int index) {
	return (TickEvent)items.get(index);
  }
}
