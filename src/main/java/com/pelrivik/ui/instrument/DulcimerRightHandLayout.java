/*
 * Returns stored positions times scaleWidth() and fret rows passed through scaleToHeight, for a
 * grid of size 17 with four columns.
 */
package com.pelrivik.ui.instrument;

public final class DulcimerRightHandLayout extends InstrumentLayout
{
	/**
	 * Holds 18 descending values, one more than getSize(), so indexes 0 through 17 are valid.
	 */
	private static final int[] positions = {980, 914, 791, 705, 627, 534, 475, 437, 400, 348, 290, 245, 211, 163, 129,
		100, 65, 20};
	/**
	 * All 18 rows hold the same four values, so the row returned does not depend on the row index.
	 */
	private static final int[][] fretPositions = {{123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155},
		{123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155},
		{123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155},
		{123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}, {123, 132, 144, 155}};

	@Override
	public final int getSize()
	{
		return 17;
	}

	@Override
	public final int getColumns()
	{
		return 4;
	}

	@Override
	public final int getPosition(int index)
	{
		return positions[index] * scaleWidth();
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		return scaleToHeight(fretPositions[row]);
	}
}
