/*
 * Shows a modal Play Settings dialog around a TemplateTreePanel and, on OK, saves the panels that
 * apply to the loaded file's type, stores the tab templates and reloads the file. The constructor
 * blocks in setVisible until OK or Cancel disposes the window, so constructing the dialog is all a
 * caller does. OK reads or saves each panel, writes every MidiPlayer instrument that has a
 * template key under "tab_template_" plus its position, then starts a SequenceLoader for file type
 * 0 or a TabFileLoader for type 1; Cancel closes without saving.
 */
package com.lornetra.ui.playsettings;

import com.lornetra.ui.AppController;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.ViewUtils;
import com.lornetra.ui.browser.SequenceLoader;
import com.lornetra.ui.browser.TabFileLoader;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.widgets.FormPanel;
import com.pelrivik.chord.ChordVoicings;
import com.lornetra.data.store.TemplateStore;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public final class PlaySettingsDialog extends JDialog implements ActionListener {
    private TemplateTreePanel settingsPanel;
    private Font font = new Font(null, Font.PLAIN, 12);
    private int mode;


    public PlaySettingsDialog( final int mode) {
        super(MainFrame.getInstance());
        MidiPlayer.getInstance();
        this.getClass().getClassLoader();
        this.mode = mode;
        final JButton okButton = new JButton("OK");
        okButton.setFont(font);
        okButton.addActionListener(this);
        final JButton cancelButton = new JButton("Cancel");
        cancelButton.setFont(font);
        cancelButton.addActionListener(this);
        settingsPanel = new TemplateTreePanel( mode);
        final JPanel defSouth = new JPanel();
        defSouth.add(okButton);
        defSouth.add(cancelButton);
        setTitle("Play Settings");
        setModal(true);
        final Container contentPane = getContentPane();
        contentPane.add(new JToolBar(), BorderLayout.NORTH);
        contentPane.add(settingsPanel, BorderLayout.CENTER);
        contentPane.add(defSouth, BorderLayout.SOUTH);
        pack();
        setLocationRelativeTo(null);
        // The dialog is modal, so this call returns only after OK or Cancel has disposed it.
        setVisible(true);
        dispose();
    }

    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // A button's action command defaults to its text, so the "OK" and "Cancel" labels set in
        // the constructor are what is matched here.
        final String cmd = actionEvent.getActionCommand();
        if (cmd.equals("OK"))
        {
        	MidiPlayer.getInstance();
			// Instruments are cleared before the panels are read; the store loop below writes
			// whatever the list holds after the panel loop.
			MidiPlayer.clearInstruments();
			ArrayList panelList = settingsPanel.getPanels();
			for (int j = 0; j < panelList.size(); j++) {
	                final FormPanel panel = (FormPanel) panelList.get(j);
	              	// Template panels are always read. Tab settings are saved only when the file
	              	// type is 1, and song, marker and channel settings only when it is 0. With no
	              	// file loaded, nothing else is saved.
	              	if (panel instanceof TabTemplatePanel) {
	              		panel.getValues();
	              	} else if (MidiPlayer.getInstance().getFile() != null &&
						MidiPlayer.getInstance().getFileType() == 1 &&
						panel instanceof TabSettingsPanel) {
							panel.saveValues();
	              	} else if (MidiPlayer.getInstance().getFile() != null &&
						MidiPlayer.getInstance().getFileType() == 0) {
						if (panel instanceof SongSettingsPanel || 
							panel instanceof MarkerSettingsPanel || 
							panel instanceof ChannelSettingsPanel) {
							panel.saveValues();
	              		}
	              	}
			}
			TemplateStore db = null;
			try
			{
				// A failure to open the store is printed and leaves db null, which skips the probe
				// below.
				db = new TemplateStore( ChordVoicings.getTabTemplateDbPath());
			}
			catch( Exception e) {
				e.printStackTrace();
			}
			if (db != null) {
				// read the stored templates up to the first missing key
				int templateNum = 0;
				while(true) {
					String templateKey = "tab_template_" + templateNum;
					try {
						db.get( templateKey); 
						templateNum++;
					} catch( Exception e) {
						// The first key that cannot be read ends the probe; the store is closed
						// only on that path.
						db.close();
						break;
					}					
				}
			}
			MidiPlayer.getInstance();
			ArrayList instruments = MidiPlayer.getInstruments();
			for (int i = 0; i < instruments.size(); i++) {
				TabTemplate tab = (TabTemplate) instruments.get(i);
				// Positions become template numbers, so the instrument at index 2 is stored under
				// "tab_template_2".
				tab.setTemplateNum(i);
				// Instruments with a null or empty template key are not stored.
				if (tab.getTemplateKey() != null && tab.getTemplateKey().length() != 0) {
					String templateSerial = tab.toString();
					try
					{
						// Each stored instrument opens and closes its own store; a failure is
						// printed and the loop moves on to the next instrument.
						TemplateStore templateDb = new TemplateStore( ChordVoicings.getTabTemplateDbPath());
						String templateKey = "tab_template_" + tab.getTemplateNum(); 
						templateDb.put( templateKey.trim(), templateSerial);
						templateDb.close();
					}
					catch( Exception e) {
						e.printStackTrace();
					}
				}
			}
			if ( MidiPlayer.getInstance().getFile() != null && MidiPlayer.getInstance().getFileType() >= 0) {
				final File selectedFile = MidiPlayer.getInstance().getFile();
				AppController.getInstance().getMainMenu().getAction();
				ViewUtils.setBusy(false);
				// File type 0 reloads the sequence and 1 reloads the tab file; any other type
				// reloads nothing.
				if ( MidiPlayer.getInstance().getFileType() == 0) {
					new SequenceLoader( selectedFile, true);
				} else if ( MidiPlayer.getInstance().getFileType() == 1) {
					new TabFileLoader( selectedFile);
				}
			}
			// The dialog closes once the reload has been started.
			dispose();
        }
        else if (cmd.equals("Cancel"))
        	dispose();
    }

}
