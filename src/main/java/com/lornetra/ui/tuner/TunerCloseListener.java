/*
 * Stops any tuner note still sounding when the user closes the tuner window.
 */
package com.lornetra.ui.tuner;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class TunerCloseListener extends WindowAdapter{
    @Override
    public final void windowClosing( WindowEvent we ) {
        TunerPanel.getInstance().stopTuner();
    };
}
