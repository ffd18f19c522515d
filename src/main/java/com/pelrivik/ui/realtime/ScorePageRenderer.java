/*
 * Draws the notes of a MIDI sequence as tablature onto fixed-size page images and stores each page
 * in a table keyed by the last tick drawn on it. renderSequence walks the track of the main
 * channel and, when auto channel switching is on, the track of each marker channel from its start
 * tick. It keeps note messages carried as control changes, builds a text label per note and
 * advances a horizontal offset, drawing bar lines, instrument names and row labels along the way.
 * Each page records tick and x pairs through recordTick, which ScoreCursorPanel later reads to
 * place its cursor. Positions are kept in a 974 by 125 design space and scaled to the page's pixel
 * size.
 */
package com.pelrivik.ui.realtime;

import com.pelrivik.io.midi.Timeline;
import com.lornetra.common.ChannelFlags;
import com.lornetra.common.Note;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

public final class ScorePageRenderer {
	private TabTemplate settings;
	private String[] rowLabels;
	private String leadingText;
	private String trailingText;
	private String markerText;
	private String tempoText;
	private String dynamicText;
	private String articulationText;
	private String tempoChangeText;
	private String fermataText;
	/**
	 * Template number of the last instrument label on this page; 0 means none yet, so the first
	 * one adds space instead of redrawing row labels.
	 */
	private int lastTrackId = 0;
	/**
	 * Horizontal drawing position in design units; starts at 15 on each page.
	 */
	private float xOffset = 15.0F;
	/**
	 * Last plain note drawn; starts as a sentinel with tick -1 so the first note skips the bar
	 * test.
	 */
	private Note lastNote;
	/**
	 * Offset of lastNote inside its bar, in ticks.
	 */
	private long pageTick = 0L;
	private int pageTicks;
	/**
	 * Counts bar lines drawn since the last counter reset.
	 */
	private int pageCount;
	/**
	 * Set once a linked note writes its symbol, so further linked notes draw nothing until the
	 * next plain note clears it.
	 */
	private boolean labelWritten;
	/**
	 * Kept across renders and keyed by Long tick.
	 */
	private Hashtable pages;
	private Timeline currentPage;
	private double widthRatio;
	private double heightRatio;
	private int pageWidth;
	private int pageHeight;
	private int designWidth;
	private int designHeight;
	/**
	 * Set by create; getInstance returns null until then.
	 */
	private static ScorePageRenderer instance;

	public ScorePageRenderer() {
		// Ticks per bar for the bar-line test: four times the sequence resolution, e.g. 1920 at
		// resolution 480.
		this.pageTicks = MidiPlayer.getInstance().getSequence().getResolution() << 2;
		MidiPlayer.getInstance();
		MidiPlayer.getTickMap().getBarsPerLine();
		this.pageCount = 0;
		MidiPlayer.getInstance();
		MidiPlayer.getTickMap().getLyricsOrientation();
		this.pages = new Hashtable();
		this.widthRatio = 0.951171875D;
		this.heightRatio = 0.17857143D;
		this.pageWidth = (int) Math.round(MainFrame.getInstance().getWidth() * this.widthRatio);
		this.pageHeight = (int) Math.round(MainFrame.getInstance().getHeight() * this.heightRatio);
		this.designWidth = 974;
		this.designHeight = 125;
		this.resetCursor();
	}

	public static ScorePageRenderer create() {
		instance = new ScorePageRenderer();
		return instance;
	}

	public static ScorePageRenderer getInstance() {
		return instance;
	}

	public final Hashtable getPages() {
		return this.pages;
	}

	public final void renderSequence(TabTemplate template, Sequence sequence, Hashtable trackIndexes) {
		MidiPlayer.getInstance();
		TrackSettings trackSettings = MidiPlayer.getTickMap();
		// Slot 0 is the main channel from tick 0. Slots 1 onward hold marker channels and their
		// start ticks, or -1 when switching is off, which ends the segment loop after slot 0.
		int[] channels = new int[trackSettings.getMarkerChannels().length + 1];
		long[] startTicks = new long[trackSettings.getMarkerTicks().length + 1];
		channels[0] = trackSettings.getChannelNumber();
		startTicks[0] = 0L;
		int index;
		int channel;
		if (trackSettings.isAutoSwitchChannel()) {
			for (index = 0; index < trackSettings.getMarkerChannels().length; ++index) {
				channels[index + 1] = trackSettings.getMarkerChannels()[index];
				startTicks[index + 1] = trackSettings.getMarkerTicks()[index];
			}
		} else {
			for (index = 1; index <= trackSettings.getMarkerChannels().length; ++index) {
				channels[index] = -1;
				startTicks[index] = -1L;
			}
		}

		// Must come before the first newPage, which draws rowLabels.
		this.loadSettings(template);

		for (index = 0; index < channels.length; ++index) {
			if ((channel = channels[index]) == -1) {
				break;
			}

			// trackIndexes must map every used channel to a track index; a missing channel makes
			// the unboxing fail.
			int trackIndex = ((Integer) trackIndexes.get(channels[index])).intValue();
			long startTick = startTicks[index];
			// A segment runs to the next segment's start or past the sequence end; e.g. starts 0
			// and 3840 give ranges [0, 3840) and [3840, length + 1).
			long endTick = sequence.getTickLength() + 1L;
			if (index < channels.length - 1 && startTicks[index + 1] != -1L) {
				endTick = startTicks[index + 1];
			}

			Track track = sequence.getTracks()[trackIndex];

			for (int eventIndex = 0; eventIndex < track.size(); ++eventIndex) {
				MidiEvent event = track.get(eventIndex);
				if (event.getTick() >= startTick && event.getTick() < endTick) {
					MidiMessage message;
					if ((message = event.getMessage()) instanceof ShortMessage) {
						ShortMessage shortMessage;
						// control change messages on controllers 111 to 116
						if ((shortMessage = (ShortMessage) message).getCommand() == ShortMessage.CONTROL_CHANGE && (shortMessage.getData1() == 111 || shortMessage.getData1() == 112 || shortMessage.getData1() == 113 || shortMessage.getData1() == 114 || shortMessage.getData1() == 115 || shortMessage.getData1() == 116)) {
							// Only note messages of type 0 or 3 on this segment's channel are
							// drawn.
							if (shortMessage instanceof NoteMessage && (((NoteMessage) shortMessage).getMessageType() == 0 || ((NoteMessage) shortMessage).getMessageType() == 3)) {
								Note note = ((NoteMessage) shortMessage).getNote();
								if (shortMessage.getChannel() == channel) {
									Graphics2D graphics;
									if (this.currentPage != null) {
										graphics = (Graphics2D) this.currentPage.getImage().getGraphics();
									} else {
										graphics = this.newPage();
									}

									int stringNumber = note.getStringNumber();
									long tick = note.getTick();
									String label = "";
									// Plain notes show their fret and clear labelWritten; a note
									// with linkIndex above 0 gets a symbol only if its source tick
									// equals lastNote's tick and no symbol was written since.
									if (note.getLinkIndex() == -1 && note.getTechnique() == 0) {
										label = String.valueOf(note.getFret());
										this.labelWritten = false;
									} else if (note.getLinkIndex() > 0 && note.getSourceTick() == this.lastNote.getTick() && !this.labelWritten) {
										if (note.getTechnique() == 4) {
											label = this.leadingText + String.valueOf(note.getFret());
											this.labelWritten = true;
										} else if (note.getTechnique() == 5) {
											label = this.trailingText + String.valueOf(note.getFret());
											this.labelWritten = true;
										} else if (note.getTechnique() == 13) {
											label = " " + this.leadingText;
											this.labelWritten = true;
										} else if (note.getTechnique() == 14) {
											label = " " + this.trailingText;
											this.labelWritten = true;
										} else if (note.getTechnique() == 2) {
											label = this.markerText;
											this.labelWritten = true;
										} else if (note.getTechnique() == 3) {
											label = this.markerText;
											this.labelWritten = true;
										} else if (note.getTechnique() == 11) {
											label = this.tempoChangeText;
											this.labelWritten = true;
										} else if (note.getTechnique() != 7 && note.getTechnique() != 6) {
											if (note.getTechnique() == 9) {
												label = this.dynamicText;
												this.labelWritten = true;
											} else if (note.getTechnique() == 10) {
												label = this.articulationText;
												this.labelWritten = true;
											} else if (note.getTechnique() == 12) {
												label = this.fermataText;
												this.labelWritten = true;
											}
										} else {
											label = this.tempoText;
											this.labelWritten = true;
										}
									}

									// A new plain label moves 30 units right; a symbol for a note
									// without its own label moves 15, placing it between fret
									// numbers. Empty labels do not move.
									if (tick != this.lastNote.getTick() && !label.equals("") && note.getLinkIndex() == -1) {
										this.xOffset += 30.0F;
									} else if (!label.equals("") && (note.getLabel() == null || note.getLabel().length() == 0) && (note.getTechnique() != 0 || note.getLinkIndex() >= 0)) {
										this.xOffset += 15.0F;
									}

									// String 6 gives y 35 and string 1 gives y 100, 13 units
									// apart.
									int rowY = 35 + (6 - stringNumber) * 13;
									// the page is full: store it and start a new one
									if (this.scaleX(this.xOffset) >= this.pageWidth - 30) {
										int lastIndex;
										if ((lastIndex = this.currentPage.getTimes().size() - 1) >= 0) {
											this.pages.put(this.currentPage.getTimes().get(lastIndex), this.currentPage);
											this.currentPage.getImage().flush();
										}

										graphics = this.newPage();
										this.resetCounters();
										this.xOffset += 30.0F;
									}

									boolean barDrawn = false;
									if (!label.equals("")) {
										if (this.lastNote.getTick() >= 0L) {
											// Example at 1920 ticks per bar: lastNote at 1800
											// gives pageTick 1800; a note at 2000 adds 200 for
											// 2000, which reaches 1920, so a bar line is drawn.
											this.pageTick = this.lastNote.getTick() % this.pageTicks;
											long tickDelta;
											// crossing a bar boundary draws a bar line
											if ((tickDelta = note.getTick() - this.lastNote.getTick()) + this.pageTick >= this.pageTicks) {
												// A linked note crossing the bar draws its symbol
												// before the bar line, and barDrawn then stops the
												// second draw below; this early symbol is not passed
												// to recordTick.
												if (note.getLinkIndex() >= 0) {
													graphics.setColor(Color.DARK_GRAY);
													graphics.setFont(new Font("Courier New", Font.BOLD, 14));
													graphics.drawString(label, (float) this.scaleX(this.xOffset), (float) this.scaleY(rowY));
													this.xOffset += 30.0F;
												}

												graphics.setPaint(Color.GRAY);
												graphics.draw(new Line2D.Double(this.scaleX(this.xOffset), this.scaleY(30.0D), this.scaleX(this.xOffset), this.scaleY(95.0D)));
												this.xOffset += 30.0F;
												++this.pageCount;
												barDrawn = true;
											} else {
												this.pageTick += tickDelta;
											}
										}

										// The instrument's template replaces the symbols and row
										// labels for later notes; this note's label was already
										// built from the previous template.
										if (note.getInstrument() != this.lastNote.getInstrument()) {
											graphics.setColor(Color.BLACK);
											graphics.setFont(new Font("Courier New", Font.BOLD, 14));
											int instrument = note.getInstrument();
											MidiPlayer.getInstance();
											TabTemplate instrumentTemplate = new TabTemplate();
											ChannelRouting routing;
											ChannelFlags flags;
											// A new default TabTemplate is used when the
											// instrument's entry names no template.
											if ((flags = (routing = MidiPlayer.getRouting()).getInstrumentTable().getEntry(instrument)).getTemplateName() != null && flags.getTemplateName().length() > 0) {
												instrumentTemplate = MidiPlayer.findInstrument(flags.getTemplateName());
											}

											String instrumentName = routing.getInstrumentName(instrument);
											this.loadSettings(instrumentTemplate);
											graphics.drawString(instrumentName, (float) this.scaleX(this.xOffset), (float) this.scaleY(15.0D));
											this.recordTick(tick);
											// If a template was already shown on this page, the
											// new one's row labels are drawn just left of xOffset;
											// the first template on a page only adds 30 units of
											// space.
											if (this.settings.getTemplateNum() != this.lastTrackId) {
												if (this.lastTrackId != 0) {
													for (int row = 0; row < this.rowLabels.length; ++row) {
														graphics.setColor(Color.BLACK);
														if (this.rowLabels[row] != null) {
															graphics.drawString(this.rowLabels[row], (float) this.scaleX(this.xOffset - 15.0F), (float) this.scaleY(30 + 13 * row + 3));
														}
													}
												} else {
													this.xOffset += 30.0F;
												}
											}

											note.getInstrument();
											this.lastTrackId = this.settings.getTemplateNum();
										}

										// Plain notes always draw here; linked notes draw only if
										// no bar line already drew their symbol.
										if (!barDrawn || note.getLinkIndex() == -1) {
											graphics.setColor(Color.DARK_GRAY);
											graphics.setFont(new Font("Courier New", Font.BOLD, 14));
											graphics.drawString(label, (float) this.scaleX(this.xOffset), (float) this.scaleY(rowY));
											this.recordTick(tick);
										}
									}

									// Linked notes with a technique other than 0 never replace
									// lastNote, so later symbols keep comparing against the plain
									// note's tick.
									if (note.getTechnique() == 0 || note.getLinkIndex() == -1) {
										this.lastNote = note;
									}
								}
							}
						}
					}
				}
			}
		}

		int lastIndex;
		// Stores the open page under its last tick, then resets state and clears currentPage so
		// the next render starts a new page while pages keeps earlier ones.
		if (this.currentPage != null && (lastIndex = this.currentPage.getTimes().size() - 1) >= 0) {
			this.pages.put(this.currentPage.getTimes().get(lastIndex), this.currentPage);
			this.currentPage.getImage().flush();
		}

		this.resetCursor();
		this.currentPage = null;
	}

	/**
	 * Each row label is the text before the first comma of a string setting. Strings 1 to 4 need a
	 * comma or substring throws; null or empty strings 5 and 6 leave their rows null and undrawn.
	 */
	private void loadSettings(TabTemplate template) {
		this.settings = template;
		this.leadingText = this.settings.getHammerOn();
		this.trailingText = this.settings.getPullOff();
		this.settings.getRelease();
		this.markerText = this.settings.getBend();
		this.tempoText = this.settings.getSlideUp();
		this.dynamicText = this.settings.getRightHandTap();
		this.tempoChangeText = this.settings.getCloseHarmonic();
		this.fermataText = this.settings.getDamp();
		this.articulationText = "^^^";
		this.rowLabels = new String[6];
		String tuning = this.settings.getFirstString();
		this.rowLabels[0] = tuning.substring(0, tuning.indexOf(","));
		tuning = this.settings.getSecondString();
		this.rowLabels[1] = tuning.substring(0, tuning.indexOf(","));
		tuning = this.settings.getThirdString();
		this.rowLabels[2] = tuning.substring(0, tuning.indexOf(","));
		tuning = this.settings.getFourthString();
		this.rowLabels[3] = tuning.substring(0, tuning.indexOf(","));
		if ((tuning = this.settings.getFifthString()) != null && tuning.length() > 0) {
			this.rowLabels[4] = tuning.substring(0, tuning.indexOf(","));
		}

		if ((tuning = this.settings.getSixthString()) != null && tuning.length() > 0) {
			this.rowLabels[5] = tuning.substring(0, tuning.indexOf(","));
		}

	}

	/**
	 * Clears the page counters and restores the tick -1 sentinel note, so the first note of a
	 * render skips the bar test and counts as a new tick.
	 */
	private void resetCursor() {
		this.resetCounters();
		this.lastNote = new Note(0);
		this.lastNote.setTick(-1L);
		this.lastNote.setLinkIndex(-1);
	}

	private void resetCounters() {
		this.lastTrackId = 0;
		this.xOffset = 15.0F;
		this.pageTick = 0L;
		this.pageCount = 0;
	}

	/**
	 * Appends a tick with the current xOffset only when it differs from the page's last tick,
	 * keeping times and values paired by index.
	 */
	private void recordTick(long tick) {
		ArrayList ticks;
		int size;
		if ((size = (ticks = this.currentPage.getTimes()).size()) == 0 || tick != ((Long) ticks.get(size - 1)).longValue()) {
			ticks.add(Long.valueOf(tick));
			this.currentPage.getValues().add(new Float(this.xOffset));
		}

	}

	/**
	 * Starts an ARGB page at the current pixel size, makes it currentPage and draws the staff rows
	 * before returning its graphics for note drawing.
	 */
	private Graphics2D newPage() {
		Timeline page;
		(page = new Timeline()).setImage(new BufferedImage(this.pageWidth, this.pageHeight, BufferedImage.TYPE_INT_ARGB));
		this.currentPage = page;
		Graphics2D graphics;
		(graphics = this.currentPage.getImage().createGraphics()).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		graphics.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		graphics.setPaint(Color.DARK_GRAY);
		graphics.setFont(new Font("Courier New", Font.BOLD, 14));
		this.drawRowLabels(graphics);
		return graphics;
	}

	/**
	 * Rows are 13 design units apart from y 30 to 95; each label sits at x 5 just below its line,
	 * and the line runs from x 25 to the design width.
	 */
	private void drawRowLabels(Graphics2D graphics) {
		for (int row = 0; row < this.rowLabels.length; ++row) {
			if (this.rowLabels[row] != null && this.rowLabels[row].length() > 0) {
				graphics.setFont(new Font("Courier New", Font.BOLD, 14));
				graphics.setPaint(Color.BLACK);
				graphics.drawString(this.rowLabels[row], (int) this.scaleX(5.0D), (int) this.scaleY(30 + 13 * row + 3));
				graphics.setFont(new Font("Courier New", Font.PLAIN, 12));
				graphics.setPaint(Color.GRAY);
				graphics.draw(new Line2D.Double(this.scaleX(25.0D), this.scaleY(30 + 13 * row), this.scaleX(this.designWidth), this.scaleY(30 + 13 * row)));
			}
		}

	}

	/**
	 * Maps design units to pixels; e.g. pageWidth 487 with designWidth 974 maps 100 to 50.
	 */
	private double scaleX(double value) {
		return value * ((double) this.pageWidth / (double) this.designWidth);
	}

	private double scaleY(double value) {
		return value * ((double) this.pageHeight / (double) this.designHeight);
	}
}
