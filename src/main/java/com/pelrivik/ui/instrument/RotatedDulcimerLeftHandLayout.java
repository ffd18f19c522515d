/*
 * Holds positions and four-value fret rows for a grid of size 20, scaled to the main frame on each
 * call through the inherited scaleWidth() and scaleToHeight.
 */
package com.pelrivik.ui.instrument;

public final class RotatedDulcimerLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 values falling from 1004 to 75, so indexes 0 through 20 are valid.
	 */
	private static final int[] positions = {1004, 971, 892, 826, 759, 697, 637, 582, 529, 479, 432, 386, 343, 301, 264,
		228, 194, 163, 132, 103, 75};
	private static final int[][] fretPositions = {{217, 206, 194, 186}, {218, 205, 192, 184}, {220, 207, 194, 182},
		{219, 205, 194, 181}, {220, 207, 195, 180}, {218, 208, 193, 182}, {223, 209, 193, 182}, {223, 209, 195, 181},
		{224, 207, 194, 180}, {224, 209, 193, 179}, {226, 210, 195, 179}, {225, 210, 194, 180}, {227, 211, 194, 179},
		{227, 210, 193, 179}, {226, 210, 192, 176}, {226, 210, 193, 177}, {227, 209, 192, 176}, {228, 210, 193, 177},
		{228, 210, 194, 176}, {228, 211, 192, 176}, {229, 210, 193, 175}};

	@Override
	public final int getSize()
	{
		return 20;
	}

	@Override
	public final int getColumns()
	{
		return 4;
	}

	@Override
	public final int getPosition(int index)
	{
		// Below 512 pixels wide scaleWidth() rounds to 0, so every position comes back as 0.
		return positions[index] * scaleWidth();
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		return scaleToHeight(fretPositions[row]);
	}
}
