/*
 * Serves fixed, unscaled coordinates for a grid of size 20 with four columns: one position per
 * index and one four-value row per row index.
 */
package com.pelrivik.ui.instrument;

public final class BassRightHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 values falling from 996 to 74, one more than getSize(), so indexes 0 through 20 are
	 * valid.
	 */
	private static final int[]	positions = {996, 964, 891, 824, 757, 694, 634, 580, 527, 476, 427, 383, 342, 301,
		264, 228, 192, 162, 129, 103, 74};
	private static final int[][]	fretPositions = {{120, 138, 156, 172}, {117, 135, 156, 172}, {118, 136, 154, 172},
		{117, 136, 156, 173}, {115, 135, 156, 176}, {115, 133, 156, 175}, {111, 132, 157, 175}, {113, 133, 157, 175},
		{113, 135, 158, 178}, {113, 135, 157, 178}, {110, 133, 157, 178}, {108, 133, 158, 176}, {108, 133, 156, 179},
		{108, 133, 154, 179}, {108, 133, 157, 181}, {108, 133, 156, 182}, {106, 132, 157, 179}, {105, 133, 157, 181},
		{105, 130, 157, 181}, {103, 132, 157, 179}, {104, 132, 156, 181}};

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
		return positions[index];
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		// Returns the shared static row itself, so a caller that writes into it changes it for
		// every instance.
		return fretPositions[row];
	}
}
