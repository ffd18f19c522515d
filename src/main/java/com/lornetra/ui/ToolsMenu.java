/*
 * Builds the Tools menu once and hands out that single instance, creating it on the first
 * getInstance call; later calls return the same menu. The two marker items start disabled, and
 * other code switches them on through the two setters. The edit item has no setter and keeps its
 * Action's enabled state.
 */
package com.lornetra.ui;

import com.lornetra.ui.action.CreateMarkerAction;
import com.lornetra.ui.action.EditMarkerAction;
import com.lornetra.ui.action.RemoveAllMarkersAction;

import java.awt.Font;
import java.awt.event.KeyEvent;

import javax.swing.JMenu;
import javax.swing.JMenuItem;

public final class ToolsMenu extends JMenu {

	private Font font;
	private JMenuItem createMarkerItem, removeMarkersItem, editMarkerItem;
	private static ToolsMenu instance;

	private ToolsMenu() {
		super("Tools");
		ClassLoader classLoader = getClass().getClassLoader();
		// A null family name gives the logical Default font, here plain at 12 point, and every
		// item shares it.
		font = new Font(null, Font.PLAIN, 12);
		ToolsMenu toolsMenu = this;

		JMenuItem changeMidiPlaySettingsItem = new JMenuItem(
				"Change Play Settings");
		changeMidiPlaySettingsItem.setFont(font);
		// setAction replaces the item's constructor text with the Action's name, so the label
		// shown comes from the first argument here.
		changeMidiPlaySettingsItem.setAction(new ChangePlaySettingsAction(
				"Change Play Settings", "Change Play Settings",
				new Integer(KeyEvent.VK_S)));

		// layout, for organization
		toolsMenu.add(changeMidiPlaySettingsItem);
		toolsMenu.addSeparator();

		 // create marker
		 createMarkerItem = new JMenuItem("Create marker");
		createMarkerItem.setFont(font);
		createMarkerItem.setAction(new CreateMarkerAction("Create marker",
				"Create marker", new Integer(KeyEvent.VK_M)));
		toolsMenu.add(createMarkerItem);
		// Disabling has to follow setAction, because setAction copies the Action's enabled state
		// onto the item and would undo an earlier setEnabled(false).
		createMarkerItem.setEnabled(false);

		 // remove all markers
		 removeMarkersItem = new JMenuItem("Remove all markers");
		removeMarkersItem.setFont(font);
		removeMarkersItem.setAction(new RemoveAllMarkersAction(
				"Remove all markers", "Remove all markers", new Integer(KeyEvent.VK_R)));
		toolsMenu.add(removeMarkersItem);
		removeMarkersItem.setEnabled(false);

		 // edit marker
		 editMarkerItem = new JMenuItem("Edit Marker");
		editMarkerItem.setFont(font);
		editMarkerItem.setAction(new EditMarkerAction("Edit marker",
				"Edit marker", new Integer(KeyEvent.VK_E)));
		toolsMenu.add(editMarkerItem);

	}

	public static ToolsMenu getInstance() {
		if (instance == null) {
			instance = new ToolsMenu();
		}
		return instance;
	}

	public final void setCreateMarkerEnabled(boolean enabled) {
		createMarkerItem.setEnabled(enabled);
	}

	public final void setRemoveMarkersEnabled(boolean enabled) {
		removeMarkersItem.setEnabled(enabled);
	}
	

}
