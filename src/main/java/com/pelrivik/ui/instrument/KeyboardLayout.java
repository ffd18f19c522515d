/*
 * Serves a single-column layout of size 87 with fixed, unscaled values: getPosition reads one
 * ascending coordinate per index, and each fret row holds one value.
 */
package com.pelrivik.ui.instrument;

public final class KeyboardLayout extends InstrumentLayout
{
	/**
	 * Holds 88 ascending values, one more than getSize(), so indexes 0 through 87 are valid.
	 */
	private static final int[] positions = {32, 46, 52, 71, 78, 90, 100, 107, 125, 132, 143, 153, 162, 174, 179, 199,
		206, 217, 228, 235, 253, 260, 273, 281, 292, 302, 310, 328, 335, 344, 356, 363, 381, 388, 398, 409,
		416, 430, 437, 454, 462, 472, 485, 493, 512, 516, 531, 537, 547, 559, 566, 585, 590, 603, 614, 623,
		642, 646, 659, 666, 677, 687, 695, 713, 719, 732, 741, 747, 766, 772, 784, 793, 801, 813, 820, 840,
		845, 860, 867, 876, 895, 900, 912, 920, 932, 942, 950, 968};
	/**
	 * Holds 88 one-element rows, matching getColumns() of 1; each row holds either 260 or 220.
	 */
	private static final int[][] fretPositions = {{260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {260}, {220},
		{260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260},
		{220}, {260}, {260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {220}, {260}, {260},
		{220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220},
		{260}, {260}, {220}, {260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {260}, {220},
		{260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260}, {260}, {220}, {260}, {220}, {260},
		{220}, {260}, {260}};

	@Override
	public final int getSize()
	{
		return 87;
	}

	@Override
	public final int getColumns()
	{
		return 1;
	}

	@Override
	public final int getPosition(int index)
	{
		return positions[index];
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		// Returns the shared static one-element array, so a caller that writes into it changes it
		// for every instance.
		return fretPositions[row];
	}
}
