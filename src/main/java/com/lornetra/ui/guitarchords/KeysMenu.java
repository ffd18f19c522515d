/*
 * Builds a Swing menu of keys for one key group. The constructor matches its label against a fixed
 * set of group names and passes the matching key array from ChordNames to addKeyButtons. That
 * method creates one item per key, each wired to a GuitarChordAction that carries the key and the
 * group name.
 */
package com.lornetra.ui.guitarchords;

import java.awt.Font;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

import com.lornetra.common.chords.ChordNames;

public final class KeysMenu extends JMenu
{
	private String keyName = null;

	public KeysMenu(String key)
	{
		super(key);
		this.keyName = key;

		// The label also serves as the group name given to every action. A label outside this list
		// leaves the menu with no items.
		if (keyName.equals("Common Keys"))
			addKeyButtons("Common Keys", ChordNames.commonKeys);
		else if (keyName.equals("C Keys"))
			addKeyButtons("C Keys", ChordNames.cKeys);
		else if (keyName.equals("C# Keys"))
			addKeyButtons("C# Keys", ChordNames.cSharpKeys);
		else if (keyName.equals("D Keys"))
			addKeyButtons("D Keys", ChordNames.dKeys);
		else if (keyName.equals("Db Keys"))
			addKeyButtons("Db Keys", ChordNames.dFlatKeys);
		else if (keyName.equals("D# Keys"))
			addKeyButtons("D# Keys", ChordNames.dSharpKeys);
		else if (keyName.equals("E Keys"))
			addKeyButtons("E Keys", ChordNames.eKeys);
		else if (keyName.equals("Eb Keys"))
			addKeyButtons("Eb Keys", ChordNames.eFlatKeys);
		else if (keyName.equals("F Keys"))
			addKeyButtons("F Keys", ChordNames.fKeys);
		else if (keyName.equals("F# Keys"))
			addKeyButtons("F# Keys", ChordNames.fSharpKeys);
		else if (keyName.equals("G Keys"))
			addKeyButtons("G Keys", ChordNames.gKeys);
		else if (keyName.equals("Gb Keys"))
			addKeyButtons("Gb Keys", ChordNames.gFlatKeys);
		else if (keyName.equals("G# Keys"))
			addKeyButtons("G# Keys", ChordNames.gSharpKeys);
		else if (keyName.equals("A Keys"))
			addKeyButtons("A Keys", ChordNames.aKeys);
		else if (keyName.equals("Ab Keys"))
			addKeyButtons("Ab Keys", ChordNames.aFlatKeys);
		else if (keyName.equals("A# Keys"))
			addKeyButtons("A# Keys", ChordNames.aSharpKeys);
		else if (keyName.equals("B Keys"))
			addKeyButtons("B Keys", ChordNames.bKeys);
		else if (keyName.equals("Bb Keys"))
			addKeyButtons("Bb Keys", ChordNames.bFlatKeys);
	}


	/**
	 * With 30 keys, indices 0–23 go straight into this menu and 24–29 go into a "Continue ..."
	 * submenu, which is appended after them.
	 */
	private final void addKeyButtons(String keyName, String[] keys)
	{
		Font buttonsFont = new Font(null, Font.PLAIN, 12);
		JMenu continueMenu =  new JMenu("Continue ...");
		boolean continueItems = false;
		JMenuItem item = null;

		for (int ii = 0; ii < keys.length; ++ii)
		{
			item = new JMenuItem(keys[ii]);
			item.setFont(buttonsFont);
			item.setAction(new GuitarChordAction(keys[ii], 
												 "Play " + keys[ii] + " key", 
												 keyName));

			// the first 24 keys go directly into this menu, the rest into a submenu
			if (ii >= 24)
			{
				continueItems = true;
				continueMenu.add(item);
			}
			else
				this.add(item);
		}

		// The submenu is added only when there are at least 25 keys, so shorter lists get no empty
		// "Continue" entry.
		if (continueItems == true)
		{
			continueMenu.setFont(buttonsFont);
			this.add(continueMenu);
		}
	}
}
