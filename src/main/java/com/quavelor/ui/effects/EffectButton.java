package com.quavelor.ui.effects;

import com.lornetra.common.ChannelSetting;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.Synthesizer;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * A labelled toggle button that applies a MIDI program to the selected
 * channel. Program -1 is the SOLO button, which toggles solo mode instead.
 */
public final class EffectButton extends JPanel
                                implements ActionListener {

   /**
    * Declared before the icon fields because field initializers run in order and both icons load
    * through this loader.
    */
   private ClassLoader loader = this.getClass().getClassLoader();
   
  /**
   * Index of the InstrumentPanel this button belongs to.
   */
  private int group;
  /**
   * MIDI program applied by this button, or -1 for SOLO.
   */
  private int program;
  private String title;
  private String subtitle;

  /**
   * Resolved by the class loader, so the path is relative to the classpath root and has no leading
   * slash.
   */
  private ImageIcon offIcon =
    new ImageIcon(loader.getResource("com/lornetra/ui/images/effect_button_off.jpg"));

  private ImageIcon onIcon =
    new ImageIcon(loader.getResource("com/lornetra/ui/images/effect_button_on.jpg"));

  private JButton effectButton;

  private boolean selected;
  
  public EffectButton(int group,
                      int program,
                      String title,
                      String subtitle) {
    
    // Initialize data members.
    this.group = group;
    this.program = program;
    this.title = title;
    this.subtitle = subtitle;

    // Calculate sizes.
    int iconWidth = offIcon.getIconWidth();
    int iconHeight = offIcon.getIconHeight();

    // Create the button.
    effectButton = new JButton();
		// Picks the starting icon and selected state.
		boolean effectSet = false;
		// Check to see if the effect is already set.
		int channelNumber =
			MidiPlayer.getInstance().getSelectedChannel();
		ChannelSetting channelSetting = null;
		// With no setting for the selected channel, the button starts with the off icon.
		if((channelSetting =
			MidiPlayer.getInstance().findChannel(channelNumber)) != null) {
			if(program == -1) {
				if(channelSetting.isSolo()) {
					effectSet = true;
				}
			} else {
				// A program below -1 never counts as set.
				if(channelSetting.getProgram() == program &&
				   program >= 0) {
					effectSet = true;
				}
			}
		}
		
		selected = effectSet;
		if(effectSet) {
			effectButton.setIcon(onIcon);
		} else {
			effectButton.setIcon(offIcon);
		}
		
    effectButton.addActionListener(this);
    // actionPerformed ignores any event without this command.
    effectButton.setActionCommand("EFFECT_BUTTON");
    // Sized to the off icon. The on icon is drawn in the same space, so both images are expected
    // to share this size.
    effectButton.setPreferredSize(new Dimension(iconWidth,
                                                iconHeight));
    effectButton.setBorderPainted(false);
    effectButton.setBackground(InstrumentPanel.backgroundColor);

    // Create the labels.
    JLabel titleLabel = new JLabel(title);
    titleLabel.setBackground(InstrumentPanel.backgroundColor);
    titleLabel.setForeground(InstrumentPanel.textColor);
    titleLabel.setHorizontalAlignment(SwingConstants.CENTER);

    JLabel subtitleLabel = new JLabel(subtitle);
    subtitleLabel.setBackground(InstrumentPanel.backgroundColor);
    subtitleLabel.setForeground(InstrumentPanel.textColor);
    
    // Configure facets of this EffectButton.
    setLayout(new BorderLayout());
    add(titleLabel, BorderLayout.NORTH);
    add(effectButton, BorderLayout.CENTER);
    add(subtitleLabel, BorderLayout.SOUTH);
    setBackground(InstrumentPanel.backgroundColor);
  }

  public final boolean isSelected() {
    return selected;
  }

  public final void setOff() {
    selected = false;
    effectButton.setIcon(offIcon);
  }
  
  public final void setOn() {
    selected = true;
    effectButton.setIcon(onIcon);
  }

  public final int getProgram() {
    return program;
  }

  //=============================================
  // ACTION LISTENER INTERFACE METHODS/CALLBACKS
  //=============================================
  
  @Override
  public final void actionPerformed(ActionEvent actionEvent) {

    if(actionEvent.getActionCommand().equals("EFFECT_BUTTON")) {
       int channelNumber =
        MidiPlayer.getInstance().getSelectedChannel();
      MidiChannel channel = null;
      ChannelSetting channelSetting = null;
       Synthesizer synthesizer =
        MidiPlayer.getInstance().getSynthesizer();
      // Without a synthesizer or a selected channel (no song loaded), channel stays null. No channel
      // or setting is changed below, but the button still updates its icon and selected state.
      if(synthesizer != null && channelNumber >= 0) {
           // channelNumber must be a valid index into the synthesizer's channel array.
           channel = synthesizer.getChannels()[channelNumber];
      }
      // Without a setting for the channel, no channel or setting is changed below either.
      channelSetting = MidiPlayer.getInstance().findChannel(channelNumber);
      // Toggle state and apply the instrument to the channel.
      if(selected == false) {
         // Check for internal synthesizer CHANNEL.
           if(channel != null && channelSetting != null) {                
            if(program == -1) {
              // Solo the channel.
              channelSetting.setSolo(true);
              // Solo every synthesizer channel of this setting.
              Iterator channelIterator =
                channelSetting.getChannelNumbers().iterator();
             while(channelIterator.hasNext()) {
               synthesizer.getChannels()[((Integer)channelIterator.next()).
                intValue()].setSolo(true);
             }
            } else {
              // Record the program.
              Iterator channelIterator =
                channelSetting.getChannelNumbers().iterator();
             // The program goes to every channel grouped in the setting, not only the selected
             // one.
             while(channelIterator.hasNext()) {
               synthesizer.getChannels()[((Integer)channelIterator.next()).
                intValue()].programChange(program);
             }
              channelSetting.setProgram(program);
              // program must also be a valid index into the instrument name array.
              channelSetting.setInstrumentName(
                MidiPlayer.getInstance().getInstrumentNames()[program]);
            }
           }
           // The group is cleared before this button is marked selected. clearSelection stops at
           // the first selected button, so it cannot reach this one. SOLO skips this step, so it
           // can stay on beside a program button.
           if(program >= 0) {
        // Turn off other buttons in the group.
        InstrumentPanel.getInstance(group).clearSelection();
           }
           selected = true;
           effectButton.setIcon(onIcon);
      } else {
        // Only the SOLO button toggles off; other selected buttons stay on.
        if(program == -1) {
               if(channel != null && channelSetting != null) {
                // Unsolo the channel.
                channelSetting.setSolo(false);
                // Unsolo every synthesizer channel of this setting.
                Iterator channelIterator =
                  channelSetting.getChannelNumbers().iterator();
               while(channelIterator.hasNext()) {
                 synthesizer.getChannels()[((Integer)channelIterator.next()).
                  intValue()].setSolo(false);
               }
               }
          selected = false;
             effectButton.setIcon(offIcon);
        }
      }
    }
  }
}
