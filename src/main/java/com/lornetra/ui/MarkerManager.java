package com.lornetra.ui;

import com.pelrivik.io.midi.MidiWriter;
import com.pelrivik.ui.loop.LoopHighlighterManager;
import com.lornetra.ui.midi.MidiPlayer;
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
		LoopHighlighterManager.getInstance().show( song );
		ToolsMenu.getInstance().setCreateMarkerEnabled( true );
		ToolsMenu.getInstance().setRemoveMarkersEnabled( true );
	}

	/**
	 * The markers were edited in the play settings, which store them.
	 */
	public final void apply( TrackSettings song ) {
		LoopHighlighterManager.getInstance().show( song );
	}

	/**
	 * A marker was created, or all were removed, in the loaded MIDI file: the song's settings are
	 * stored beside it, as the play settings pages store them.
	 */
	public final void update( TrackSettings song ) {
		LoopHighlighterManager.getInstance().show( song );
		MidiWriter.storeValue( MidiWriter.toMsDatPath( MidiPlayer.getInstance().getFile().getPath() ), song );
	}
}
