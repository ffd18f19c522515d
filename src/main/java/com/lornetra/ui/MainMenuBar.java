/*
 * Builds the menu bar from left to right as File, MIDI, Settings, Tools and Help. Each menu gets
 * the main frame's default font, and all but MIDI get a mnemonic key (F, P, T, H). The Tools menu
 * is the shared ToolsMenu instance. refreshMenus empties and rebuilds the MIDI menu, then
 * repaints.
 */
package com.lornetra.ui;

import com.pelrivik.ui.menu.MidiMenu;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenuBar;

public final class MainMenuBar extends JMenuBar {  
  private MainFrame mainFrame;
  private MidiMenu midiMenu = new MidiMenu();
  /**
   * Set at the end of the constructor; it stays null until a bar is built.
   */
  private static MainMenuBar instance;
  
  public MainMenuBar( MainFrame mf ) {
    mainFrame = mf;
    
    FileMenu fileMenu = new FileMenu();      
    fileMenu.setMnemonic( KeyEvent.VK_F );
    Font menuFont = mainFrame.getDefaultFont();
    fileMenu.setFont( menuFont );
	
    add( fileMenu );

	midiMenu.setFont( menuFont );
	add(midiMenu);

    SettingsMenu settingsMenu = new SettingsMenu();      
    settingsMenu.setMnemonic( KeyEvent.VK_P );      
    settingsMenu.setFont( menuFont );
    
    add( settingsMenu );    
	    
    ToolsMenu toolsMenu = ToolsMenu.getInstance();      
    toolsMenu.setMnemonic( KeyEvent.VK_T );      
    toolsMenu.setFont( menuFont );
    
    add( toolsMenu );
	    
    HelpMenu helpMenu = new HelpMenu();      
    helpMenu.setMnemonic( KeyEvent.VK_H );      
    helpMenu.setFont( menuFont );
    
    add( helpMenu );
    
    instance = this;
  }
  
  static public MainMenuBar getInstance() {    
	  return instance;
  }
  
  public final void refreshMenus() {  	
  	midiMenu.removeAll();
  	midiMenu.buildMenu();
  	
  	repaint();  	
  }   
}
