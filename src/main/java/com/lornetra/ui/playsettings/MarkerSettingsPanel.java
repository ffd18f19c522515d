/*
 * Edits the auto-switch flag and ten marker slots, each a tick and a channel name, held in the
 * TrackSettings object that MidiPlayer.getTickMap returns. Rows follow a fixed pattern: row 0 is
 * the checkbox, and marker m uses row 1+3m for its tick and row 2+3m for its channel, with
 * separators between slots. createComponent fills the rows from the track settings, getValues
 * copies edited rows back into that same object and hands it to MarkerManager for file type 0, and
 * saveTo writes it beside the loaded file. The channel combos are filled from
 * ChannelSettingsPanel, so that panel's instance must exist before these rows are created.
 */
package com.lornetra.ui.playsettings;

import com.lornetra.ui.MarkerManager;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;
import com.lornetra.ui.widgets.FormPanel;
import com.lornetra.ui.widgets.SerializableBase;
import com.pelrivik.io.midi.MidiWriter;

import java.awt.Font;
import java.text.NumberFormat;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

public final class MarkerSettingsPanel extends FormPanel {
	/**
	 * Holds the most recently constructed panel; getInstance returns null until one exists.
	 */
	private static MarkerSettingsPanel instance;
	/**
	 * Thirty rows: the checkbox, then ten tick/channel pairs with a separator between consecutive
	 * pairs; the row arithmetic in createComponent, getValues and reloadValues depends on this
	 * exact order.
	 */
	private static final String[] labels = { "Switch Channel", "Marker Tick", "Marker Channel", "SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel", "SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel",
		"SEPARATOR", "Marker Tick", "Marker Channel" };
	private static final String[] masks = { "", "****", "******************************",
		"", "****", "******************************", "", "****", "******************************",
		"", "****", "******************************", "", "****", "******************************", 
		"****", "******************************", "", "****", "******************************", 
		"", "****", "******************************", "", "****", "******************************", 
		"", "****", "******************************",};
	private static final Font font = new Font(null, Font.PLAIN, 12);
	/**
	 * Points at whichever channel combo is being filled; buildChannelOptions adds to this field,
	 * so it must be reassigned to the target combo before each call.
	 */
	private JComboBox channelBox;

	public MarkerSettingsPanel(final String title) {
		super(title, labels);
		instance = this;
	}
	
	public static MarkerSettingsPanel getInstance()
	{
		return instance;
	}

	/**
	 * Turns row i into text by its widget type: the checkbox becomes "true" or "false", channel
	 * rows give the selected item, which is null when the combo is empty, and tick rows give the
	 * field's raw text as displayed.
	 */
	@Override
	protected final String getLabelText(int i) {
		final JComponent c = getValueComponent(i);
		final String labelText;
		switch (i) {
			case 0:
				labelText = (((JCheckBox) c).isSelected() ? "true" : "false");
				break;
			case 2:
			case 5:
			case 8:
			case 11:
			case 14:
			case 17:
			case 20:
			case 23:
			case 26:
			case 29:
				labelText = (String) ((JComboBox) c).getSelectedItem();
				break;
			default:
				labelText = ((JTextField) c).getText();
		}
		return ( labelText);
	}

	@Override
	protected final JComponent createComponent(int i) {
		final JComponent c;
		MidiPlayer.getInstance();
		// Read once here and used as the initial value of every row built by this call.
		final TrackSettings trackSettings = MidiPlayer.getTickMap();
		
		switch (i) {
			case 0:
				final JCheckBox checkBox = new JCheckBox();
				checkBox.setFont(font);
				checkBox.setSelected(trackSettings.isAutoSwitchChannel());
				c = checkBox;
				// Every row uses the same rule: no editing when no file is loaded or the file
				// type is 1.
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					checkBox.setEnabled(false);
				break;
			case 1:
			case 4:
			case 7:
			case 10:
			case 13:
			case 16:
			case 19:
			case 22:
			case 25:
			case 28:				
				final NumberFormat markerFormat = NumberFormat.getIntegerInstance();
				// Grouping is off so a tick such as 1920 shows without a grouping separator, which
				// keeps it readable by Long.parseLong in getValues.
				markerFormat.setGroupingUsed(false);
				final JFormattedTextField markerField = new JFormattedTextField(markerFormat);
				// Row i maps to marker slot (i-1)/3, so row 4 reads slot 1 and row 28 reads slot
				// 9.
				markerField.setValue( new Long( trackSettings.getMarkerTick((i -1)/3)));
				markerField.setFont(font);
				markerField.setColumns(4);
				c = markerField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					markerField.setEditable(false);
				break;				
			case 2:
			case 5:
			case 8:
			case 11:
			case 14:
			case 17:
			case 20:
			case 23:
			case 26:
			case 29:				
				// Each channel row builds its own combo; rebuildChannelBox refills each row's combo.
				channelBox = new JComboBox();
				channelBox.setFont(font);
				buildChannelOptions();
				// Row i maps to slot (i-2)/3, e.g. row 5 to slot 1; if the stored name is not
				// among the offered channels, the first item added stays selected.
				channelBox.setSelectedItem(trackSettings.getMarkerChannelName((i-2)/3));
				c = channelBox;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					channelBox.setEnabled(false);
				break;
			case 3:
			case 6:
			case 9:
			case 12:
			case 15:
			case 18:
			case 21:
			case 24:
			case 27:
				// separator rows have no value component
				c = null;
				break;
			default:
				final JFormattedTextField textField = new JFormattedTextField(
						createMaskFormatter(masks[i]));
				textField.setFont(font);
				textField.setColumns(20);
				c = textField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					textField.setEnabled(false);
		}
		return ( c);
	}

	@Override
	protected final void saveTo(final SerializableBase values) {
		// Without a loaded file there is no path to derive the data file from, so nothing is
		// written.
		if (MidiPlayer.getInstance().getFile() != null) {
			TrackSettings trackSettings = (TrackSettings) values;
			// The settings go to the path MidiWriter.toMsDatPath derives from the loaded file's
			// path.
			MidiWriter.storeValue(MidiWriter.toMsDatPath(MidiPlayer.getInstance().getFile().getPath()), trackSettings);
		}
	}
	
	@Override
	public final SerializableBase getValues() {
		final MidiPlayer midiPlayer = MidiPlayer.getInstance();
		final TrackSettings trackSettings = MidiPlayer.getTickMap();
		// Any text other than "true" clears the flag.
		if (getLabelText(0).equals("true"))
			trackSettings.setAutoSwitchChannel(true);
		else
			trackSettings.setAutoSwitchChannel(false);
		for (int m = 0; m < 10; m++) {
			// An empty or non-numeric tick keeps the previously stored tick.
			try {
				// Marker m's tick is row 1+3m, e.g. m=2 reads row 7.
				trackSettings.setMarkerTick(m, Long.parseLong(getLabelText(1+(3*m))));
			} catch (NumberFormatException e) {
			}
			// Marker m's channel is row 2+3m; a null or empty selection keeps the stored name, and
			// a chosen name is trimmed before storing.
			String channelName = getLabelText(2+(3*m));
			if (channelName != null && channelName.length() > 0) 
				trackSettings.setMarkerChannelName(m, channelName.trim());			
		}

		// Changes reach live playback only when the file type is 0.
		if (midiPlayer.getFile() != null && midiPlayer.getFileType() == 0) {
			MarkerManager.getInstance().apply( trackSettings);
		}
		// The returned object is the one from getTickMap, modified in place.
		return ( trackSettings);
	}

	private void buildChannelOptions() {
		// Only channels whose lower-cased name contains one of the instrument words are offered;
		// e.g. "Lead Gtr" passes on "gtr" while "Drums" is dropped.
		final ArrayList channels = ChannelSettingsPanel.getInstance().getChannels();
		for (int i = 0; i < channels.size(); i++) {
			final String channel = (String) channels.get(i);
			if (channel.toLowerCase().indexOf("bass") >= 0 ||
					channel.toLowerCase().indexOf("guitar") >= 0 ||
					channel.toLowerCase().indexOf("gtr") >= 0 ||
					channel.toLowerCase().indexOf("keyboard") >= 0 ||
					channel.toLowerCase().indexOf("piano") >= 0 ||
					channel.toLowerCase().indexOf("organ") >= 0)
				channelBox.addItem(channel);
		}
	}

	/**
	 * Refills each channel row's combo in place and keeps its selection only if that channel is
	 * still offered.
	 */
	public final void rebuildChannelBox() {
		for (int m = 0; m < 10; m++) {
			// Each pass retargets the channelBox field before buildChannelOptions, which fills
			// that field; after the loop it points at the last channel row, 29.
			channelBox = (JComboBox) getValueComponent(2+(3*m));
			final Object selected = channelBox.getSelectedItem();
			channelBox.removeAllItems();
			buildChannelOptions();
			// A non-editable combo ignores an item it does not list, and the first item re-added
			// after removeAllItems becomes selected, so a vanished channel falls back to the first
			// offered one.
			channelBox.setSelectedItem(selected);
		}
	}

	/**
	 * Shows the loaded song's track settings again in the rows createComponent filled from them.
	 */
	public final void reloadValues() {
		final TrackSettings trackSettings = MidiPlayer.getTickMap();
		((JCheckBox) getValueComponent(0)).setSelected(trackSettings.isAutoSwitchChannel());
		// Uses the same row arithmetic as getValues; a stored channel name that is not offered
		// leaves that combo's current selection in place.
		for (int m = 0; m < 10; m++) {
			((JFormattedTextField) getValueComponent(1+(3*m))).setValue( new Long( trackSettings.getMarkerTick(m)));
			((JComboBox) getValueComponent(2+(3*m))).setSelectedItem(trackSettings.getMarkerChannelName(m));
		}
	}
}
