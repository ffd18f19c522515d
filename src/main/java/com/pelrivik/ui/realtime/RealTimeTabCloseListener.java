/*
 * Close handler for the Real-Time Tab dialog; it clears the shared instance and its panel so that
 * the next RealTimeTabDialog.getInstance builds a new dialog.
 */
package com.pelrivik.ui.realtime;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class RealTimeTabCloseListener extends WindowAdapter
{
	private RealTimeTabDialog dialog;
	
	RealTimeTabCloseListener(RealTimeTabDialog d) {
		dialog = d;
	}
	
	public final void windowClosing(WindowEvent e) 
	{
		RealTimeTabDialog.instance = null;
		dialog.tabPanel = null;
		
		// Memory Clean Up
		dialog.dispose();
	}	
}
