/*
 * Loop on/off toggle whose state lives in the looping flag and is pushed into the shared
 * LoopController after every change. Each click flips the flag and swaps the icon and tooltip to
 * describe the next click. stopLoop forces the off state from elsewhere.
 */
package com.lornetra.ui.action;

import com.pelrivik.ui.loop.LoopController;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class LoopAction extends AbstractAction {

	private ClassLoader classLoader = getClass().getClassLoader();
	private boolean looping = false;

	/**
	 * Points at the most recently constructed LoopAction; getInstance returns null until one has
	 * been built.
	 */
	private static LoopAction instance;

	public LoopAction(ImageIcon icon, String desc, Integer mnemonic) {
		super(null, icon);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);
		instance = this;
	}

	public static LoopAction getInstance() {
		return instance;
	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		MidiPlayer.getInstance();
		if (looping == true) {
			looping = false;
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/loop.jpg")));
			putValue(SHORT_DESCRIPTION, "Turn loop on");
		} else {
			looping = true;
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/un-loop.jpg")));
			putValue(SHORT_DESCRIPTION, "Turn loop Off");
		}

		// update loopController
		LoopController loopController = LoopController.getInstance();
		loopController.setLooping(looping);
	}

	/**
	 * Unlike a click, this always ends with looping off, even when it was already off, and it
	 * still notifies the LoopController.
	 */
	public final void stopLoop() {
		putValue(SMALL_ICON, new ImageIcon(classLoader
				.getResource("com/lornetra/ui/images/loop.jpg")));
		putValue(SHORT_DESCRIPTION, "Turn loop on");
		looping = false;
		LoopController loopController = LoopController.getInstance();
		loopController.setLooping(looping);
	}

	public final boolean isLooping() {
		return looping;
	}
}
