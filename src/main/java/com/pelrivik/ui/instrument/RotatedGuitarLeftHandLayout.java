/*
 * Holds a grid that keeps the inherited size field, 23 by default, and six columns. Its lookups
 * return stored values unscaled, while scaleWidth and scaleToHeight are overridden against a
 * 1024-wide, 700-high reference. Positions fall from 995 to 88, and the six values in each fret
 * row fall from left to right.
 */
package com.pelrivik.ui.instrument;

import com.lornetra.ui.MainFrame;

public final class RotatedGuitarLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 24 values, one more than the default size of 23.
	 */
	private static final int[] positions = {995, 963, 891, 827, 768, 711, 657, 608, 557, 514, 471, 430, 391, 355, 320,
		291, 260, 230, 203, 177, 152, 130, 110, 88};
	private static final int[][] fretPositions = {{380, 366, 353, 339, 324, 310}, {380, 366, 353, 339, 324, 310},
		{382, 366, 353, 339, 324, 309}, {382, 366, 353, 339, 324, 309}, {383, 367, 353, 339, 324, 308},
		{383, 367, 353, 339, 324, 308}, {384, 368, 353, 339, 323, 307}, {384, 368, 353, 339, 323, 307},
		{385, 369, 353, 339, 323, 306}, {385, 369, 353, 339, 323, 306}, {386, 370, 353, 339, 323, 305},
		{386, 370, 353, 339, 323, 305}, {387, 370, 353, 339, 323, 304}, {387, 370, 353, 339, 323, 304},
		{388, 371, 354, 339, 323, 303}, {389, 371, 354, 339, 323, 303}, {389, 372, 355, 339, 323, 302},
		{390, 372, 355, 339, 323, 302}, {391, 373, 356, 339, 323, 302}, {392, 373, 356, 339, 323, 302},
		{393, 374, 357, 339, 323, 302}, {393, 374, 357, 339, 323, 302}, {394, 375, 358, 339, 323, 301},
		{394, 375, 358, 339, 323, 301}};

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
		// A frame 3000 wide gives 2.93, which rounds to 3.
		return Math.round((float)MainFrame.getInstance().getWidth() / imageWidth);
	}

	@Override
	public final int[] scaleToHeight(int[] fret)
	{
		final int imageHeight = 700;
		int[] scaledFret = new int[fret.length];
		for (int i = 0; i < scaledFret.length; i++)
		{
			// Uses float math without the base class's aspect-ratio factor: 380 on a 350-high
			// frame gives 380*350/700 = 190.
			scaledFret[i] = Math.round((float)fret[i] * MainFrame.getInstance().getHeight() / imageHeight);
		}
		return scaledFret;
	}
}
