package com.lornetra.tabs;

import com.lornetra.common.ChannelConfig;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackDefaults;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The channel entry of a text tab (channel, program and volume from the player's track defaults)
 * and the reader of its content. A stave is one line per string of the tab template, first string
 * (highest) on top, each line starting with one of that string's prefixes and holding the time
 * unit sign. Each column is one time unit, except bar signs; a line ends at the first blank. A
 * one- or two-digit number is a fret. A notation symbol marks the fret right after it (5h7 marks
 * 7), or else the fret right before it (5~); the technique is the symbol's place in the order
 * bend, open harmonic, close harmonic, damp, hammer-on, pull-off, release, right hand tap, slide
 * down, slide up, vibrato 1, vibrato 2 (1 to 12), 0 for none.
 */
public final class TabContentHandler extends ChannelConfig {
	private final String path;
	private final TabWriter writer;

	public TabContentHandler(String path, TabWriter writer) {
		this.path = path;
		this.writer = writer;
		TrackDefaults defaults = MidiPlayer.getDefaults();
		setChannel(defaults.getChannel());
		setDefaultProgram(defaults.getProgramNumber());
		setDefaultVolume(defaults.getVolume());
		// centre, as a song starts; applyChannel sends the default pan
		setDefaultPan(64);
	}

	/**
	 * Hands every note of the tab to the writer, staves one after another, then has it write the
	 * sequence. A file with no staves gives an empty song.
	 */
	public final void process() {
		TabTemplate template = writer.getTemplate();
		String[] prefixes = { template.getFirstString(), template.getSecondString(), template.getThirdString(),
				template.getFourthString(), template.getFifthString(), template.getSixthString() };
		int strings = Math.min(prefixes.length, template.getMidiNoteValues().length);
		ArrayList lines = new ArrayList();
		try {
			BufferedReader r = new BufferedReader(new FileReader(path));
			String line;
			while ((line = r.readLine()) != null) {
				lines.add(line);
			}
			r.close();
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		long tick = 0;
		int ii = 0;
		while (ii + strings <= lines.size()) {
			int[] starts = new int[strings];
			int k = 0;
			while (k < strings && (starts[k] = bodyStart((String) lines.get(ii + k), prefixes[k], template.getTimeUnit())) >= 0) {
				k++;
			}
			if (k < strings) {
				ii++;
				continue;
			}
			long length = 0;
			for (k = 0; k < strings; k++) {
				// the top line is the highest string, which the fretboard counts last
				length = Math.max(length, readLine(((String) lines.get(ii + k)).substring(starts[k]), strings - k, tick));
			}
			tick += length;
			ii += strings;
		}
		writer.write();
	}

	/** Where the line's columns start after the first matching prefix, or -1. */
	private static int bodyStart(String line, String prefixList, String timeUnit) {
		if (prefixList != null) {
			String[] prefixes = prefixList.split(",");
			for (int ii = 0; ii < prefixes.length; ii++) {
				if (matches(line, 0, prefixes[ii]) && line.indexOf(timeUnit, prefixes[ii].length()) >= 0) {
					return prefixes[ii].length();
				}
			}
		}
		return -1;
	}

	/** Reads one string line from tick on and returns its length in time units. */
	private long readLine(String body, int string, long tick) {
		TabTemplate template = writer.getTemplate();
		String[] symbols = { template.getBend(), template.getOpenHarmonic(), template.getCloseHarmonic(),
				template.getDamp(), template.getHammerOn(), template.getPullOff(), template.getRelease(),
				template.getRightHandTap(), template.getSlideDown(), template.getSlideUp(), template.getVibrato1(),
				template.getVibrato2() };
		int technique = 0;
		long t = tick;
		for (int c = 0; c < body.length() && !Character.isWhitespace(body.charAt(c)); ) {
			if (matches(body, c, template.getTempoBar())) {
				c += template.getTempoBar().length();
				continue;
			}
			int width = 1;
			if (isDigit(body, c)) {
				int fret = body.charAt(c) - '0';
				if (isDigit(body, c + 1)) {
					fret = fret * 10 + body.charAt(c + 1) - '0';
					width = 2;
				}
				int s = symbolAt(symbols, body, c + width);
				if (technique == 0 && s >= 0 && !isDigit(body, c + width + symbols[s].length())) {
					technique = s + 1;
				}
				writer.addNote(string, fret, t, technique);
				technique = 0;
			} else {
				int s = symbolAt(symbols, body, c);
				if (s >= 0) {
					width = symbols[s].length();
					if (isDigit(body, c + width)) {
						technique = s + 1;
					}
				}
			}
			c += width;
			t += width;
		}
		return t - tick;
	}

	private static int symbolAt(String[] symbols, String body, int at) {
		for (int ii = 0; ii < symbols.length; ii++) {
			if (matches(body, at, symbols[ii])) {
				return ii;
			}
		}
		return -1;
	}

	private static boolean matches(String text, int at, String sign) {
		return sign != null && sign.length() > 0 && text.regionMatches(true, at, sign, 0, sign.length());
	}

	private static boolean isDigit(String text, int at) {
		return at < text.length() && text.charAt(at) >= '0' && text.charAt(at) <= '9';
	}
}
