/*
 * Serves fixed, unscaled coordinates for a grid of size 20 with four columns. Positions rise from
 * 3 to 925, while the four values in each fret row fall.
 */
package com.pelrivik.ui.instrument;

public final class RotatedBassRightHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 values, so indexes 0 through 20, one past getSize(), are valid.
	 */
	private static final int[] positions = {3, 41, 114, 183, 249, 315, 373, 431, 480, 530, 577, 618, 663, 700, 736, 774,
		805, 840, 870, 900, 925};
	private static final int[][] fretPositions = {{324, 305, 290, 274}, {324, 307, 287, 274}, {327, 308, 289, 274},
		{330, 311, 289, 273}, {329, 310, 289, 271}, {327, 308, 289, 268}, {329, 308, 289, 268}, {330, 308, 289, 267},
		{332, 313, 287, 268}, {332, 310, 287, 267}, {332, 310, 289, 265}, {333, 313, 287, 265}, {336, 311, 286, 265},
		{335, 313, 287, 265}, {333, 313, 289, 264}, {335, 313, 287, 264}, {336, 311, 287, 262}, {338, 311, 284, 259},
		{335, 310, 286, 259}, {338, 311, 284, 259}, {336, 313, 287, 259}};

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
		// Callers receive the shared static row, so any change made to it persists for every
		// instance.
		return fretPositions[row];
	}
}
