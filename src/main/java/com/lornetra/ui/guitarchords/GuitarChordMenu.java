/*
 * Builds the "Guitar Chords" menu with one KeysMenu per name from ChordNames.names, taking only
 * the first 18, which that array must hold, in a plain 12-point font.
 */
package com.lornetra.ui.guitarchords;

import com.lornetra.common.chords.ChordNames;

import java.awt.Font;

import javax.swing.JMenu;

public final class GuitarChordMenu extends JMenu
{
	public GuitarChordMenu()
	{
		super("Guitar Chords");
		addChordItems();
	}
	
	private void addChordItems()
	{
		KeysMenu menu;
		Font font = new Font(null, Font.PLAIN, 12);
    String[] names = ChordNames.names;
	  for (int i = 0; i < 18; i++)
	  {
	  	menu = new KeysMenu(names[i]);
	  	menu.setFont(font);
	  	add(menu);
	  }
	}

}
