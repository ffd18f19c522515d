package com.pelrivik.ui.realtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.common.ChannelData;
import com.lornetra.common.MidiPlayer;
import com.lornetra.common.Note;
import com.lornetra.common.NoteGroupWindow;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.PlayerFixture;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackSettings;
import com.pelrivik.io.midi.Timeline;

public class ScorePageRendererDisplayTest {

	/** The renderer sizes its pages from the main window. */
	@BeforeClass
	public static void setUp() throws Exception {
		PlayerFixture.player();
	}

	/**
	 * A song's guitar track (E2, A2, then the chord E2 B2 E3), converted as a song load converts
	 * it, renders into one page: one cursor position per tick (the chord's notes share one), and
	 * each note's fret drawn on its string's row at that position.
	 */
	@Test
	public void rendersEachNotesFretOnItsString() throws Exception {
		Track track = renderSong();

		Hashtable pages = ScorePageRenderer.getInstance().getPages();
		assertEquals(1, pages.size());
		Timeline page = (Timeline) pages.get(Long.valueOf(960));
		assertEquals(Arrays.asList(0L, 480L, 960L), page.getTimes());
		List notes = new ArrayList();
		for (int i = 0; i < track.size(); i++) {
			if (track.get(i).getMessage() instanceof NoteMessage
					&& ((NoteMessage) track.get(i).getMessage()).getMessageType() == 0) {
				notes.add(((NoteMessage) track.get(i).getMessage()).getNote());
			}
		}
		assertEquals(5, notes.size());
		for (Object o : notes) {
			Note note = (Note) o;
			float x = ((Float) page.getValues().get(page.getTimes().indexOf(Long.valueOf(note.getTick())))).floatValue();
			assertLabel(page.getImage(), String.valueOf(note.getFret()), x, 35 + (6 - note.getStringNumber()) * 13);
		}
	}

	private static Track renderSong() throws Exception {
		Sequence sequence = new Sequence(Sequence.PPQ, 480);
		Track track = sequence.createTrack();
		long[] ticks = {0, 480, 960, 960, 960};
		int[] pitches = {40, 45, 40, 47, 52};
		for (int i = 0; i < ticks.length; i++) {
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, pitches[i], 100), ticks[i]));
			track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, pitches[i], 0), ticks[i] + 400));
		}
		com.lornetra.ui.midi.MidiPlayer.getInstance().setSequence(sequence);
		TrackSettings song = new TrackSettings();
		song.setChannelName("0 - Guitar");
		com.lornetra.ui.midi.MidiPlayer.setTickMap(song);

		// SequenceLoadTask's default fret window: frets 0-4 on all six strings
		NoteGroupWindow window = new NoteGroupWindow();
		window.setEndTick(999999999L);
		window.setMinFret(0);
		window.setMaxFret(4);
		window.setActive(true);
		window.setFretSpan(3);
		window.setMinString(1);
		window.setMaxString(6);
		ChannelData channel = new ChannelData();
		channel.setChannel(0);
		channel.setFretRanges(new ArrayList(Arrays.asList(window)));
		MidiPlayer.convertGroups(sequence, 0, channel, false, false);
		Hashtable tracks = new Hashtable();
		tracks.put(Integer.valueOf(0), Integer.valueOf(0));

		ScorePageRenderer.create().renderSequence(new TabTemplate(), sequence, tracks);
		return track;
	}

	/**
	 * The real-time tab's cursor, asked for a note that lies on no page (the song plays on past
	 * the rendered notes), stays off the page instead of searching for ever; a note on the page
	 * then shows the cursor at that note.
	 */
	@Test(timeout = 20000)
	public void cursorSkipsANoteOnNoPage() throws Exception {
		renderSong();
		ScoreCursorPanel panel = new ScoreCursorPanel();
		panel.syncToPages();
		Note off = new Note(40);
		off.setTick(1440);
		panel.seekToTick(off);
		Note on = new Note(45);
		on.setTick(480);
		panel.seekToTick(on);

		Timeline page = (Timeline) ScorePageRenderer.getInstance().getPages().get(Long.valueOf(960));
		BufferedImage shown = new BufferedImage(page.getImage().getWidth(), page.getImage().getHeight(),
				BufferedImage.TYPE_INT_RGB);
		Graphics2D g = shown.createGraphics();
		panel.paintComponent(g);
		g.dispose();
		int x = (int) Math.round(((Float) page.getValues().get(1)).floatValue() * shown.getWidth() / 974.0);
		boolean red = false;
		for (int px = x - 1; px <= x + 1; px++) {
			Color c = new Color(shown.getRGB(px, shown.getHeight() / 2));
			red |= c.getRed() > 100 && c.getGreen() < 50 && c.getBlue() < 50;
		}
		assertTrue("no cursor at " + x, red);
	}

	/**
	 * The page shows the text in the renderer's font and colour at (x, y) (smoothed or not): the
	 * pixels of the text and one pixel around it are the same, apart from the rows of the tab lines
	 * (30 + 13 * row) that run through it.
	 */
	private static void assertLabel(BufferedImage page, String text, float x, int y) {
		double sx = page.getWidth() / 974.0;
		double sy = page.getHeight() / 125.0;
		for (boolean smooth : new boolean[] {true, false}) {
			BufferedImage expected = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = expected.createGraphics();
			if (smooth) {
				g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
				g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			}
			g.setColor(Color.DARK_GRAY);
			g.setFont(new Font("Courier New", Font.BOLD, 14));
			g.drawString(text, (float) (x * sx), (float) (y * sy));
			g.dispose();
			Rectangle ink = null;
			for (int py = 0; py < expected.getHeight(); py++) {
				for (int px = 0; px < expected.getWidth(); px++) {
					if ((expected.getRGB(px, py) >>> 24) != 0) {
						ink = ink == null ? new Rectangle(px, py, 1, 1) : ink.union(new Rectangle(px, py, 1, 1));
					}
				}
			}
			assertTrue(ink != null);
			ink.grow(1, 1);
			boolean same = true;
			for (int py = ink.y; py < ink.y + ink.height && same; py++) {
				if (Math.abs((py / sy - 30) - 13 * Math.round((py / sy - 30) / 13)) <= 1.5) {
					continue;
				}
				for (int px = ink.x; px < ink.x + ink.width && same; px++) {
					same = page.getRGB(px, py) == expected.getRGB(px, py);
				}
			}
			if (same) {
				return;
			}
		}
		fail("fret " + text + " is not drawn at " + x + ", " + y);
	}
}
