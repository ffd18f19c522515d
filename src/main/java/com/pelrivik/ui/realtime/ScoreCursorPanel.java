/*
 * Moves and draws a red playback cursor over score page images made by ScorePageRenderer.
 * syncToPages takes that renderer's page table, whose keys are each page's last recorded tick, and
 * picks the first page ending at or after the last seen tick. seekToTick then asks the current
 * page for the x position of a note's tick, stepping forward or back through the sorted keys until
 * a page holds it, and paintComponent draws that page with the cursor. syncToPages must run before
 * painting or seeking, because both read the current page.
 */
package com.pelrivik.ui.realtime;

import com.pelrivik.io.midi.Timeline;
import com.lornetra.common.AppConfig;
import com.lornetra.common.Note;
import com.lornetra.ui.MainFrame;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JPanel;

public final class ScoreCursorPanel extends JPanel {
	private Hashtable pages;
	private List pageKeys;
	private Timeline currentPage;
	private int pageIndex;
	private double widthRatio;
	private double heightRatio;
	private int designWidth;
	private int designHeight;
	private int scaledWidth;
	private int scaledHeight;
	/**
	 * -1 until the first seek, so the first note with a non-negative tick always counts as new and
	 * searches forward.
	 */
	private long lastTick;
	/**
	 * Position in design units, scaled only at paint time; stays negative when no page reached
	 * holds the tick.
	 */
	private float cursorX;

	public ScoreCursorPanel() {
		this.pageKeys = null;
		this.pageIndex = 0;
		this.widthRatio = 0.951171875D;
		this.heightRatio = 0.17857143D;
		this.designWidth = 974;
		this.designHeight = 125;
		// With a 1024 by 700 frame these ratios give 974 by 125 pixels, the design size, so both
		// scale factors in paintComponent are 1.
		this.scaledWidth = (int) Math.round(MainFrame.getInstance().getWidth() * this.widthRatio);
		this.scaledHeight = (int) Math.round(MainFrame.getInstance().getHeight() * this.heightRatio);
		this.lastTick = -1L;
		this.cursorX = 0.0F;
		System.out.println("OS Name: " + AppConfig.getOsName());
		// A wider design width lowers scaleX in paintComponent, so the cursor x is scaled down
		// relative to the page image.
		if (AppConfig.getOsName().indexOf("mac") >= 0) {
			this.designWidth += AppConfig.getMacWidthOffset();
		}

	}

	@Override
	public final void paintComponent(Graphics graphics) {
		Graphics2D g2d;
		(g2d = (Graphics2D) graphics).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g2d.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
		g2d.clearRect(0, 0, this.getWidth(), this.getHeight());
		g2d.drawImage(this.currentPage.getImage(), 0, 0, this.scaledWidth, this.scaledHeight, this);
		// 30 to 95 are the design y values of the top and bottom staff lines that
		// ScorePageRenderer draws.
		double scaleX = (double) this.scaledWidth / (double) this.designWidth;
		double scaleY = (double) this.scaledHeight / (double) this.designHeight;
		g2d.setPaint(Color.RED);
		g2d.draw(new Line2D.Double(this.cursorX * scaleX, 30.0D * scaleY, this.cursorX * scaleX, 95.0D * scaleY));
		g2d.draw(new Line2D.Double(this.cursorX * scaleX, 30.0D * scaleY, this.cursorX * scaleX, 95.0D * scaleY));
	}

	public final synchronized void seekToTick(Note note) {
		long tick;
		// Only plain notes (technique 0, link -1) with a tick different from the last one move the
		// cursor; repeats and linked notes leave it in place.
		if ((tick = note.getTick()) != this.lastTick && note.getTechnique() == 0 && note.getLinkIndex() == -1) {
			this.cursorX = 0.0F;
			// a negative position means the tick is not on the current page
			if (tick > this.lastTick) {
				// Each loop ends when some page holds the tick, or when no page is left in that
				// direction; the cursor then stays negative, off the page.
				do {
					this.cursorX = this.currentPage.getValueAt(tick);
					if (this.cursorX < 0.0F && !this.stepForward()) {
						break;
					}
				} while (this.cursorX < 0.0F);
			} else {
				do {
					this.cursorX = this.currentPage.getValueAt(tick);
					if (this.cursorX < 0.0F && !this.stepBack()) {
						break;
					}
				} while (this.cursorX < 0.0F);
			}

			this.lastTick = tick;
			this.repaint();
		}
	}

	/**
	 * Shows the page at pageIndex, then leaves pageIndex one past it. Returns false when no page
	 * is left.
	 */
	private synchronized boolean stepForward() {
		this.ensureKeys();
		if (this.pageIndex < this.pageKeys.size()) {
			this.currentPage = (Timeline) this.pages.get(this.pageKeys.get(this.pageIndex));
			++this.pageIndex;
			return true;
		}
		return false;
	}

	/**
	 * Moves pageIndex back one, then shows that page; returns false when pageIndex is already 0.
	 */
	private synchronized boolean stepBack() {
		this.ensureKeys();
		if (this.pageIndex > 0) {
			--this.pageIndex;
			this.currentPage = (Timeline) this.pages.get(this.pageKeys.get(this.pageIndex));
			return true;
		}
		return false;
	}

	/**
	 * Picks the first sorted key not below lastTick, since a page's key is the last tick drawn on
	 * it. If every key is below lastTick, currentPage and pageIndex keep their old values.
	 */
	public final synchronized void syncToPages() {
		this.pages = ScorePageRenderer.getInstance().getPages();
		this.ensureKeys();

		for (int index = 0; index < this.pageKeys.size(); ++index) {
			if (this.lastTick <= ((Long) this.pageKeys.get(index)).longValue()) {
				this.currentPage = (Timeline) this.pages.get(this.pageKeys.get(index));
				this.pageIndex = index;
				return;
			}
		}

	}

	/**
	 * Keys are Long ticks sorted ascending; the list is built only while pageKeys is null.
	 */
	private void ensureKeys() {
		if (this.pageKeys == null) {
			this.pageKeys = new ArrayList(this.pages.keySet());
			Collections.sort(this.pageKeys);
		}

	}
}
