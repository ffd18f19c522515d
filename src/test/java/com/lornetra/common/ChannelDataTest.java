package com.lornetra.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.pelrivik.core.registration.Registration;

/**
 * The fret ranges of a channel kept in the song's _fr.dat, as SequenceLoadTask stores and loads
 * them.
 */
public class ChannelDataTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** A stored channel comes back with its fret ranges under its channel; others are absent. */
	@Test
	public void fretRangesSurviveTheStore() throws Exception {
		String path = new File(folder.getRoot(), "song_fr.dat").getPath();
		ChannelData data = new ChannelData();
		data.setChannel(5);
		List ranges = new ArrayList();
		ranges.add(range(1920L, 0, 4, 3, 1, 6, true));
		ranges.add(range(999999999L, 5, 9, 4, 2, 5, false));
		data.setFretRanges(ranges);

		Registration.storeEntry(path, data);
		ChannelData loaded = Registration.loadEntry(path, 5);

		assertEquals(data.toString(), loaded.toString());
		assertEquals(5, loaded.getPosition());
		NoteGroupWindow second = (NoteGroupWindow) loaded.getGroups().get(1);
		assertEquals(999999999L, second.getEndTick());
		assertEquals(5, second.getMinFret());
		assertEquals(9, second.getMaxFret());
		assertNull(Registration.loadEntry(path, 6));
	}

	/** A damaged record is refused rather than read as a channel without fret ranges. */
	@Test
	public void malformedTextThrows() {
		String good = new ChannelData().toString();
		String[] bad = { "channel", "channel=x", "channel=1^fretRanges=1", "channel=1^fretRanges=1^fretRange=5,0,4",
				"channel=1^fretRange=5,0,4,3,1,6,true", "color=red" };
		for (int i = 0; i < bad.length; i++) {
			try {
				new ChannelData(bad[i]);
				fail("accepted " + bad[i]);
			} catch (RuntimeException expected) {
			}
		}
		assertEquals(good, new ChannelData(good).toString());
	}

	private static NoteGroupWindow range(long endTick, int minFret, int maxFret, int span, int minString, int maxString, boolean active) {
		NoteGroupWindow w = new NoteGroupWindow();
		w.setEndTick(endTick);
		w.setMinFret(minFret);
		w.setMaxFret(maxFret);
		w.setFretSpan(span);
		w.setMinString(minString);
		w.setMaxString(maxString);
		w.setActive(active);
		return w;
	}
}
