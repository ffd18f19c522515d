/*
 * Holds no state; its constructor builds a list and discards it.
 */
package com.lornetra.ui.lists;

import java.util.ArrayList;

public final class EmptyListHolder {
    public EmptyListHolder(){
		new ArrayList<>();
	}
}
