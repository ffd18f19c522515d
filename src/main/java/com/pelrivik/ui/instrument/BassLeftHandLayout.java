/*
 * Serves fixed, unscaled coordinates for a grid of size 20 with four columns: getPosition reads
 * one value per index and getFretPositions reads one four-value row.
 */
package com.pelrivik.ui.instrument;

public final class BassLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 ascending values, one more than getSize(), so indexes 0 through 20 are valid.
	 */
	private static final int[] positions = {2, 38, 115, 187, 253, 310, 370, 425, 480, 530, 575, 626, 660, 700, 739, 776,
		810, 837, 868, 895, 925};
	private static final int[][] fretPositions = {{120, 138, 156, 170}, {116, 133, 156, 170}, {116, 133, 153, 170},
		{117, 135, 153, 172}, {116, 135, 156, 173}, {116, 135, 156, 175}, {114, 135, 156, 176}, {114, 133, 157, 176},
		{113, 133, 156, 176}, {111, 133, 154, 176}, {110, 133, 154, 176}, {110, 132, 154, 178}, {108, 133, 154, 178},
		{105, 132, 156, 178}, {104, 132, 156, 181}, {107, 130, 154, 179}, {105, 130, 156, 179}, {102, 127, 156, 178},
		{102, 129, 156, 181}, {102, 129, 156, 181}, {102, 129, 156, 181}};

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
		// Hands back the shared static row, so a caller that writes into it changes it for every
		// instance.
		return fretPositions[row];
	}
}
