package com.pelrivik.tgexport;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.herac.tuxguitar.gm.GMChannelRoute;
import org.herac.tuxguitar.gm.GMChannelRouter;
import org.herac.tuxguitar.gm.GMChannelRouterConfigurator;
import org.herac.tuxguitar.io.base.TGFileFormatException;
import org.herac.tuxguitar.player.base.MidiRepeatController;
import org.herac.tuxguitar.player.base.MidiSequenceHandler;
import org.herac.tuxguitar.player.base.MidiSequenceParser;
import org.herac.tuxguitar.song.managers.TGSongManager;
import org.herac.tuxguitar.song.models.TGBeat;
import org.herac.tuxguitar.song.models.TGDuration;
import org.herac.tuxguitar.song.models.TGMeasure;
import org.herac.tuxguitar.song.models.TGNote;
import org.herac.tuxguitar.song.models.TGNoteEffect;
import org.herac.tuxguitar.song.models.TGSong;
import org.herac.tuxguitar.song.models.TGString;
import org.herac.tuxguitar.song.models.TGTimeSignature;
import org.herac.tuxguitar.song.models.TGTrack;
import org.herac.tuxguitar.song.models.TGVoice;

/**
 * song exporter
 *
 * Hands the song's MIDI events to a sequence handler (the library's MidiSequenceParser does the
 * parsing) and writes the .ttb capture lines: for every note-on of the exported file a start line
 * and an end line carrying the tab's own string and fret.
 * Line: track type tick channel pitch string fret duration velocity technique.
 */
public final class SongExporter {
	private TGSongManager manager;
	private TGSong song;
	// the ticks of each struck note in the exported file
	private Map ranges = new HashMap();

	public SongExporter(TGSongManager manager, TGSong song) {
		this.manager = manager;
		this.song = song;
	}

	public final void export(MidiSequenceHandler handler, BufferedWriter out) {
		GMChannelRouter router = new GMChannelRouter();
		new GMChannelRouterConfigurator(router).configureRouter(this.song.getChannels());
		EventList events = new EventList(new NoteRecorder(handler, router));
		new MidiSequenceParser(this.song, this.manager, MidiSequenceParser.DEFAULT_EXPORT_FLAGS).parse(events.getOwner());

		// measures in play order, repeats included: index and tick shift
		MidiRepeatController repeats = new MidiRepeatController(this.song, -1, -1);
		while (!repeats.finished()) {
			int index = repeats.getIndex();
			long move = repeats.getRepeatMove();
			repeats.process();
			if (repeats.shouldPlay()) {
				events.add(new TickEvent(index, move));
			}
		}

		List lines = new ArrayList();
		for (Iterator it = this.song.getTracks(); it.hasNext();) {
			TGTrack track = (TGTrack) it.next();
			List noteOns = ((NoteRecorder) events.getOwner()).getNoteOns(track.getNumber());
			addLines(lines, track, getPairs(events, track), noteOns);
		}
		// by tick, end lines before start lines
		Collections.sort(lines, new Comparator() {
			public int compare(Object o1, Object o2) {
				long[] l1 = (long[]) o1;
				long[] l2 = (long[]) o2;
				if (l1[2] != l2[2]) {
					return l1[2] < l2[2] ? -1 : 1;
				}
				return (int) (l2[1] - l1[1]);
			}
		});

		try {
			for (int i = 0; i < lines.size(); i++) {
				long[] line = (long[]) lines.get(i);
				StringBuffer sb = new StringBuffer();
				for (int j = 0; j < line.length; j++) {
					sb.append(j > 0 ? " " : "").append(line[j]);
				}
				out.write(sb.toString());
				out.newLine();
			}
		} catch (IOException e) {
			throw new TGFileFormatException(e);
		}
	}

	/**
	 * The track's struck notes, measure by measure in play order, ordered by start tick. A note's
	 * ticks are its beat's, shifted by the measure's repeat shift, less the quarter note that the
	 * export takes off the start of the song; a tied note adds its ticks to the note it goes on.
	 */
	private List getPairs(EventList events, TGTrack track) {
		List pairs = new ArrayList();
		Map sounding = new HashMap();
		for (int i = 0; i < events.getItems().size(); i++) {
			TGMeasure measure = track.getMeasure(events.getItem(i).getIndex());
			for (int b = 0; b < measure.countBeats(); b++) {
				TGBeat beat = measure.getBeat(b);
				long start = beat.getStart() + events.getItem(i).getTick() - TGDuration.QUARTER_TIME;
				for (int v = 0; v < beat.countVoices(); v++) {
					TGVoice voice = beat.getVoice(v);
					for (int n = 0; n < voice.countNotes(); n++) {
						Integer key = Integer.valueOf(v * 100 + voice.getNote(n).getString());
						TickRange range = new TickRange(start, start + voice.getDuration().getTime());
						if (!voice.getNote(n).isTiedNote()) {
							EventPair pair = new EventPair(events.getItem(i), voice.getNote(n));
							pairs.add(pair);
							this.ranges.put(pair, range);
							sounding.put(key, pair);
						} else if (sounding.containsKey(key)) {
							TickRange tied = getRange((EventPair) sounding.get(key));
							this.ranges.put(sounding.get(key), new TickRange(tied.getStart(), range.getEnd()));
						}
					}
				}
			}
		}
		Collections.sort(pairs, new Comparator() {
			public int compare(Object o1, Object o2) {
				return Long.compare(getRange((EventPair) o1).getStart(), getRange((EventPair) o2).getStart());
			}
		});
		return pairs;
	}

	private TickRange getRange(EventPair pair) {
		return (TickRange) this.ranges.get(pair);
	}

	/**
	 * Gives each note-on of the track the note that struck it and adds its start and end lines.
	 */
	private void addLines(List lines, TGTrack track, List pairs, List noteOns) {
		List active = new ArrayList();
		Set used = new HashSet();
		int next = 0;
		for (int i = 0; i < noteOns.size(); i++) {
			long[] on = (long[]) noteOns.get(i);
			long tick = on[1];
			// notes that start up to a quarter note later (a grace note sounds before its note)
			// and have not ended
			while (next < pairs.size() && getRange((EventPair) pairs.get(next)).getStart() - TGDuration.QUARTER_TIME <= tick) {
				active.add(pairs.get(next++));
			}
			for (Iterator it = active.iterator(); it.hasNext();) {
				if (getRange((EventPair) it.next()).getEnd() <= tick) {
					it.remove();
				}
			}
			EventPair pair = choose(active, track, on, used);
			if (pair == null || getRank(pair, track, on) > 2) {
				pair = choose(pairs, track, on, used);
			}
			if (pair == null) {
				continue;
			}
			used.add(pair);

			TGNote note = pair.getModel();
			int fret = note.getValue();
			if (getRank(pair, track, on) == 1) {
				fret = (int) on[3] - getBase(track, note);
			}
			int technique = getTechnique(note.getEffect());
			long duration = on[5] - tick;
			lines.add(new long[] { on[0], 0, tick, on[2], on[3], note.getString(), fret, duration, on[4], technique });
			lines.add(new long[] { on[0], 1, tick + duration, on[2], on[3], note.getString(), fret, 0, 0, technique });
		}
	}

	/**
	 * The candidate that fits best: one whose fret sounds (rank 0 or 1) and is not yet used, then
	 * one already used (a trill or a tremolo picking sounds again), then by rank and nearest start.
	 */
	private EventPair choose(List candidates, TGTrack track, long[] on, Set used) {
		EventPair best = null;
		long[] bestKey = null;
		for (int i = 0; i < candidates.size(); i++) {
			EventPair pair = (EventPair) candidates.get(i);
			int rank = getRank(pair, track, on);
			long[] key = { rank > 1 ? 1 : 0, used.contains(pair) ? 1 : 0, rank, Math.abs(on[1] - getRange(pair).getStart()) };
			int j = 0;
			while (bestKey != null && j < key.length && key[j] == bestKey[j]) {
				j++;
			}
			if (bestKey == null || (j < key.length && key[j] < bestKey[j])) {
				best = pair;
				bestKey = key;
			}
		}
		return best;
	}

	/**
	 * How well a note-on fits a note: 0 sounds its fret within its ticks, 1 its grace or trill fret
	 * (a grace note up to a quarter note before), 2 another pitch within its ticks (a harmonic),
	 * 3 its fret elsewhere, 4 neither.
	 */
	private int getRank(EventPair pair, TGTrack track, long[] on) {
		TickRange range = getRange(pair);
		TGNote note = pair.getModel();
		TGNoteEffect effect = note.getEffect();
		int fret = (int) on[3] - getBase(track, note);
		boolean within = on[1] >= range.getStart() && on[1] < range.getEnd();
		if (within && fret == note.getValue()) {
			return 0;
		}
		boolean near = on[1] >= range.getStart() - TGDuration.QUARTER_TIME && on[1] < range.getEnd();
		if (near && ((effect.isGrace() && fret == effect.getGrace().getFret())
				|| (effect.isTrill() && fret == effect.getTrill().getFret()))) {
			return 1;
		}
		if (within) {
			return 2;
		}
		return fret == note.getValue() ? 3 : 4;
	}

	/**
	 * The pitch of the note's open string.
	 */
	private static int getBase(TGTrack track, TGNote note) {
		return ((TGString) track.getStrings().get(note.getString() - 1)).getValue() + track.getOffset();
	}

	/**
	 * -1 plain, 0 vibrato, 1 slide, 2 bend, 8 tremolo bar, 9 hammer-on or pull-off.
	 */
	private static int getTechnique(TGNoteEffect effect) {
		if (effect.isBend()) {
			return 2;
		} else if (effect.isTremoloBar()) {
			return 8;
		} else if (effect.isSlide()) {
			return 1;
		} else if (effect.isVibrato()) {
			return 0;
		} else if (effect.isHammer()) {
			return 9;
		}
		return -1;
	}

	/**
	 * Hands the parser's events on to the handler on MIDI channels (the song channel's route; notes
	 * bent on their own go to its second channel) and keeps the note-ons:
	 * track, tick, channel, pitch, velocity, end tick.
	 */
	private static final class NoteRecorder extends MidiSequenceHandler {
		private MidiSequenceHandler handler;
		private GMChannelRouter router;
		private List noteOns = new ArrayList();

		NoteRecorder(MidiSequenceHandler handler, GMChannelRouter router) {
			super(handler.getTracks());
			this.handler = handler;
			this.router = router;
		}

		final List getNoteOns(int track) {
			List result = new ArrayList();
			for (int i = 0; i < this.noteOns.size(); i++) {
				if (((long[]) this.noteOns.get(i))[0] == track) {
					result.add(this.noteOns.get(i));
				}
			}
			Collections.sort(result, new Comparator() {
				public int compare(Object o1, Object o2) {
					return Long.compare(((long[]) o1)[1], ((long[]) o2)[1]);
				}
			});
			return result;
		}

		// the song channel's MIDI channel; a note bent on its own takes the route's second one
		private int getChannel(int channelId, boolean bendMode) {
			GMChannelRoute route = this.router.getRoute(channelId);
			if (route == null) {
				return -1;
			}
			return bendMode ? route.getChannel2() : route.getChannel1();
		}

		public void addNoteOn(long tick, int track, int channelId, int note, int velocity, int voice, boolean bendMode) {
			int channel = getChannel(channelId, bendMode);
			if (channel >= 0) {
				this.handler.addNoteOn(tick, track, channel, note, velocity, voice, bendMode);
				this.noteOns.add(new long[] { track, tick, channel, note, velocity, tick });
			}
		}

		public void addNoteOff(long tick, int track, int channelId, int note, int velocity, int voice, boolean bendMode) {
			int channel = getChannel(channelId, bendMode);
			if (channel >= 0) {
				this.handler.addNoteOff(tick, track, channel, note, velocity, voice, bendMode);
				// the parser ends each note right after it starts it
				((long[]) this.noteOns.get(this.noteOns.size() - 1))[5] = tick;
			}
		}

		public void addPitchBend(long tick, int track, int channelId, int value, int voice, boolean bendMode) {
			int channel = getChannel(channelId, bendMode);
			if (channel >= 0) {
				this.handler.addPitchBend(tick, track, channel, value, voice, bendMode);
			}
		}

		// channel settings go to both channels of the route
		public void addControlChange(long tick, int track, int channelId, int controller, int value) {
			int channel = getChannel(channelId, false);
			int effects = getChannel(channelId, true);
			if (channel >= 0) {
				this.handler.addControlChange(tick, track, channel, controller, value);
			}
			if (effects >= 0 && effects != channel) {
				this.handler.addControlChange(tick, track, effects, controller, value);
			}
		}

		public void addProgramChange(long tick, int track, int channelId, int instrument) {
			int channel = getChannel(channelId, false);
			int effects = getChannel(channelId, true);
			if (channel >= 0) {
				this.handler.addProgramChange(tick, track, channel, instrument);
			}
			if (effects >= 0 && effects != channel) {
				this.handler.addProgramChange(tick, track, effects, instrument);
			}
		}

		public void addTempoInUSQ(long tick, int track, int usq) {
			this.handler.addTempoInUSQ(tick, track, usq);
		}

		public void addTimeSignature(long tick, int track, TGTimeSignature ts) {
			this.handler.addTimeSignature(tick, track, ts);
		}

		public void notifyFinish() {
			this.handler.notifyFinish();
		}
	}
}
