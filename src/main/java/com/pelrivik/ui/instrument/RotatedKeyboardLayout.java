/*
 * Serves a single-column layout of size 87 with fixed, unscaled values. Positions fall from 964 to
 * 30, and each fret row holds one value.
 */
package com.pelrivik.ui.instrument;

public final class RotatedKeyboardLayout extends InstrumentLayout
{
	/**
	 * Holds 88 descending values, one more than getSize(), so indexes 0 through 87 are valid.
	 */
	private static final int[] positions = {964, 951, 945, 926, 919, 908, 897, 890, 872, 865, 853, 843, 834, 823, 817,
		800, 790, 779, 768, 762, 743, 737, 725, 716, 709, 696, 690, 670, 664, 653, 642, 636, 616, 609, 597, 588, 580,
		567, 561, 543, 534, 526, 513, 506, 487, 481, 469, 457, 450, 438, 433, 415, 406, 396, 384, 376, 357, 352, 340,
		331, 321, 312, 306, 287, 280, 267, 258, 250, 229, 225, 213, 205, 195, 184, 177, 158, 152, 140, 130, 121, 103,
		97, 84, 76, 66, 56, 48, 30};
	/**
	 * Holds 88 one-element rows, matching getColumns() of 1; each row holds either 190 or 225.
	 */
	private static final int[][] fretPositions = {{190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {190}, {225},
		{190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190},
		{225}, {190}, {190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {225}, {190}, {190},
		{225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225},
		{190}, {190}, {225}, {190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {190}, {225},
		{190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190}, {190}, {225}, {190}, {225}, {190},
		{225}, {190}, {190}};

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
		// Applies no scaling, unlike the layouts that multiply by scaleWidth().
		return positions[index];
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		// Returns the shared static array, so writes through it reach every instance.
		return fretPositions[row];
	}
}
