/*
 * Builds the File menu from top to bottom: open a music file, a guitar chord submenu, import music
 * files, audio capture and exit, with a separator between each group. Each item gets the same
 * 12-point plain font before its action is attached. Each action carries its own name, tooltip and
 * mnemonic key (O, I, C or X).
 */
package com.lornetra.ui;

import com.pelrivik.ui.importexport.ImportAction;
import com.lornetra.ui.action.ExitAction;
import com.lornetra.ui.action.UpgradeAction;
import com.lornetra.ui.browser.OpenFileAction;
import com.lornetra.ui.guitarchords.GuitarChordMenu;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class FileMenu extends JMenu {
  public FileMenu() {
    super("File");		
    Font menuFont = new Font( null, Font.PLAIN, 12 );      
    
    JMenuItem openFileItem = new JMenuItem( "Open Music File" );	
    openFileItem.setFont( menuFont );    
    // Attaching an action makes the item take its label, enabled state and mnemonic from the
    // action, so the text given to the JMenuItem constructor is replaced here.
    openFileItem.setAction( new OpenFileAction( "Open Music File", null, "Open Music file", new Integer( KeyEvent.VK_O ) ) );        
    add( openFileItem );      
    addSeparator();    
    
    // Menu of guitar chords
    GuitarChordMenu gcMenu = new GuitarChordMenu();   
    gcMenu.setFont( menuFont );
    
    add( gcMenu );              
    addSeparator();            
		        
    JMenuItem importFilesItem = new JMenuItem( "Import Music Files" );
    importFilesItem.setFont( menuFont );    
    importFilesItem.setAction( new ImportAction( "Import Music Files", "Import Music Files", new Integer( KeyEvent.VK_I ) ) );    
    add( importFilesItem );      
    
    addSeparator();
            
    JMenuItem audioCaptureItem = new JMenuItem( "Audio Capture" );
    audioCaptureItem.setFont( menuFont );    
    audioCaptureItem.setAction( new UpgradeAction( "Capture audio", "Capture audio", new Integer( KeyEvent.VK_C ) ) );    
    add( audioCaptureItem );      
        
    addSeparator();

    JMenuItem exitItem = new JMenuItem( "Exit" );			
    exitItem.setFont( menuFont );	
    exitItem.setAction( new ExitAction( "Exit", "Exit this program", new Integer( KeyEvent.VK_X ) ) );
    add( exitItem );          
  }   
}
