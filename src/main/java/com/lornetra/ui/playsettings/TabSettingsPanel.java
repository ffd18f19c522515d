/*
 * Shows six tab settings for the loaded song and writes them back to the player's shared
 * TrackDefaults. createComponent builds one editor per row, seeded from MidiPlayer.getDefaults(),
 * and getLabelText reads each editor back as text. getValues parses those texts into the same
 * defaults object and switches the tab view between bass and guitar. saveTo writes the defaults
 * text into a store tied to the song file. The constructor publishes the newest panel through
 * getInstance, and refreshTemplateNames depends on createComponent(0) having run first, because
 * that is the only place templateCombo is assigned.
 */
package com.lornetra.ui.playsettings;

import com.pelrivik.io.midi.Timeline;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.common.Settings;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackDefaults;
import com.lornetra.ui.widgets.FormPanel;
import com.lornetra.ui.widgets.SerializableBase;

import java.awt.Font;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

public final class TabSettingsPanel extends FormPanel {
    /**
     * Row labels by index; the switch cases in createComponent, getLabelText and getValues use the
     * same order: 0 template, 1 tempo, 2 velocity, 3 instrument, 4 duration, 5 channel.
     */
    private final static String[] fieldNames = {
            "Tab Template", "Tempo", "Velocity", "Instrument Type", "Note Duration",
            "Channel"
    };
    /**
     * Masks for the default branch of createComponent, taken from the entry with the same row
     * index.
     */
    private final static String[] fieldPlaceholders = {
            "******************************", "****", "****", "******************************",
            "**", "**"
    };
    private final static Font font = new Font(null, Font.PLAIN, 12);
    /**
     * Set by every constructor call, so it always refers to the most recently created panel.
     */
    private static TabSettingsPanel instance;
    /**
     * Kept so refreshTemplateNames can rebuild the list in place; it stays null until
     * createComponent builds row 0.
     */
    private JComboBox templateCombo;

    public TabSettingsPanel(String title) {
        super(title, fieldNames);
        instance = this;
    }

    public static TabSettingsPanel getInstance() {
        return instance;
    }

    /**
     * Persist the tab settings of the current file thru TrackDefaults wrapper.
     *
     * @param wrapper - TrackDefaults wrapper
     */
    @Override
    protected final void saveTo(SerializableBase wrapper) {
        // With no file loaded nothing is written and no error is raised.
        if (MidiPlayer.getInstance().getFile() != null) {
            TrackDefaults defaults = (TrackDefaults) wrapper;
            // The store location is derived from the song file's own path, so each song keeps its
            // own tab defaults.
            String path = Timeline.toTsDatPath(MidiPlayer.getInstance().getFile().getPath());
            String data = defaults.toString();
            try {
                // The defaults text goes under key "0" in a store derived from the song's path.
                // A failure is thrown to the caller.
                TemplateStore store = new TemplateStore(path, 1);
                store.put("0", data);
                store.save();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Get field value from its label.
     *
     * @param row - row in Player Settings' panel
     * @return text in a text field or selection of a combo box.
     */
    @Override
    protected final String getLabelText(int row) {
        // Rows 0 and 3 are combo boxes and return their selected item, which is null when the list
        // is empty; all other rows are formatted fields, which are JTextField subclasses.
        JComponent label = getValueComponent(row);
        switch (row) {
            case 0:
                return (String) ((JComboBox) label).getSelectedItem();
            case 3:
                return (String) ((JComboBox) label).getSelectedItem();
        }
        return ((JTextField) label).getText();
    }

    /**
     * Create an editing Component for a label in editing mode.
     *
     * @param row row to edit
     */
    @Override
    protected final JComponent createComponent(int row) {
        // Each case seeds its editor from the shared defaults, so reopening a row shows the last
        // values stored by getValues.
        MidiPlayer player = MidiPlayer.getInstance();
        TrackDefaults defaults = MidiPlayer.getDefaults();
        JComponent label;
        switch (row) {
            case 0:
                templateCombo = new JComboBox();
                templateCombo.setFont(font);
                fillTemplateNames(templateCombo);
                // For a non-editable combo, selecting a name that is not in the list leaves the
                // current selection, which is the first name added.
                templateCombo.setSelectedItem(defaults.getTuning());
                // Every field is read-only while no file is loaded or the file type is zero.
                if (player.getFile() == null || player.getFileType() == 0) {
                    templateCombo.setEnabled(false);
                }
                label = templateCombo;
                break;
            case 3:
                label = new JComboBox();
                ((JComboBox) label).setFont(font);
                // Items take the form "<program> - <name>", so the stored instrument type is
                // reselected only if it was saved in that same text form.
                fillInstruments((JComboBox) label);
                ((JComboBox) label).setSelectedItem(defaults.getInstrumentType());
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JComboBox) label).setEnabled(false);
                }
                break;
            case 4:
                // Integer format with two columns, for short values such as a duration of 8.
                label = new JFormattedTextField(NumberFormat.getIntegerInstance());
                ((JFormattedTextField) label).setValue(new Integer(defaults.getNoteDuration()));
                ((JFormattedTextField) label).setFont(font);
                ((JFormattedTextField) label).setColumns(2);
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JFormattedTextField) label).setEditable(false);
                }
                break;
            case 1:
                // Tempo is shown through an integer format, so the float from defaults is
                // displayed without a fraction.
                label = new JFormattedTextField(NumberFormat.getIntegerInstance());
                ((JFormattedTextField) label).setValue(new Float(defaults.getTempo()));
                ((JFormattedTextField) label).setFont(font);
                ((JFormattedTextField) label).setColumns(4);
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JFormattedTextField) label).setEditable(false);
                }
                break;
            case 2:
                NumberFormat integerFormat = NumberFormat.getIntegerInstance();
                label = new JFormattedTextField(integerFormat);
                ((JFormattedTextField) label).setValue(new Integer(defaults.getVolume()));
                ((JFormattedTextField) label).setFont(font);
                ((JFormattedTextField) label).setColumns(4);
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JFormattedTextField) label).setEditable(false);
                }
                break;
            case 5:
                label = new JFormattedTextField(NumberFormat.getIntegerInstance());
                ((JFormattedTextField) label).setValue(new Integer(defaults.getChannel()));
                ((JFormattedTextField) label).setFont(font);
                ((JFormattedTextField) label).setColumns(2);
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JFormattedTextField) label).setEditable(false);
                }
                break;
            default:
                // Any row with no case of its own gets a masked field built from the placeholder
                // at the same index.
                label = new JFormattedTextField(createMaskFormatter(fieldPlaceholders[row]));
                ((JFormattedTextField) label).setFont(font);
                ((JFormattedTextField) label).setColumns(20);
                if (player.getFile() == null || player.getFileType() == 0) {
                    ((JFormattedTextField) label).setEditable(false);
                }
                break;
        }
        return label;
    }

    /**
     * Fills the instrument combo from a table of program numbers and names, covering guitar-like
     * and bass programs; the numbers 32 to 39 are the range getValues treats as bass.
     */
    private static void fillInstruments(JComboBox instrumentCombo) {
        Hashtable inst = new Hashtable();
        inst.put(105, "Banjo");
        inst.put(27, "Clean Guitar");
        inst.put(30, "Distortion Guitar");
        inst.put(31, "Guitar Harmonics");
        inst.put(26, "Jazz Electric Guitar");
        inst.put(28, "Muted Guitar");
        inst.put(24, "Nylon Str Guitar");
        inst.put(29, "Overdrive Guitar");
        inst.put(104, "Sitar");
        inst.put(25, "Steel String Guitar");
        inst.put(32, "Acoustic Bass");
        inst.put(33, "Fingered Bass");
        inst.put(34, "Picked Bass");
        inst.put(35, "Fretless Bass");
        inst.put(36, "Slap Bass 1");
        inst.put(37, "Slap Bass 2");
        inst.put(38, "Syn Bass 1");
        inst.put(39, "Syn Bass 2");

        Hashtable comboboxItems = inst;
        // Hashtable keys come back in no guaranteed order, so the combo is not sorted by program
        // number or by insertion.
        for (Enumeration e = comboboxItems.keys(); e.hasMoreElements(); ) {
            Integer num = (Integer) e.nextElement();
            String instrument = (String) comboboxItems.get(num);
            // Produces text such as "32 - Acoustic Bass"; this full string becomes the instrument
            // type in getValues.
            instrumentCombo.addItem(new StringBuffer().append(num.toString().trim()).append(" - ").append(instrument).toString());
        }
    }

    /**
     * Update TrackDefaults info
     *
     * @return TrackDefaults
     */
    @Override
    public final SerializableBase getValues() {
        // Updates the shared defaults in place and returns that same object. Integer.parseInt
        // throws NumberFormatException if a numeric field is empty or holds non-digit text.
        MidiPlayer.getInstance();
        TrackDefaults defaults = MidiPlayer.getDefaults();
        String tabTuning = getLabelText(0);
        // A null or empty selection keeps the previous tuning instead of clearing it.
        if (tabTuning != null && tabTuning.length() > 0) {
            defaults.setTuning(tabTuning);
        }
        defaults.setTempo(Integer.parseInt(getLabelText(1)));
        defaults.setVolume(Integer.parseInt(getLabelText(2)));
        String instrumentType = getLabelText(3);
        if (instrumentType != null && instrumentType.length() > 0) {
            defaults.setInstrumentType(instrumentType);
            Settings settings = MidiPlayer.getInstance().getSettings();
            if (settings != null) {
                // The tab type follows the chosen program: if getProgramNumber returns 33, the
                // value is inside 32..39 and "Bass Tab" is set; 24 gives "Guitar Tab".
                int instNum = defaults.getProgramNumber();
                // programs 32 to 39 are the bass instruments
                if (instNum >= 32 && instNum <= 39) {
                    settings.getTabView().setTabType("Bass Tab");
                } else {
                    settings.getTabView().setTabType("Guitar Tab");
                }
            }
        }
        defaults.setNoteDuration(Integer.parseInt(getLabelText(4)));
        defaults.setChannel(Integer.parseInt(getLabelText(5)));
        return defaults;
    }

    /**
     * Adds names in the registry tree's child order; it needs a TemplateRegistry to exist, because
     * getInstance is null until one is constructed.
     */
    private static void fillTemplateNames(JComboBox tuningCombo) {
        ArrayList names = TemplateRegistry.getInstance().getTemplateNames();
        for (int n = 0; n < names.size(); n++) {
            String item = (String) names.get(n);
            tuningCombo.addItem(item);
        }
    }

    public final void refreshTemplateNames() {
        // Keeps the user's choice across the rebuild; if that name is gone, for example after a
        // rename, the combo falls back to the first name.
        Object old = templateCombo.getSelectedItem();
        templateCombo.removeAllItems();
        fillTemplateNames(templateCombo);
        templateCombo.setSelectedItem(old);
    }
}
