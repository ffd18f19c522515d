/*
 * Holds a grid that keeps the inherited size field, 23 by default, and six columns. Its lookups
 * return stored values unscaled. scaleWidth and scaleToHeight are overridden against a 1024-wide,
 * 768-high reference and are not called by the lookups here.
 */
package com.pelrivik.ui.instrument;

import com.lornetra.ui.MainFrame;

public final class GuitarRightHandLayout extends InstrumentLayout
{
	/**
	 * Holds 24 values falling from 996 to 89, one more than the default size of 23.
	 */
	private static final int[] positions = {996, 959, 890, 827, 765, 711, 657, 600, 559, 515, 466, 428, 390, 354, 319,
		287, 258, 228, 200, 176, 153, 130, 109, 89};
	private static final int[][]	fretPositions = {{60, 72, 87, 101, 115, 130}, {60, 72, 85, 100, 115, 130},
		{59, 71, 85, 100, 115, 130}, {59, 71, 85, 100, 115, 130}, {58, 70, 85, 100, 115, 130},
		{58, 70, 85, 100, 115, 130}, {56, 69, 85, 102, 118, 131}, {56, 69, 85, 102, 118, 131},
		{54, 69, 85, 102, 118, 132}, {54, 69, 85, 102, 118, 132}, {52, 68, 84, 102, 118, 133},
		{52, 68, 84, 102, 118, 133}, {51, 67, 84, 102, 118, 133}, {51, 67, 84, 102, 118, 133},
		{49, 66, 84, 102, 118, 133}, {49, 66, 84, 102, 118, 133}, {47, 65, 83, 102, 119, 134},
		{47, 65, 83, 102, 119, 134}, {46, 64, 82, 101, 119, 135}, {46, 64, 82, 101, 119, 135},
		{45, 63, 82, 100, 118, 136}, {45, 63, 82, 100, 118, 136}, {45, 63, 82, 100, 118, 136},
		{45, 63, 82, 100, 118, 136}};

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
		// A 700-wide frame gives 0.68, which rounds to 1; below 512 wide the result rounds to 0.
		return Math.round((float)MainFrame.getInstance().getWidth() / imageWidth);
	}

	@Override
	public final int[] scaleToHeight(int[] fret)
	{
		final int imageHeight = 768;
		int[] scaledFret = new int[fret.length];
		for (int i = 0; i < scaledFret.length; i++)
		{
			// Uses float math without the aspect-ratio factor: 60 on a 1536-high frame gives
			// 60*1536/768 = 120. A new array is returned, so the table is untouched.
			scaledFret[i] = Math.round((float)fret[i] * MainFrame.getInstance().getHeight() / imageHeight);
		}
		return scaledFret;
	}
}
