package com.lornetra.ui;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Settings menu with the Change Play Settings item, the same action as the Tools menu's.
 */
public final class SettingsMenu extends JMenu {
	public SettingsMenu() {
		super( "Settings" );
		Font menuFont = new Font( null, Font.PLAIN, 12 );

		JMenuItem changePlaySettingsItem = new JMenuItem( "Change Play Settings" );
		changePlaySettingsItem.setFont( menuFont );
		changePlaySettingsItem.setAction( new ChangePlaySettingsAction( "Change Play Settings",
				"Change Play Settings", new Integer( KeyEvent.VK_S ) ) );
		add( changePlaySettingsItem );
	}
}
