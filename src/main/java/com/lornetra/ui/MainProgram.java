/*
 * Creates the main window, then the shared effect dialog.
 */
package com.lornetra.ui;

import com.quavelor.ui.effects.EffectDialog;

public class MainProgram {
	public static void main( String[] args ) {
		MainFrame.getInstance();        
		EffectDialog.getInstance();
    }
}
