/*
 * Builds one panel per instrument family, each holding a toolbar of EffectButtons: eight bass or
 * guitar programs or eleven keyboard programs, plus a SOLO button with program -1. getInstance
 * creates each family's panel once, on demand, and then shares it. EffectDialog uses it, and each
 * EffectButton looks up its own group through it to call clearSelection before turning itself on.
 * updateSelection syncs the buttons to a channel's recorded program and solo flag.
 */
package com.quavelor.ui.effects;

import com.lornetra.ui.midi.MidiPlayer;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;

public final class InstrumentPanel extends JPanel {

  /**
   * Used only for the panel's outer bevel; borderColor below colours the toolbar's inner bevel.
   */
  private static Color shadowColor = new Color(0,0,2);
  
  private static Color borderColor = new Color(139, 93, 59);
  
  /**
   * Public so that EffectButton can paint its button and labels in the same colour as the toolbar.
   */
  public static final Color backgroundColor = new Color(219, 207, 169);
                                                        
  /**
   * <code>textColor</code> The text color.
   */
  public static final Color textColor = new Color(189, 1, 0);

  /**
   * <code>type</code> 0 bass, 1 guitar, 2 keyboard.
   */
  private int type;

  /**
   * <code>instances</code> One panel per type.
   */
  private static InstrumentPanel[] instances =
    new InstrumentPanel[3];

  /**
   * Holds the buttons and separators in display order; updateSelection and clearSelection walk its
   * components to find the buttons.
   */
  private JToolBar toolBar;
  
  /**
   * A type other than 0, 1 or 2 still builds the panel, but with an empty toolbar.
   */
  private InstrumentPanel(int type) {
    
    // Initialize data members.
    this.type = type;
    
    // Configure toolBar.
    Border bevelBorder =
      BorderFactory.createBevelBorder(BevelBorder.RAISED,
                                      borderColor,
                                      borderColor);
    toolBar = new JToolBar();
    toolBar.setOrientation(SwingConstants.HORIZONTAL);
    toolBar.setBackground(backgroundColor);
    toolBar.setBorder(bevelBorder);
    // Fixed in place, so the toolbar cannot be dragged out of the dialog.
    toolBar.setFloatable(false);

    // Add/configure the buttons for the toolBar (program -1 is SOLO).
    if(type == 0) {
      // Each button reads the currently selected channel when it is built, so it starts on if that
      // channel already uses its program, or is soloed in the case of SOLO.
      EffectButton acoustic =
        new EffectButton(type, 32, "ACCOUSTIC", " ");
      
      EffectButton fingered =
        new EffectButton(type, 33, "FINGERED", " ");
      
      EffectButton picked =
        new EffectButton(type, 34, "PICKED", " ");

      EffectButton fretless =
        new EffectButton(type, 35, "FRETLESS", " ");

      EffectButton slap1 =
        new EffectButton(type, 36, "SLAP 1", " ");

      EffectButton slap2 =
        new EffectButton(type, 37, "SLAP 2", " ");

      EffectButton syn1 =
        new EffectButton(type, 38, "SYN 1", " ");
      
      EffectButton syn2 =
        new EffectButton(type, 39, "SYN 2", " ");

      EffectButton solo =
        new EffectButton(type, -1, "SOLO", " ");

      // Separators are components too, so toolbar indices do not match button positions.
      toolBar.addSeparator();
      toolBar.add(acoustic);
      toolBar.add(fingered);
      toolBar.add(picked);
      toolBar.add(fretless);
      toolBar.add(slap1);
      toolBar.add(slap2);
      toolBar.add(syn1);
      toolBar.add(syn2);
      toolBar.addSeparator();
      toolBar.addSeparator();
      toolBar.add(solo);
      toolBar.addSeparator();
    } else if(type == 1) {
      EffectButton nylon =
        new EffectButton(type, 24, "NYLON", " ");
      EffectButton steel =
        new EffectButton(type, 25, "STEEL", " ");
      EffectButton clean =
        new EffectButton(type, 27, "CLEAN", " ");
      EffectButton muted =
        new EffectButton(type, 28, "MUTED", " ");
      EffectButton overdrive =
        new EffectButton(type, 29, "OVERDRIVE", " ");
      // Added after OVERDRIVE although its program, 26, lies between STEEL and CLEAN; the order of
      // the add calls, not the program number, sets the display order.
      EffectButton jazz =
        new EffectButton(type, 26, "JAZZ", " ");
      EffectButton distortion =
        new EffectButton(type, 30, "DISTORTION", " ");
      EffectButton sitar =
        new EffectButton(type, 104, "SITAR", " ");
      EffectButton solo =
        new EffectButton(type, -1, "SOLO", " ");
      
      toolBar.addSeparator();
      toolBar.add(nylon);
      toolBar.add(steel);
      toolBar.add(clean);
      toolBar.add(muted);
      toolBar.add(overdrive);
      toolBar.add(jazz);
      toolBar.add(distortion);
      toolBar.add(sitar);
      toolBar.addSeparator();
      toolBar.addSeparator();
      toolBar.add(solo);
      toolBar.addSeparator();
    } else if(type == 2) {
      EffectButton piano =
        new EffectButton(type, 0, "PIANO", " ");
      EffectButton bright =
        new EffectButton(type, 1, "BRIGHT", " ");
      EffectButton grand =
        new EffectButton(type, 2, "GRAND", " ");
      EffectButton honky =
        new EffectButton(type, 3, "HONKY", " ");
      EffectButton elect1 =
        new EffectButton(type, 4, "ELECT 1", " ");
      EffectButton elect2 =
        new EffectButton(type, 5, "ELECT 2", " ");
      EffectButton hammond =
        new EffectButton(type, 16, "HAMMOND", " ");
      EffectButton perc =
        new EffectButton(type, 17, "PERC", " ");
      EffectButton rock =
        new EffectButton(type, 18, "ROCK", " ");
      EffectButton church =
        new EffectButton(type, 19, "CHURCH", " ");
      EffectButton reed =
        new EffectButton(type, 20, "REED", " ");
      EffectButton solo =
        new EffectButton(type, -1, "SOLO", " ");

      toolBar.addSeparator();
      toolBar.add(piano);
      toolBar.add(bright);
      toolBar.add(grand);
      toolBar.add(honky);
      toolBar.add(elect1);
      toolBar.add(elect2);
      toolBar.add(hammond);
      toolBar.add(perc);
      toolBar.add(rock);
      toolBar.add(church);
      toolBar.add(reed);
      toolBar.addSeparator();
      toolBar.addSeparator();
      toolBar.add(solo);
      toolBar.addSeparator();
    }

    setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED,
                                              shadowColor,
                                              shadowColor));
    add(toolBar);
  }

  /**
   * type indexes the three-slot array, so only 0, 1 and 2 are valid; any other value throws
   * ArrayIndexOutOfBoundsException.
   */
  public static InstrumentPanel getInstance(int type) {
    if(instances[type] == null) {
      instances[type] = new InstrumentPanel(type);
    }
    return instances[type];
  }

  public final void updateSelection(int channelNumber) {
    // Skip channel -1 and channel 9 (the General MIDI drum channel).

    if(channelNumber == -1 ||
       channelNumber == 9) {
      return;
    }
    // Counts separators as well as buttons; the loop below filters them out with instanceof.
    int numberButtons = toolBar.getComponentCount();
    // Reads the program recorded in the channel's setting, the same value EffectButton stores with
    // setProgram, rather than asking the synthesizer.
    int program =
      MidiPlayer.getInstance().findChannel(channelNumber).getProgram();

    // Determine if this is a change that is appropriate for the panel.
    boolean validChange = false;
    // Accepted ranges are bass 32 to 39, guitar 24 to 30 or 104, and keyboard 0 to 5 or 16 to 20.
    // Any other program leaves every button as it was.
    if(type == 0) {
      if(program > 31 &&
         program < 40) {
        validChange = true;
      }
    } else if(type == 1) {
      if((program > 23 &&
         program < 31) ||
        program == 104) {
        validChange = true;
      }
    } else if(type == 2) {
      if((program >= 0 &&
          program < 6) ||
         (program >= 16 &&
          program < 21)) {
        validChange = true;
      }
    }    
    if(!validChange) {
      return;
    }

    // Turn on the button for the channel's program, and SOLO if the channel
    // is in solo mode; turn off all the others.
    boolean isSolo =
      MidiPlayer.getInstance().findChannel(channelNumber).isSolo();
    for(int ii=0; ii<numberButtons; ii++) {
      if(toolBar.getComponent(ii) instanceof EffectButton) {
        EffectButton button =
          (EffectButton)toolBar.getComponent(ii);
        // A program button stays on only when it matches the program. SOLO never matches a valid
        // program, so it follows isSolo alone. For example, guitar program 27 with solo set turns
        // on CLEAN and SOLO and turns the other seven buttons off.
        if(button.getProgram() != program &&
           !(button.getProgram() == -1 &&
             isSolo == true)) {
          button.setOff();
        } else {
          button.setOn();
        }
      }
    }
  }

  /**
   * Turns off the first selected program button; SOLO is left as it is.
   */
  public final void clearSelection() {
    // This stops at the first selected program button, so at most one is expected to be selected.
    int numberButtons = toolBar.getComponentCount();
    // EffectButton calls this before marking itself selected, so the button that was on before the
    // click is the one turned off.
    for(int ii=0; ii<numberButtons; ii++) {
      if(toolBar.getComponent(ii) instanceof EffectButton) {
        EffectButton button =
          (EffectButton)toolBar.getComponent(ii);
        // The program >= 0 test skips SOLO, so choosing an instrument never ends solo mode.
        if(button.isSelected() && button.getProgram() >= 0) {
          button.setOff();
          return;
        }
      }
    }
  }
}
