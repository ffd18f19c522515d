/*
 * Holds an image and two parallel lists, ticks as Long and values as Float. Callers fill these
 * through the live lists the getters return, and getValueAt looks up a value by exact tick. It
 * also loads TrackDefaults from a one-record store and maps ".txt" paths to their "_ts.dat"
 * settings file.
 */
package com.pelrivik.io.midi;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.data.errors.RecordNotFoundException;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.midi.TrackDefaults;

import java.awt.image.BufferedImage;
import java.util.ArrayList;

/**
 * 
 * timeline
 * 
 */
public final class Timeline {
	private BufferedImage image;
	private ArrayList times;
	private ArrayList values;

	/**
	 * A missing record "0" or any read failure yields a default TrackDefaults rather than null.
	 */
	public static TrackDefaults loadSettings(String path) {
		TrackDefaults tm = null;
		try {
			TemplateStore ds = new TemplateStore(path, 1);
			String data = (String) ds.get("0");
			tm = new TrackDefaults(data);
			ds.close();
		} catch (RecordNotFoundException nf) {
			tm = new TrackDefaults();
		} catch (Exception e) {
			e.printStackTrace();
			tm = new TrackDefaults();
		}
		return tm;
	}

	public static String toTsDatPath(String path) {
		return ChordVoicings.toHiddenPath(path.replaceFirst("(?i)\\.txt",
				"_ts.dat"));
	}

	public final BufferedImage getImage() {
		return this.image;
	}

	public final void setImage(BufferedImage image) {
		this.image = image;
	}

	public Timeline() {
		this.times = new ArrayList();
		this.values = new ArrayList();
	}

	public final ArrayList getTimes() {
		return this.times;
	}

	public final ArrayList getValues() {
		return this.values;
	}

	/**
	 * Scans linearly for the first entry whose tick equals the argument exactly and returns -1 if
	 * none does. Both lists must stay the same length and aligned by index, holding Long and
	 * Float, or the lookup or cast fails.
	 */
	public final float getValueAt(long tick) {
		float result = -1.0F;
		for (int ix = 0; ix < this.times.size(); ix++) {
			if (((Long) times.get(ix)).longValue() == tick) {
				result = ((Float) values.get(ix)).floatValue();
				break;
			}
		}
		return result;
	}
}
