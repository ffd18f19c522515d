/*
 * Builds the application's main horizontal button strip: the constructor creates one JButton per
 * feature, attaches an Action that supplies its icon, tooltip text and keyboard mnemonic, and adds
 * the buttons in the order they appear on screen. Icons are loaded through the class's own loader,
 * so every image path is relative to the classpath root. Separators set the file-open button and
 * the documentation button apart from the playback and display controls between them. The toolbar
 * keeps no state beyond the loader; each button's behaviour and later icon changes live in its
 * Action.
 */
package com.lornetra.ui;

import com.pelrivik.ui.realtime.ShowRealTimeTabAction;
import com.lornetra.ui.action.EffectToolBarAction;
import com.lornetra.ui.action.FingeringAction;
import com.lornetra.ui.action.PlayLogAction;
import com.lornetra.ui.action.SaveAction;
import com.lornetra.ui.browser.OpenFileAction;
import com.lornetra.ui.help.SupportAction;
import com.lornetra.ui.tuner.OpenTunerAction;

import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

public final class MainToolBar extends JToolBar {
	
    /**
     * Field initialisers run before the constructor body, so the loader is ready for the first
     * icon lookup. getResource returns null for a missing image, and new ImageIcon(URL) then
     * throws a NullPointerException, so a wrong path stops the toolbar from being built.
     */
    private ClassLoader classLoader = getClass().getClassLoader();
    
	public MainToolBar() {
		MainToolBar mainToolBar = this;
		// Hides only the toolbar's own border; the buttons keep theirs.
		mainToolBar.setBorderPainted(false);
		
		//open button
		JButton openButton = new JButton();
		// setAction copies the Action's name, icon, tooltip and mnemonic onto the button. For the
		// actions here that are built with a null name, the button shows only its icon.
		openButton.setAction( new OpenFileAction(null,  
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/document-open.jpg")), "Open", new Integer(KeyEvent.VK_O)));
		
		mainToolBar.add(openButton);
		mainToolBar.addSeparator();				
			
		JButton lefthandedButton = new JButton();
		lefthandedButton.setAction( new HandednessAction(
			  new ImageIcon(classLoader.getResource("com/lornetra/ui/images/LHGuitarIcon1.jpg")), "Left Handed", new Integer(KeyEvent.VK_G)));		
		mainToolBar.add(lefthandedButton);			
		
		
		//Rotate button
		JButton rotateButton =new JButton();
		rotateButton.setAction(new RotateAction(
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/rotate-180.jpg")),"Rotate", new Integer(KeyEvent.VK_R)));		
		
		mainToolBar.add(rotateButton);				
				
		//tuner button
		JButton tunerButton =new JButton();
		tunerButton.setAction(new OpenTunerAction(
			new ImageIcon(classLoader.getResource("com/lornetra/ui/images/tuner.jpg")),	"Guitar Tuner", new Integer(KeyEvent.VK_T)));		
		
		mainToolBar.add(tunerButton);				
				
		//finggering button
		JButton fingeringButton = new JButton();
		// The starting icon and tooltip are the ones FingeringAction shows right after it sets
		// fingering on.
		fingeringButton.setAction(new FingeringAction(
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/finggering_off.jpg")), "Finggering off", new Integer(KeyEvent.VK_P)));		
		
		mainToolBar.add(fingeringButton);			
			
		//show real time tab button
		JButton showRealTimeFretboardButton = new JButton();
		showRealTimeFretboardButton.setAction(new ShowRealTimeTabAction(  			
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/fretrange.jpg")), "Real-Time Tab", new Integer(KeyEvent.VK_F)));		
		
		mainToolBar.add(showRealTimeFretboardButton);		
		
		//play log button
		JButton playLogButton = new JButton();
		playLogButton.setAction(new PlayLogAction( 			
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/edit-copy.jpg")), "Play Log", new Integer(KeyEvent.VK_P)));		
		
		mainToolBar.add(playLogButton);		
		
		//show effect tool bar button
		JButton effectToolBarButton = new JButton();
		// The starting icon and tooltip match the ones EffectToolBarAction sets when it hides the
		// effect dialog, so the button first offers to show it.
		effectToolBarButton.setAction(new EffectToolBarAction(  			
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/effect_on.jpg")), "Show effect tool bar", new Integer(KeyEvent.VK_E)));		
		
		mainToolBar.add(effectToolBarButton);		
		
		//show MIDI panel
		JButton showMidiPanelButton = new JButton();
		showMidiPanelButton.setAction( new SaveAction(
				new ImageIcon(classLoader.getResource("com/lornetra/ui/images/midi_panel.jpg")),	"MIDI panel", new Integer(KeyEvent.VK_M)));		

		mainToolBar.add(showMidiPanelButton);				
			
		// This second separator sets the documentation button apart at the end of the strip.
		mainToolBar.addSeparator();				
				
		//documentation button
		JButton documentationButton = new JButton();
		documentationButton.setAction( new SupportAction(
			new ImageIcon(classLoader.getResource("com/lornetra/ui/images/x-office-address-book.jpg")), "Documentation", new Integer(KeyEvent.VK_D)));		
		
		mainToolBar.add(documentationButton);		 		
	}	
}
