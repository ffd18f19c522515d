package com.lornetra.ui.tuner;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JToolBar;

/**
 * TunerDialog Component
 * The base component is a modal JDialog that holds toolbars (North and South) and a center panel.
 * The center panel is a TunerPanel.
 */
public final class TunerDialog extends JDialog implements ActionListener{
    private Font font = new Font(null, Font.PLAIN, 12);
    // tab templates from configuration
    private ArrayList tabTemplates;
    
    // ----------- Dialog Components -----------------
    private JCheckBox bassBox;
    private JComboBox tuningBox;
    
    /**
     * Creates a new instance of TunerDialog
     */
    public TunerDialog() {
    	// create the dialog box
    	super(MainFrame.getInstance()); 
        MidiPlayer.getInstance();
        /* Set up the entire dialog with a title, and the base content pane.
         * It is OK to load the content pane directly into the Dialog!
         */
        this.setTitle("Tuner");
        // Because the dialog is modal, setVisible(true) below blocks until the dialog closes, and
        // dispose() runs only after that.
        this.setModal(true);
        
        this.setResizable(false);
        // top-level container
        Container cp = this.getContentPane();
        
        // create the toolbar
        bassBox = new JCheckBox("Bass");
        bassBox.setFont(font);
        JLabel lbl = new JLabel("Tuning  ");
        lbl.setFont(new Font(null, Font.BOLD, 12));
        
        // This must run before the toolbar is built, because it creates tuningBox.
        this.populateTuningBox();
        
        JToolBar toolBar = new JToolBar();
		toolBar.add(bassBox);
		toolBar.add(lbl);
		toolBar.add(tuningBox);	
		JLabel space = new JLabel(); space.setPreferredSize(new Dimension(150, 10));
		toolBar.add(space);
		cp.add(toolBar, BorderLayout.NORTH);
        
        // create the TunerPanel in the dialog
        // and add it to the dialog at the center
        TunerPanel tp = TunerPanel.getInstance();
        tp.setPreferredSize(new Dimension(500, 350));
        // The shared panel may still be in bass mode from an earlier dialog, so it is reset to
        // what the unticked bass box and the first tuning show.
        TunerPanel.setStringNotes(((TabTemplate) tabTemplates.get(0)).getMidiNoteValues(), false);
        tp.setBassMode(false);
        // The panel is a shared instance. Adding it here moves it out of any earlier dialog, since
        // a Swing component has only one parent.
        cp.add(tp, BorderLayout.CENTER);
        
        // create the south toolbar
        JToolBar statusBar = new JToolBar();
        cp.add(statusBar, BorderLayout.SOUTH);
        
        // -- Setup listeners so they know each other
        bassBox.setActionCommand("INSTR_TYPE");
        bassBox.addActionListener(this);
        // Listeners are attached after populateTuningBox, so its initial selection does not
        // trigger actionPerformed.
        tuningBox.addActionListener(this);
        tuningBox.setActionCommand("TUNING_KEY");
        this.addWindowListener(new TunerCloseListener());
        
        // ask the dialog to size itself so it is large enough for all of the components
        this.pack();
        // center the dialog
        this.setLocationRelativeTo(null);
        // show the dialog; blocks until it is closed
        this.setVisible(true);
        this.dispose();
    }

    private void populateTuningBox() {
    	tuningBox = new JComboBox();
    	tuningBox.setFont(font);
    	// Combo items keep the list order, so a selected index is also the index of its
    	// TabTemplate in tabTemplates.
    	tabTemplates = ChordVoicings.loadTabTemplates();
		for (int i=0; i<tabTemplates.size(); i++){
			TabTemplate tabTemplate = (TabTemplate)tabTemplates.get(i);
			tuningBox.addItem(tabTemplate.getTuning().trim());
		}
		// An empty template list makes this throw IllegalArgumentException.
		tuningBox.setSelectedIndex(0);
	}

	@Override
	public final void actionPerformed(ActionEvent ae){
		// setup the commands when buttons are pressed
		if (ae.getActionCommand().equals("INSTR_TYPE")){
			bassBox = (JCheckBox)ae.getSource();
			TabTemplate tabTemplate = (TabTemplate) tabTemplates.get(tuningBox.getSelectedIndex());
			// The notes are set before the mode switch rebuilds the buttons. Both read the same
			// checkbox state.
			TunerPanel.getInstance().setStringNotes(tabTemplate.getMidiNoteValues(), bassBox.isSelected());
			TunerPanel.getInstance().setBassMode(bassBox.isSelected());
		} else if (ae.getActionCommand().equals("TUNING_KEY")){
			tuningBox = (JComboBox) ae.getSource();
			TabTemplate tabTemplate = (TabTemplate) tabTemplates.get(tuningBox.getSelectedIndex());
			// This uses the current bass state, so changing the tuning keeps the octave shift
			// while in bass mode.
			TunerPanel.getInstance().setStringNotes(tabTemplate.getMidiNoteValues(), bassBox.isSelected());
		}
	}
}
