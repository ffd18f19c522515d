/*
 * Serves as the base for every layout: subclasses supply the position and fret-row tables. This
 * class keeps a settable size and horizontal offset, and it scales design coordinates of 1024 by
 * 768 to the main frame.
 */
package com.pelrivik.ui.instrument;

import com.lornetra.ui.MainFrame;

public abstract class InstrumentLayout
{
	/**
	 * getSize returns this field unless a subclass overrides it; the bass, dulcimer and keyboard
	 * layouts do override it, so for them getSize ignores this value.
	 */
	private int	size  = 23;
	private int	xOffset = 0;
	private int	columns = 6;
	private int	width = 1024;
	private int	height = 768;

	public abstract int	getPosition(int index);

	public abstract int[] getFretPositions(int row);

	public final void setSize(int s)
	{ size = s; }

	public int getSize()
	{ return size; }

	public final void setXOffset(int o)
	{ xOffset = o; }

	public final int getXOffset()
	{ return xOffset; }

	public int getColumns()
	{ return columns; }

	/**
	 * The main frame width over the design width, rounded: 1 for frames 512 to 1535 wide.
	 */
	public int scaleWidth()
	{
		return Math.round((float)MainFrame.getInstance().getWidth() / width);
	}

	public int[] scaleToHeight(int[] fret)
	{
		int[] scaledFret = new int[fret.length];
		for (int i = 0; i < scaledFret.length; i++)
		{
			// For example, 100 on a 1536-high frame with getAspectRatio() at 1 gives
			// 100*1536*1/768 = 200.
			scaledFret[i] = (int)Math.round(fret[i] * MainFrame.getInstance().getHeight()
				* MainFrame.getInstance().getAspectRatio() / (double)height);
		}
		return scaledFret;
	}
}
