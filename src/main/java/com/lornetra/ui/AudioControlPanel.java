package com.lornetra.ui;

import com.lornetra.ui.display.ProgramDisplay;

import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * South toolbar part with the Mute button and the volume display beside it.
 */
public final class AudioControlPanel extends JPanel {
	private ClassLoader classLoader = getClass().getClassLoader();

	public AudioControlPanel() {
		// MuteAction flips the icon and tooltip between "Mute" and "Sound" on each click.
		JButton muteButton = new JButton();
		muteButton.setAction( new MuteAction(
			new ImageIcon( classLoader.getResource( "com/lornetra/ui/images/mute.jpg" ) ), "Mute", new Integer( KeyEvent.VK_M ) ) );
		add( muteButton );

		add( ProgramDisplay.getInstance() );
	}
}
