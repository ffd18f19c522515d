/*
 * Tracks which instrument, hand and image are shown and holds the InstrumentLayout that matches
 * them. setInstrument changes the instrument and then rebuilds through setHand. setHand picks the
 * image name and a new layout from the instrument and the hand. rotateImage toggles between a
 * plain and a rotated image and layout. Every change ends by calling
 * EffectDialog.getInstance().updateLayout() once the new layout is in place.
 */
package com.pelrivik.ui.instrument;

import com.quavelor.ui.effects.EffectDialog;

public final class InstrumentPanel
{
	/**
	 * Starts as the right-hand bass setup, the same state that setHand("RH") builds for BASS.
	 */
	private String instrument  = "BASS";
	private String hand        = "RH";
	private String imageName   = "RHBassImage.jpg";
	private InstrumentLayout layout = new BassRightHandLayout();

	public final String getInstrument()
	{
		return instrument;
	}

	public final void setHand(String h)
	{
		// Every branch below overwrites these reads with the new layout's own values, so a hand
		// change starts the new layout at its defaults, with xOffset at 0.
		int xOffset = layout.getXOffset();
		int size    = layout.getSize();
		hand       = h;
		if (instrument.equals("GUITAR"))
		{
			// Any hand other than "RH" selects the left-hand image and layout.
			if (hand.equals("RH"))
			{
				imageName   = "RHGuitarImage2.jpg";
				
				layout      = new GuitarRightHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
			else
			{
				imageName   = "LHGuitarImage2.jpg";
				
				layout      = new GuitarLeftHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
		}
		else if (instrument.equals("BASS"))
		{
			if (hand.equals("RH"))
			{
				imageName   = "RHBassImage.jpg";
				
				layout      = new BassRightHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
			else
			{
				imageName   = "LHBassImage.jpg";
				
				layout      = new BassLeftHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
		}
		else if (instrument.equals("DULCIMER"))
		{
			if (hand.equals("RH"))
			{
				imageName   = "RHDulcimerImage.jpg";
				
				layout      = new DulcimerRightHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
			else
			{
				imageName   = "LHDulcimerImage.jpg";
				
				layout      = new DulcimerLeftHandLayout();
				xOffset     = layout.getXOffset();
				size        = layout.getSize();
			}
		}
		else
		{
			// Reached for "KEYBOARD" and for any other instrument string; this branch has no
			// variant for each hand.
			imageName   = "KeyboardImage.jpg";
			
			layout      = new KeyboardLayout();
			xOffset     = layout.getXOffset();
			size        = layout.getSize();
		}
		// Applies the values to the new layout before EffectDialog is told to update.
		layout.setXOffset(xOffset);
		layout.setSize(size);
		EffectDialog.getInstance().updateLayout();
	}

	public final void rotateImage()
	{
		// Read from the current layout before it is replaced and carried over to the new one
		// below, so rotating keeps the offset and size.
		int xOffset = layout.getXOffset();
		int size    = layout.getSize();
		
		if (instrument.equals("GUITAR"))
		{
			if (hand.equals("RH"))
			{
				// Toggles on the current image name: the plain image switches to the rotated pair,
				// and any other name goes back to the plain pair.
				if (imageName.equals("RHGuitarImage2.jpg"))
				{
					imageName = "RotatedRHGuitarImage2.jpg";
					layout    = new RotatedGuitarRightHandLayout();
				}
				else
				{
					imageName = "RHGuitarImage2.jpg";
					layout    = new GuitarRightHandLayout();
				}
			}
			else
			{
				if (imageName.equals("LHGuitarImage2.jpg"))
				{
					imageName = "RotatedLHGuitarImage2.jpg";
					layout    = new RotatedGuitarLeftHandLayout();
				}
				else
				{
					imageName = "LHGuitarImage2.jpg";
					layout    = new GuitarLeftHandLayout();
				}
			}
		}
		else if (instrument.equals("BASS"))
		{
			if (hand.equals("RH"))
			{
				if (imageName.equals("RHBassImage.jpg"))
				{
					imageName = "RotatedRHBassImage.jpg";
					layout    = new RotatedBassRightHandLayout();
				}
				else
				{
					imageName = "RHBassImage.jpg";
					layout    = new BassRightHandLayout();
				}
			}
			else
			{
				if (imageName.equals("LHBassImage.jpg"))
				{
					imageName = "RotatedLHBassImage.jpg";
					layout    = new RotatedBassLeftHandLayout();
				}
				else
				{
					imageName = "LHBassImage.jpg";
					layout    = new BassLeftHandLayout();
				}
			}
		}
		else if (instrument.equals("DULCIMER"))
		{
			if (hand.equals("RH"))
			{
				if (imageName.equals("RHDulcimerImage.jpg"))
				{
					imageName = "RotatedRHDulcimerImage.jpg";
					layout    = new RotatedDulcimerRightHandLayout();
				}
				else
				{
					imageName = "RHDulcimerImage.jpg";
					layout    = new DulcimerRightHandLayout();
				}
			}
			else
			{
				if (imageName.equals("LHDulcimerImage.jpg"))
				{
					imageName = "RotatedLHDulcimerImage.jpg";
					layout    = new RotatedDulcimerLeftHandLayout();
				}
				else
				{
					imageName = "LHDulcimerImage.jpg";
					layout    = new DulcimerLeftHandLayout();
				}
			}
		}
		else
		{
			// The keyboard ignores the hand; its rotation toggles the same way.
			if (imageName.equals("KeyboardImage.jpg"))
			{
				imageName = "RotatedKeyboardImage.jpg";
				layout    = new RotatedKeyboardLayout();
			}
			else
			{
				imageName = "KeyboardImage.jpg";
				layout    = new KeyboardLayout();
			}
		}
		layout.setXOffset(xOffset);
		layout.setSize(size);
		EffectDialog.getInstance().updateLayout();
	}

	public final boolean setInstrument(String i)
	{
		// Returns true whenever i is non-null and differs from the current instrument, even if i
		// is not one of the four accepted names; for example, "PIANO" returns true and leaves the
		// layout untouched.
		if ( (i != null) && !i.equals(instrument))
		{
			if (i.equals("GUITAR") ||
                            i.equals("BASS") ||
                            i.equals("DULCIMER") ||
                            i.equals("KEYBOARD"))
			{
				// The instrument must be assigned first because setHand branches on it; the
				// current hand is kept.
				instrument = i;
				setHand(hand);
			}
			return true;
		}
		return false;
	}

	public final String getImageName()
	{
		return imageName;
	}

	public final InstrumentLayout getLayout()
	{
		return layout;
	}
}
