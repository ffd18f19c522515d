/*
 * Serves fixed, unscaled coordinates for a grid of size 20 with four columns. Positions fall from
 * 996 to 70, and the four values in each fret row fall from left to right.
 */
package com.pelrivik.ui.instrument;

public final class RotatedBassLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 values, one more than getSize(), so indexes 0 through 20 are valid.
	 */
	private static final int[] positions = {996, 966, 887, 821, 754, 692, 632, 577, 524, 474, 427, 381, 338, 296, 259,
		223, 189, 158, 127, 98, 70};
	private static final int[][] fretPositions = {{321, 305, 287, 275}, {321, 307, 287, 273}, {321, 307, 287, 270},
		{324, 307, 287, 268}, {326, 307, 289, 267}, {330, 308, 286, 270}, {330, 310, 286, 270}, {330, 310, 289, 268},
		{332, 307, 287, 267}, {332, 310, 286, 265}, {335, 311, 289, 265}, {333, 311, 287, 267}, {336, 313, 287, 265},
		{336, 311, 286, 265}, {335, 311, 284, 261}, {335, 311, 286, 262}, {336, 310, 284, 261}, {338, 311, 286, 262},
		{338, 311, 287, 261}, {338, 311, 286, 259}, {339, 311, 286, 259}};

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
		// Returns the shared static row itself, not a copy, so writes to it affect every instance.
		return fretPositions[row];
	}
}
