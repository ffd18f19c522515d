package com.pelrivik.ui.instrument;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;

import org.junit.Assume;
import org.junit.Test;

public class InstrumentPanelTest {

	/**
	 * The fretboard model as the toolbar drives it: Left/Right Handed calls setHand
	 * (FretboardPanel.setInstrument), Rotate calls rotateImage (FretboardPanel.reset), and a song
	 * or the View menu changes the instrument. Each step must name an image FretboardPanel paints
	 * and a layout that has a spot for every string and fret FretboardPanel lays out.
	 */
	@Test
	public void handAndRotationPickImageAndLayout() {
		// Each step tells the effect dialog last, and that dialog needs a screen (headless it
		// throws after the model has changed; with a screen it would build the main window).
		Assume.assumeTrue(GraphicsEnvironment.isHeadless());
		final InstrumentPanel model = new InstrumentPanel();

		step(() -> model.setInstrument("GUITAR"));
		check(model, "RHGuitarImage2.jpg", GuitarRightHandLayout.class);
		step(model::rotateImage);
		check(model, "RotatedRHGuitarImage2.jpg", RotatedGuitarRightHandLayout.class);
		step(model::rotateImage);
		check(model, "RHGuitarImage2.jpg", GuitarRightHandLayout.class);

		// A hand change from the rotated board shows the other hand unrotated.
		step(model::rotateImage);
		step(() -> model.setHand("LH"));
		check(model, "LHGuitarImage2.jpg", GuitarLeftHandLayout.class);
		step(model::rotateImage);
		check(model, "RotatedLHGuitarImage2.jpg", RotatedGuitarLeftHandLayout.class);

		// A new instrument keeps the hand and undoes the rotation.
		step(() -> model.setInstrument("BASS"));
		check(model, "LHBassImage.jpg", BassLeftHandLayout.class);
		step(() -> model.setHand("RH"));
		step(model::rotateImage);
		check(model, "RotatedRHBassImage.jpg", RotatedBassRightHandLayout.class);

		step(() -> model.setInstrument("KEYBOARD"));
		step(model::rotateImage);
		check(model, "RotatedKeyboardImage.jpg", RotatedKeyboardLayout.class);
	}

	private static void step(Runnable action) {
		try {
			action.run();
		} catch (HeadlessException e) {
			// the effect dialog; the model has changed before it is told
		}
	}

	private static void check(InstrumentPanel model, String image, Class<?> layoutClass) {
		assertEquals(image, model.getImageName());
		InstrumentLayout layout = model.getLayout();
		assertEquals(layoutClass, layout.getClass());
		// The walk of FretboardPanel.layoutButtons: frets from the offset to getSize, all strings.
		for (int fret = layout.getXOffset(); fret <= layout.getSize(); fret++) {
			layout.getPosition(fret);
			assertTrue(layout.getFretPositions(fret).length >= layout.getColumns());
		}
	}
}
