package com.pelrivik.ui.instrument;

/**
 * DulcimerRightHandLayout turned 180 degrees: x is 1011 - x and y is 298 - y of the plain tables,
 * the offsets that map DulcimerLeftHandLayout onto RotatedDulcimerLeftHandLayout. Index and column
 * order are kept, so 18 positions increase from 31 to 991. Like the plain layout, getSize returns
 * 17 and positions and fret values go through scaleWidth and scaleToHeight.
 */
public final class RotatedDulcimerRightHandLayout extends InstrumentLayout
{
	private static final int[] positions = {31, 97, 220, 306, 384, 477, 536, 574, 611, 663, 721, 766, 800, 848,
		882, 911, 946, 991};
	private static final int[][] fretPositions = {{175, 166, 154, 143}, {175, 166, 154, 143},
		{175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143},
		{175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143},
		{175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143},
		{175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143}, {175, 166, 154, 143}};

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
