package com.pelrivik.ui.instrument;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.awt.Dimension;

import org.junit.BeforeClass;
import org.junit.Test;

import com.lornetra.ui.MainFrame;
import com.lornetra.ui.PlayerFixture;

public class InstrumentLayoutDisplayTest {

	/** The layouts scale from the main window. */
	@BeforeClass
	public static void setUp() throws Exception {
		PlayerFixture.player();
	}

	/**
	 * In the 1024 x 700 main window every fretboard image is 1000 x 440 and a rotated image is the
	 * plain one turned 180 degrees, so each spot of a rotated layout lies at about 1000 - x and
	 * 440 - y of the same fret and string of the plain one (within 2 per cent, as the tables were
	 * measured by hand). The dulcimer's fret rows are scaled onto the image, where its strings lie
	 * where the bass's do.
	 */
	@Test
	public void rotatedLayoutsMirrorThePlainOnes() {
		MainFrame frame = MainFrame.getInstance();
		Dimension size = frame.getSize();
		frame.setSize(1024, 700);
		try {
			InstrumentLayout[][] pairs = {{new DulcimerLeftHandLayout(), new RotatedDulcimerLeftHandLayout()},
				{new DulcimerRightHandLayout(), new RotatedDulcimerRightHandLayout()},
				{new GuitarLeftHandLayout(), new RotatedGuitarLeftHandLayout()}};
			for (InstrumentLayout[] pair : pairs) {
				for (int fret = 0; fret <= pair[0].getSize(); fret++) {
					String where = pair[1].getClass().getSimpleName() + " fret " + fret;
					assertEquals(where, 1000, pair[0].getPosition(fret) + pair[1].getPosition(fret), 20);
					for (int string = 0; string < pair[0].getColumns(); string++) {
						assertEquals(where, 440, pair[0].getFretPositions(fret)[string]
							+ pair[1].getFretPositions(fret)[string], 9);
					}
				}
			}
			assertArrayEquals(new int[] {120, 138, 156, 170}, new DulcimerLeftHandLayout().getFretPositions(0));
			// The guitar tables are drawn for this window, so scaling leaves them as they are.
			InstrumentLayout guitar = new RotatedGuitarLeftHandLayout();
			assertEquals(1, guitar.scaleWidth());
			assertArrayEquals(guitar.getFretPositions(5), guitar.scaleToHeight(guitar.getFretPositions(5)));
		} finally {
			frame.setSize(size);
		}
	}
}
