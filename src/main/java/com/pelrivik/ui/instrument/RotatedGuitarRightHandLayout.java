package com.pelrivik.ui.instrument;

/**
 * GuitarRightHandLayout turned 180 degrees: x is 1001 - x and y is 440 - y of the plain tables,
 * the offsets that map GuitarLeftHandLayout onto RotatedGuitarLeftHandLayout. Index and column
 * order are kept, so 24 positions increase from 5 to 912 and the values fall within each row.
 * Inherits the base size of 23 and six columns.
 */
public final class RotatedGuitarRightHandLayout extends InstrumentLayout
{
	private static final int[] positions = {5, 42, 111, 174, 236, 290, 344, 401, 442, 486, 535, 573, 611, 647,
		682, 714, 743, 773, 801, 825, 848, 871, 892, 912};
	private static final int[][] fretPositions = {{380, 368, 353, 339, 325, 310},
		{380, 368, 355, 340, 325, 310}, {381, 369, 355, 340, 325, 310}, {381, 369, 355, 340, 325, 310},
		{382, 370, 355, 340, 325, 310}, {382, 370, 355, 340, 325, 310}, {384, 371, 355, 338, 322, 309},
		{384, 371, 355, 338, 322, 309}, {386, 371, 355, 338, 322, 308}, {386, 371, 355, 338, 322, 308},
		{388, 372, 356, 338, 322, 307}, {388, 372, 356, 338, 322, 307}, {389, 373, 356, 338, 322, 307},
		{389, 373, 356, 338, 322, 307}, {391, 374, 356, 338, 322, 307}, {391, 374, 356, 338, 322, 307},
		{393, 375, 357, 338, 321, 306}, {393, 375, 357, 338, 321, 306}, {394, 376, 358, 339, 321, 305},
		{394, 376, 358, 339, 321, 305}, {395, 377, 358, 340, 322, 304}, {395, 377, 358, 340, 322, 304},
		{395, 377, 358, 340, 322, 304}, {395, 377, 358, 340, 322, 304}};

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
}
