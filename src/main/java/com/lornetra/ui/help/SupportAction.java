/*
 * Help action shown as an icon without a label; choosing it opens a one-line message over the main
 * frame saying where online support can be found.
 */
package com.lornetra.ui.help;

import com.lornetra.ui.MainFrame;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public final class SupportAction extends AbstractAction  {
    public SupportAction(ImageIcon icon, String desc, Integer mnemonic) {
		super(null, icon);
		this.putValue(Action.SHORT_DESCRIPTION, desc);
		this.putValue(Action.MNEMONIC_KEY, mnemonic);
	}

	public final void actionPerformed(ActionEvent event) {
		JOptionPane.showMessageDialog(MainFrame.getInstance(), new String[] {
					"Available online at support page at www.vendor-site.example"
				});
	}

}
