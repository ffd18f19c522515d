/*
 * Shows one InstrumentPanel in a single, lazily created, undecorated and non-modal dialog owned by
 * the main frame. updateLayout swaps in the panel that matches the fretboard's current instrument
 * image and places the dialog relative to the screen centre. The constructor calls it once, and it
 * can be called again whenever the instrument changes. selectProgram then forwards a channel
 * number to whichever panel is currently shown.
 */
package com.quavelor.ui.effects;

import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.MainFrame;

import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Point;

import javax.swing.JDialog;

public final class EffectDialog extends JDialog {

  /**
   * <code>panel</code> The InstrumentPanel currently shown.
   */
  private InstrumentPanel panel;

  /**
   * Created on the first getInstance call; every caller shares this one dialog and its current
   * panel.
   */
  private static EffectDialog instance;

  private EffectDialog() {
    super(MainFrame.getInstance());
    updateLayout();
  }

  public static EffectDialog getInstance() {
    if(instance == null) {
      instance = new EffectDialog();
    }
    return instance;
  }

  public final void updateLayout() {
    
    // Remove any currently loaded InstrumentPanel.
    if(isDisplayable()) {
      // The old panel is taken out before a new one is chosen, so the content pane never holds
      // both the previous and the newly picked panel.
      getContentPane().remove(panel);
    }
    panel = null;
    
    // Position the dialog relative to the screen center, depending on the
    // current instrument image, and pick the matching panel
    // (0 bass, 1 guitar, 2 keyboard).
    GraphicsEnvironment graphicsEnvironment =
      GraphicsEnvironment.getLocalGraphicsEnvironment();
    Point center = graphicsEnvironment.getCenterPoint();
    Point point = null;
    FretboardPanel fretboard = FretboardPanel.getInstance();
    if(fretboard.getInstrumentName().equals("RHBassImage.jpg")) {
       // The offsets move the top-left corner left of and above the screen centre. For example,
       // with a centre of (960, 540) a right-handed bass gives (660, 490), and the rotated bass
       // images sit 100 pixels higher.
       point = new Point(center.x - 300, center.y - 50);
       panel = InstrumentPanel.getInstance(0);
    } else if(fretboard.getInstrumentName().
       equals("RotatedRHBassImage.jpg")) {
       point = new Point(center.x - 300, center.y - 150);
       panel = InstrumentPanel.getInstance(0);
    } else if(fretboard.getInstrumentName().
              equals("LHBassImage.jpg")) {
       point = new Point(center.x - 300, center.y - 50);
       panel = InstrumentPanel.getInstance(0);
    } else if(fretboard.getInstrumentName().
       equals("RotatedLHBassImage.jpg")) {
       point = new Point(center.x - 300, center.y - 150);
       panel = InstrumentPanel.getInstance(0);
    } else if(fretboard.getInstrumentName().
                        equals("RHGuitarImage2.jpg")) {
       point = new Point(center.x - 250, center.y - 100);
       panel = InstrumentPanel.getInstance(1);
    } else if(fretboard.getInstrumentName().
              equals("RotatedRHGuitarImage2.jpg")) {
       point = new Point(center.x - 250, center.y - 100);
       panel = InstrumentPanel.getInstance(1);
    } else if(fretboard.getInstrumentName().
              equals("LHGuitarImage2.jpg")) {
       point = new Point(center.x - 250, center.y - 100);
       panel = InstrumentPanel.getInstance(1);
    } else if(fretboard.getInstrumentName().
       equals("RotatedLHGuitarImage2.jpg")) {
       point = new Point(center.x - 250, center.y - 100);
       panel = InstrumentPanel.getInstance(1);
    } else if(fretboard.getInstrumentName().
              equals("KeyboardImage.jpg") ||
              fretboard.getInstrumentName().
              equals("RotatedKeyboardImage.jpg")) {
       point = new Point(center.x - 400, center.y - 250);
       panel = InstrumentPanel.getInstance(2);
    }
    setLocation(point);
     
    // Add the InstrumentPanel to the dialog.
    Container contentPane = getContentPane();   
    // If the dialog is already displayed, just add the panel.
    if(isDisplayable()) {
      contentPane.add(panel);
      pack();
    }
    // Otherwise, configure the dialog.
    else {
      // Swing rejects setUndecorated once a dialog is displayable, so these frame options are set
      // only on the first call, before the first pack makes the dialog displayable.
      setModal(false);
      setResizable(false);
      setUndecorated(true);
      contentPane.add(panel);
      pack();
    }
  }

  /**
   * Updates the panel's buttons for the given channel number.
   */
  public final void selectProgram(int channelNumber) {
    // Relies on the panel chosen by updateLayout; that panel ignores channels whose program lies
    // outside its own range.
    panel.updateSelection(channelNumber);
  }
}
