package com.lornetra.ui;

import com.pelrivik.ui.realtime.RealTimeTabDialog;

/**
 * Re-syncs what follows the play position after it was moved.
 */
public final class PlayPositionReset {

	private PlayPositionReset() {
	}

	/**
	 * An open real-time tab selects the page of its cursor again; the next note played moves the
	 * cursor to the new position.
	 */
	public static void reset() {
		RealTimeTabDialog tabDialog = RealTimeTabDialog.getCurrentInstance();
		if ( tabDialog != null ) {
			tabDialog.getTabPanel().syncToPages();
		}
	}
}
