package com.lornetra.ui.playsettings;

import com.lornetra.common.ChannelSetting;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.widgets.FormPanel;
import com.lornetra.ui.widgets.SerializableBase;
import com.pelrivik.chord.ChordVoicings;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerNumberModel;

/**
 * One row per channel of the loaded song, labelled "<channel> - <name>", showing what the song's
 * ChannelRouting holds for it: custom name, instrument, volume, pan, reverb, tab template and
 * mute (-1 or an empty choice keeps the file's value). Saving writes the routing beside the song,
 * where SequenceLoader reads it on the reload.
 */
public final class ChannelSettingsPanel extends FormPanel {
	private static ChannelSettingsPanel instance;
	private static final Font font = new Font(null, Font.PLAIN, 12);

	public ChannelSettingsPanel(final String title) {
		super(title, channelLabels());
		instance = this;
	}

	public static ChannelSettingsPanel getInstance() {
		return instance;
	}

	/**
	 * The "<channel> - <name>" text of each channel of the loaded song, in the player's order, as
	 * SequenceLoader stores the channel to play; empty while no song is loaded.
	 */
	public final ArrayList getChannels() {
		return new ArrayList(Arrays.asList(channelLabels()));
	}

	private static String[] channelLabels() {
		final ArrayList channels = MidiPlayer.getInstance().getChannels();
		final String[] labels = new String[channels == null ? 0 : channels.size()];
		for (int i = 0; i < labels.length; i++) {
			final ChannelSetting channel = (ChannelSetting) channels.get(i);
			labels[i] = channel.getChannelNumber() + " - " + channel.getName();
		}
		return labels;
	}

	@Override
	protected final JComponent createComponent(int i) {
		return new ChannelRow(MidiPlayer.getRouting(), i);
	}

	@Override
	protected final String getLabelText(int i) {
		return ((ChannelRow) getValueComponent(i)).name.getText();
	}

	/**
	 * Writes the rows into the song's routing; slot i is the channel of row i.
	 */
	@Override
	public final SerializableBase getValues() {
		final ChannelRouting routing = MidiPlayer.getRouting();
		for (int i = 0; i < getChannels().size(); i++) {
			final ChannelRow row = (ChannelRow) getValueComponent(i);
			routing.setCustomName(i, row.name.getText().trim());
			routing.setInstrumentIndex(i, row.instrument.getSelectedIndex() - 1);
			routing.setVolume(i, ((Integer) row.volume.getValue()).intValue());
			routing.setPan(i, ((Integer) row.pan.getValue()).intValue());
			routing.setReverb(i, ((Integer) row.reverb.getValue()).intValue());
			routing.setTemplateId(i, row.template.getSelectedIndex() - 1);
			routing.setMuted(i, row.mute.isSelected());
		}
		routing.refresh();
		return routing;
	}

	@Override
	protected final void saveTo(final SerializableBase values) {
		if (MidiPlayer.getInstance().getFile() != null) {
			ChordVoicings.saveEntry(ChordVoicings.getXrefPath(MidiPlayer.getInstance().getFile().getPath()), (ChannelRouting) values);
		}
	}

	/**
	 * The fields of one channel. The instrument and template lists start with an empty choice
	 * (keep the file's), so list index - 1 is the program or template number.
	 */
	private static final class ChannelRow extends JPanel {
		private final JTextField name = new JTextField(10);
		private final JComboBox instrument = new JComboBox();
		private final JSpinner volume;
		private final JSpinner pan;
		private final JSpinner reverb;
		private final JComboBox template = new JComboBox();
		private final JCheckBox mute = new JCheckBox("Mute");

		ChannelRow(final ChannelRouting routing, final int i) {
			super(new FlowLayout(FlowLayout.LEFT, 4, 0));
			name.setText(routing.getCustomName(i));
			instrument.addItem("");
			for (final String instrumentName : MidiPlayer.getInstrumentNames())
				instrument.addItem(instrumentName);
			instrument.setSelectedIndex(routing.getInstrumentIndexAt(i) + 1);
			volume = new JSpinner(new SpinnerNumberModel(routing.getVolumeAt(i), -1, 127, 1));
			pan = new JSpinner(new SpinnerNumberModel(routing.getPan(i), -1, 127, 1));
			reverb = new JSpinner(new SpinnerNumberModel(routing.getReverb(i), -1, 127, 1));
			template.addItem("");
			final ArrayList templateNames = TemplateRegistry.getInstance().getTemplateNames();
			for (int n = 0; n < templateNames.size(); n++)
				template.addItem(templateNames.get(n));
			// A template number past the list (one since removed) shows the empty choice.
			template.setSelectedIndex(routing.getTemplateId(i) < templateNames.size() ? routing.getTemplateId(i) + 1 : 0);
			mute.setSelected(routing.isMutedAt(i));
			final Component[] fields = { new JLabel("Name"), name, new JLabel("Instrument"), instrument,
					new JLabel("Volume"), volume, new JLabel("Pan"), pan, new JLabel("Reverb"), reverb,
					new JLabel("Template"), template, mute };
			for (final Component field : fields) {
				field.setFont(font);
				// Like the other pages, nothing is editable for a tab file.
				field.setEnabled(MidiPlayer.getInstance().getFileType() != 1);
				add(field);
			}
		}
	}
}
