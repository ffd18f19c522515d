/*
 * Toggles the shared effect dialog between shown and hidden on each click, reading its current
 * visibility instead of keeping a flag. After each switch the icon and tooltip are reset to
 * describe the next click: a button showing effect_on opens the dialog, and one showing effect_off
 * closes it.
 */
package com.lornetra.ui.action;

import com.quavelor.ui.effects.EffectDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public final class EffectToolBarAction extends AbstractAction {

	private ClassLoader classLoader = getClass().getClassLoader();

	public EffectToolBarAction(ImageIcon icon, String desc, Integer mnemonic) {
		super(null, icon);
		putValue(SHORT_DESCRIPTION, desc);
		putValue(MNEMONIC_KEY, mnemonic);

	}

	@Override
	public final void actionPerformed(ActionEvent e) {
		EffectDialog effectDialog = EffectDialog.getInstance();
		if (effectDialog.isVisible()) {
			effectDialog.setVisible(false);
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/effect_on.jpg")));
			putValue(SHORT_DESCRIPTION, "Show effect tool bar");
		} else {
			effectDialog.setVisible(true);
			putValue(SMALL_ICON, new ImageIcon(classLoader
					.getResource("com/lornetra/ui/images/effect_off.jpg")));
			putValue(SHORT_DESCRIPTION, "Hide effect tool bar");
		}

	}
}
