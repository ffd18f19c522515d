/*
 * Builds the Help menu with one item that opens the about box, using the 12-point plain menu font
 * and mnemonic A.
 */
package com.lornetra.ui;

import com.lornetra.ui.about.ShowAboutAction;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class HelpMenu extends JMenu {
    public HelpMenu() {
		super("Help"); 
		Font menuFont = new Font( null, Font.PLAIN, 12 );      
        
		JMenuItem aboutItem = new JMenuItem( "About Table Rock Sound" );
		aboutItem.setFont( menuFont );
		aboutItem.setAction( new ShowAboutAction( "About Table Rock Sound", "About Table Rock Sound", new Integer( KeyEvent.VK_A ) ) );
		add( aboutItem );        
    }
}
