/*
 * Holds positions and four-value fret rows for a grid of size 20. getPosition multiplies each
 * stored value by the inherited scaleWidth(), and getFretPositions passes its row through the
 * inherited scaleToHeight, so results follow the main frame's size.
 */
package com.pelrivik.ui.instrument;

public final class DulcimerLeftHandLayout extends InstrumentLayout
{
	/**
	 * Holds 21 ascending values for a getSize() of 20, so indexes 0 through 20 are valid.
	 */
	private static final int[] positions = {2, 38, 115, 187, 253, 316, 377, 431, 486, 535, 582, 626, 670, 710, 749, 786,
		819, 847, 876, 904, 935};
	private static final int[][] fretPositions = {{81, 93, 105, 115}, {78, 90, 105, 115}, {78, 90, 103, 113},
		{79, 91, 103, 116}, {78, 91, 105, 117}, {78, 91, 105, 118}, {77, 91, 105, 119}, {77, 90, 106, 119},
		{76, 90, 105, 119}, {75, 90, 104, 119}, {74, 90, 104, 119}, {74, 89, 104, 120}, {73, 90, 104, 120},
		{71, 89, 105, 120}, {70, 89, 105, 122}, {72, 88, 104, 121}, {71, 88, 105, 121}, {69, 86, 105, 120},
		{70, 87, 105, 122}, {67, 87, 104, 121}, {69, 84, 103, 119}};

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
		// At 1024 wide scaleWidth() is 1 and index 2 gives 115; at 2048 wide it is 2 and index 2
		// gives 230.
		return positions[index] * scaleWidth();
	}

	@Override
	public final int[] getFretPositions(int row)
	{
		return scaleToHeight(fretPositions[row]);
	}
}
