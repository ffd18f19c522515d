package com.lornetra.ui.tuner;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/** Sets up an Action that creates a Tuner Dialog (Window).
 */
public final class OpenTunerAction extends AbstractAction {
    
    /** Creates a new instance of OpenTunerAction */
    public OpenTunerAction( ImageIcon icon, String description, Integer mnemonic ) {
        // call the Abstract action constructor, passing the image
        super( null, icon );
        // set the tooltip text
        putValue( SHORT_DESCRIPTION, description );
        // set the mnemonic (shortcut key)
        putValue( MNEMONIC_KEY, mnemonic );
    }
    
    /**
     * The dialog is modal and disposes itself, so this call returns only after the tuner window
     * has closed.
     */
    @Override
    public final void actionPerformed( ActionEvent e ){
        // invoke the Tuner Dialog
        new TunerDialog();
    }
}
