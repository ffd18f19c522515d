package com.lornetra.ui;

import com.pelrivik.ui.loop.LoopHighlighterManager;
import com.lornetra.ui.midi.TrackSettings;

/**
 * Keeps the marker strip in step with the song's markers, and enables the Tools menu's marker
 * items once a song is loaded.
 */
public final class MarkerManager {

	private static MarkerManager instance;

	private MarkerManager() {
	}

	public static MarkerManager getInstance() {
		if ( instance == null ) {
			instance = new MarkerManager();
		}
		return instance;
	}

	/**
	 * A song was loaded with these markers.
	 */
	public final void loadMarkers( TrackSettings song ) {
		update( song );
		ToolsMenu.getInstance().setCreateMarkerEnabled( true );
		ToolsMenu.getInstance().setRemoveMarkersEnabled( true );
	}

	/**
	 * The markers were edited in the play settings.
	 */
	public final void apply( TrackSettings song ) {
		update( song );
	}

	/**
	 * A marker was created, or all were removed.
	 */
	public final void update( TrackSettings song ) {
		LoopHighlighterManager.getInstance().show( song );
	}
}
