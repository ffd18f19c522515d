/*
 * Edits a song's per-file play settings, such as the play and vocal channels, lyrics layout,
 * tempo, velocity, start tick, transpose template and video URL, all held in the TrackSettings
 * object from MidiPlayer.getTickMap. Rows 10 and 12 are separators, so row indices match the
 * labels array one to one. createComponent seeds each widget from the track settings, getValues
 * parses the widgets back into that same object and retitles the main window, and saveTo writes it
 * beside the loaded file. The channel combos draw on ChannelSettingsPanel and the transpose combo
 * on TemplateRegistry, and both can be refilled in place while keeping their selection where it is
 * still offered.
 */
package com.lornetra.ui.playsettings;

import com.lornetra.ui.MainFrame;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;
import com.lornetra.ui.widgets.FormPanel;
import com.lornetra.ui.widgets.SerializableBase;
import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.io.midi.MidiWriter;

import java.awt.Font;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

public final class SongSettingsPanel extends FormPanel {
	private static SongSettingsPanel instance;
	/**
	 * Fourteen rows; each index here is the row number used by getLabelText, createComponent,
	 * getValues and reloadValues.
	 */
	private static final String[] labels = { "Channel to play", "Vocal Channel",
	    	                                 "Lyrics File Name", "Lyrics Orientation", "Font Size",
	    	                                 "End Lyric Tick", "Bars Per Line", "Tempo", "Velocity", "Tick Position",
	    	                                 "SEPARATOR",
	    	                                 "Transpose MIDI Notes", "SEPARATOR", "Video URL" };
	private static final String[] masks = { "**", "**",
		"********************************************************************************",
		"****", "**", "****", "**", "****", "****", "****", "",
		"******************************", "",
		"********************************************************************************" };
	private static final Font font = new Font(null, Font.PLAIN, 12);
	/**
	 * Shared by rows 0 and 1; fillChannelBox adds to whichever combo this field currently points
	 * at.
	 */
	private JComboBox channelBox;
	/**
	 * Row 11's combo, kept so refreshTransposeBox can refill it.
	 */
	private JComboBox transposeBox;

	public SongSettingsPanel(final String title) {
		super(title, labels);
		instance = this;
	}

	public static SongSettingsPanel getInstance()
	{
		return instance;
	}

	/**
	 * Rows 0, 1 and 11 are combos and give their selected item, which is null when the combo is
	 * empty; every other row gives the field's raw text as displayed.
	 */
	@Override
	protected final String getLabelText(int i) {
		final JComponent c = getValueComponent(i);
		final String labelText;
		switch (i) {
			case 0:
				labelText = (String) ((JComboBox) c).getSelectedItem();
				break;
			case 1:
				labelText = (String) ((JComboBox) c).getSelectedItem();
				break;
			case 2:
				labelText = ((JTextField) c).getText();
				break;
			case 11:
				labelText = (String) ((JComboBox) c).getSelectedItem();
				break;
			case 13:
				labelText = ((JTextField) c).getText();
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
		// Read once and used as the initial value for every row built by this call.
		final TrackSettings trackSettings = MidiPlayer.getTickMap();
		
		switch (i) {
			case 0:
				// Rows 0 and 1 both assign channelBox; rebuildChannelBox refills the combos of both.
				channelBox = new JComboBox();
				channelBox.setFont(font);
				fillChannelBox();
				// If the stored name is not among the offered channels, the first offered item
				// stays selected, since a combo selects the first item added to it.
				channelBox.setSelectedItem(trackSettings.getChannelName());
				c = channelBox;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					channelBox.setEnabled(false);
				break;
			case 1:
				channelBox = new JComboBox();
				channelBox.setFont(font);
				fillChannelBox();
				channelBox.setSelectedItem(trackSettings.getVocalChannelName());
				c = channelBox;
				// The vocal channel combo is shown but never enabled, whatever file is loaded.
				channelBox.setEnabled(false);
				break;
			case 2:
				final JTextField textField = new JTextField();
				textField.setText(trackSettings.getLyricsFileName());
				textField.setColumns(20);				
				textField.setCaretPosition(0);
				textField.setFont(font);
				// The lyrics file name is display only, yet getValues still copies its text back.
				textField.setEditable(false);
				c = textField;
				break;
			case 3:
				final NumberFormat lyricsOrient = NumberFormat.getNumberInstance();
				lyricsOrient.setGroupingUsed(false);
				final JFormattedTextField lyricsOrientField = new JFormattedTextField(lyricsOrient);
				// Orientation uses a general number format, so fractions such as 0.5 survive,
				// unlike the integer rows.
				lyricsOrientField.setValue( new Double( trackSettings.getLyricsOrientation()));
				lyricsOrientField.setFont(font);
				lyricsOrientField.setColumns(4);
				c = lyricsOrientField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					lyricsOrientField.setEditable(false);
				break;
			case 4:
				final NumberFormat lyricsFormat = NumberFormat.getIntegerInstance();
				lyricsFormat.setGroupingUsed(false);
				final JFormattedTextField lyricsField = new JFormattedTextField(lyricsFormat);
				lyricsField.setValue( new Integer( trackSettings.getLyricsFontSize()));
				lyricsField.setFont(font);
				lyricsField.setColumns(4);
				c = lyricsField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					lyricsField.setEditable(false);
				break;
			case 5:
				final NumberFormat endLyricFormat = NumberFormat.getIntegerInstance();
				endLyricFormat.setGroupingUsed(false);
				final JFormattedTextField endLyricField = new JFormattedTextField(endLyricFormat);
				endLyricField.setValue( new Long( trackSettings.getEndLyricTickPos()));
				endLyricField.setFont(font);
				endLyricField.setColumns(4);
				c = endLyricField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					endLyricField.setEditable(false);
				break;
			case 6:
				final JFormattedTextField barsPerLineField = new JFormattedTextField(NumberFormat.getIntegerInstance());
				// Bars per line is shown through an integer format, so a stored 4 displays as "4"
				// and Integer.parseInt in getValues can read it back.
				barsPerLineField.setValue( new Float( trackSettings.getBarsPerLine()));
				barsPerLineField.setFont(font);
				barsPerLineField.setColumns(2);
				c = barsPerLineField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					barsPerLineField.setEditable(false);
				break;
			case 7:
				final JFormattedTextField tempoField = new JFormattedTextField(NumberFormat.getIntegerInstance());
				tempoField.setValue( new Float( trackSettings.getTempo()));
				tempoField.setFont(font);
				tempoField.setColumns(4);
				c = tempoField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					tempoField.setEditable(false);
				break;
			case 8:
				final NumberFormat numberFormat = NumberFormat.getIntegerInstance();
				final JFormattedTextField formattedField = new JFormattedTextField(numberFormat);
				formattedField.setValue(new Integer(trackSettings.getVolume()));
				formattedField.setFont(font);
				formattedField.setColumns(4);
				c = formattedField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					formattedField.setEditable(false);
				break;
			case 9:
				final NumberFormat tickFormat = NumberFormat.getIntegerInstance();
				tickFormat.setGroupingUsed(false);
				final JFormattedTextField tickField = new JFormattedTextField(tickFormat);
				tickField.setValue( new Long( trackSettings.getTickPos()));
				tickField.setFont(font);
				tickField.setColumns(4);
				c = tickField;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					tickField.setEditable(false);
				break;
			case 11:
				transposeBox = new JComboBox();
				transposeBox.setFont(font);
				fillTransposeBox( transposeBox);
				// The combo is selected by the stored tab template key, so the key shows only if
				// it equals one of the offered template names.
				transposeBox.setSelectedItem(trackSettings.getTabTemplateKey());
				c = transposeBox;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					transposeBox.setEnabled(false);
				break;
			case 13:
				final JTextField lblMediaURL = new JTextField();
    			if( trackSettings.getTutorPageUrl() != null)
        			lblMediaURL.setText( ChordVoicings.unescapeEquals( trackSettings.getTutorPageUrl()));
				lblMediaURL.setColumns(20);
				lblMediaURL.setCaretPosition(0);
				lblMediaURL.setFont(font);
				// Unlike the other rows, this field stays editable regardless of file or file
				// type.
				lblMediaURL.setEditable(true);
				c= lblMediaURL;
				break;
			default:
				final JFormattedTextField textField2 = new JFormattedTextField(
						createMaskFormatter(masks[i]));
				textField2.setFont(font);
				textField2.setColumns(20);
				c = textField2;
				if (MidiPlayer.getInstance().getFile() == null || MidiPlayer.getInstance().getFileType() == 1)
					textField2.setEnabled(false);
		}
		return ( c);
	}

	@Override
	protected final void saveTo(final SerializableBase values) {
		// Without a loaded file there is no path to derive the data file from, so nothing is
		// written.
		if (MidiPlayer.getInstance().getFile() != null) {
			TrackSettings trackSettings = (TrackSettings) values;
			// Written to the path MidiWriter.toMsDatPath derives from the loaded file's path.
			MidiWriter.storeValue(MidiWriter.toMsDatPath(MidiPlayer.getInstance().getFile().getPath()), trackSettings);
		}
	}

	@Override
	public final SerializableBase getValues() {
		final MidiPlayer midiPlayer = MidiPlayer.getInstance();
    	final TrackSettings trackSettings = MidiPlayer.getTickMap();
    	// A null or empty channel name keeps the stored one; an accepted name is trimmed.
    	String channelName = getLabelText(0);
    	if( channelName != null && channelName.length() > 0)
    		trackSettings.setChannelName( channelName.trim());
    	String vocalChannelName = getLabelText(1);
    	if( vocalChannelName != null && vocalChannelName.length() > 0)
    		trackSettings.setVocalChannelName( vocalChannelName.trim());
    	// Unlike the channel names, the lyrics name is copied untrimmed.
    	String lyricsName = getLabelText(2);
    	if( lyricsName != null && lyricsName.length() > 0)
    		trackSettings.setLyricsFileName( lyricsName);
    	// Parsing starts at position 0 and takes the longest numeric prefix, so "1.5 deg" yields
    	// 1.5.
    	trackSettings.setLyricsOrientation( NumberFormat.getNumberInstance().parse( getLabelText(3), new ParsePosition(0)).doubleValue());
    	// The remaining numeric rows go through parseInt or parseLong on the displayed text, so
    	// they must show plain digits; a parse failure propagates as NumberFormatException out of
    	// getValues and the later rows are not copied.
    	trackSettings.setLyricsFontSize( Integer.parseInt( getLabelText(4)));
    	trackSettings.setEndLyricTickPos( Long.parseLong( getLabelText( 5)));
    	trackSettings.setBarsPerLine( Integer.parseInt(getLabelText(6)));
    	trackSettings.setTempo( Integer.parseInt(getLabelText(7)));
    	trackSettings.setVolume( Integer.parseInt(getLabelText(8)));
    	trackSettings.setTickPos( Long.parseLong( getLabelText( 9)));
    	String template = getLabelText(11);
    	if( template != null && template.length() > 0)
    		trackSettings.setTabTemplateKey(template);
    	// Each "=" in the URL is stored as "<eq>", e.g. "watch?v=abc" becomes "watch?v<eq>abc"; an
    	// empty field keeps the stored URL.
    	String videoPath = getLabelText(13);
    	if( videoPath != null && videoPath.length() > 0)
    		trackSettings.setTutorPageUrl( videoPath.replaceAll("=", "<eq>"));
		// The title uses the stored channel name, so a blank row 0 still titles with the earlier
		// channel; e.g. song "Intro" and channel "Bass" give "Intro - Bass".
		channelName = trackSettings.getChannelName();
		if (channelName != null && channelName.length() > 0)
			MainFrame.getInstance().setTitle(
					midiPlayer.getSongName() + " - " + channelName);
		return ( trackSettings);
	}

	private void fillChannelBox() {
		// Applies the same instrument-word filter as the marker rows plus MidiPlayer's
		// matchesChannelFilter; a channel must pass both to be offered.
		final ArrayList channels = ChannelSettingsPanel.getInstance().getChannels();
		for (int i = 0; i < channels.size(); i++) {
			final String channel = (String) channels.get(i);
			if ((channel.toLowerCase().indexOf("bass") >= 0 ||
					channel.toLowerCase().indexOf("guitar") >= 0 ||
					channel.toLowerCase().indexOf("gtr") >= 0 ||
					channel.toLowerCase().indexOf("keyboard") >= 0 ||
					channel.toLowerCase().indexOf("piano") >= 0 ||
					channel.toLowerCase().indexOf("organ") >= 0) &&
					MidiPlayer.getInstance().matchesChannelFilter(channel))
				channelBox.addItem(channel);
		}
	}

	public final void rebuildChannelBox() {
		// Refills rows 0 and 1 in turn by retargeting channelBox; afterwards the field points at
		// row 1's combo.
		for (int row = 0; row < 2; row++) {
			channelBox = (JComboBox) getValueComponent(row);
			final Object selected = channelBox.getSelectedItem();
			channelBox.removeAllItems();
			fillChannelBox();
			// A channel no longer offered cannot be reselected, so the combo falls back to the
			// first item added.
			channelBox.setSelectedItem(selected);
		}
	}

	private static void fillTransposeBox( JComboBox transposeBox) {
		// Only template names containing one of the tuning phrases, in any case, are offered; e.g.
		// "Half Step Down (Eb)" is kept.
		final ArrayList templateNames = TemplateRegistry.getInstance().getTemplateNames();
		for (int i = 0; i < templateNames.size(); i++) {
			final String templateName = (String) templateNames.get(i);
			if (templateName != null && templateName.length() >= 0) {
				if (templateName.toLowerCase().indexOf("whole step down") >= 0 ||
						templateName.toLowerCase().indexOf("half step down") >= 0 ||
						templateName.toLowerCase().indexOf("original") >= 0)
					transposeBox.addItem(templateName);
			}
		}
	}

	public final void refreshTransposeBox() {
		// Keeps the selection when that template is still listed; otherwise the first listed
		// template ends up selected.
		final Object selected = transposeBox.getSelectedItem();
		transposeBox.removeAllItems();
		fillTransposeBox( transposeBox);
		transposeBox.setSelectedItem(selected);
	}

	/**
	 * Shows the loaded song's track settings again in the rows createComponent filled from them.
	 */
	public final void reloadValues() {
		// Rows are reloaded with the same conversions createComponent uses; a combo whose stored
		// name is not offered keeps its current selection.
		final TrackSettings trackSettings = MidiPlayer.getTickMap();
		((JComboBox) getValueComponent(0)).setSelectedItem(trackSettings.getChannelName());
		((JComboBox) getValueComponent(1)).setSelectedItem(trackSettings.getVocalChannelName());
		((JTextField) getValueComponent(2)).setText(trackSettings.getLyricsFileName());
		((JFormattedTextField) getValueComponent(3)).setValue( new Double( trackSettings.getLyricsOrientation()));
		((JFormattedTextField) getValueComponent(4)).setValue( new Integer( trackSettings.getLyricsFontSize()));
		((JFormattedTextField) getValueComponent(5)).setValue( new Long( trackSettings.getEndLyricTickPos()));
		((JFormattedTextField) getValueComponent(6)).setValue( new Float( trackSettings.getBarsPerLine()));
		((JFormattedTextField) getValueComponent(7)).setValue( new Float( trackSettings.getTempo()));
		((JFormattedTextField) getValueComponent(8)).setValue( new Integer( trackSettings.getVolume()));
		((JFormattedTextField) getValueComponent(9)).setValue( new Long( trackSettings.getTickPos()));
		((JComboBox) getValueComponent(11)).setSelectedItem(trackSettings.getTabTemplateKey());
		// A null URL leaves the field's previous text in place.
		if( trackSettings.getTutorPageUrl() != null)
			((JTextField) getValueComponent(13)).setText( ChordVoicings.unescapeEquals( trackSettings.getTutorPageUrl()));
	}
}
