/*
 * Holds a grid that keeps the inherited size field, 23 by default, and six columns, since neither
 * getSize nor getColumns is overridden. getPosition and getFretPositions return stored values
 * unscaled. The two scaling methods are overridden against a 1024-wide, 700-high reference and are
 * not called by the lookups here.
 */
package com.pelrivik.ui.instrument;

import com.lornetra.ui.MainFrame;

public final class GuitarLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 24 ascending values, one more than the default size of 23.
	 */
	private static final int[] positions = {3, 39, 112, 173, 234, 292, 347, 398, 446, 490, 533, 572, 611, 645, 678, 710,
		740, 771, 796, 823, 845, 870, 891, 913};
	private static final int[][]	fretPositions = {{60, 73, 87, 102, 117, 132}, {59, 73, 87, 102, 117, 132},
		{59, 73, 87, 102, 117, 132}, {58, 73, 87, 102, 117, 132}, {56, 69, 85, 101, 118, 135},
		{56, 68, 85, 101, 118, 135}, {56, 68, 84, 101, 118, 135}, {55, 67, 84, 101, 118, 135},
		{55, 67, 84, 101, 118, 135}, {54, 67, 84, 101, 118, 135}, {54, 67, 84, 101, 118, 135},
		{53, 66, 84, 101, 118, 135}, {53, 66, 84, 101, 118, 135}, {52, 66, 84, 101, 118, 135},
		{52, 66, 84, 102, 118, 135}, {51, 66, 84, 101, 118, 135}, {49, 65, 83, 100, 120, 137},
		{49, 65, 83, 100, 120, 137}, {48, 65, 83, 100, 120, 137}, {48, 66, 83, 101, 120, 137},
		{47, 66, 83, 101, 120, 137}, {47, 66, 83, 101, 120, 137}, {47, 66, 83, 101, 120, 137},
		{47, 66, 83, 101, 120, 137}};

	@Override
	public final int getPosition(int index)
	{
		return positions[index];
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		return fretPositions[row];
	}

	@Override
	public final int scaleWidth()
	{
		final int imageWidth = 1024;
		// A 1920-wide frame gives 1920/1024 = 1.875, which rounds to 2.
		return Math.round((float)MainFrame.getInstance().getWidth() / imageWidth);
	}

	@Override
	public final int[] scaleToHeight(int[] fret)
	{
		final int imageHeight = 700;
		int[] scaledFret = new int[fret.length];
		for (int i = 0; i < scaledFret.length; i++)
		{
			// Uses float math with no aspect-ratio factor, unlike the inherited version: 60 on a
			// 1400-high frame gives 60*1400/700 = 120. The result is a new array, so the table
			// stays unchanged.
			scaledFret[i] = Math.round((float)fret[i] * MainFrame.getInstance().getHeight() / imageHeight);
		}
		return scaledFret;
	}
}
