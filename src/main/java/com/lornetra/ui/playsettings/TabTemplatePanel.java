/*
 * Builds a form that shows one tab template from MidiPlayer's shared instrument list, and turns
 * the edited form back into a new template. Rows follow columnLabels. For row i, createComponent
 * makes a JFormattedTextField with the mask at the same index of inputMasks, filled from the
 * template at templateIndex. getValues reads the fields back by the same row numbers, skipping the
 * two SEPARATOR rows, and appends the result to the shared list. getSettingsName builds a file
 * path from two AppConfig properties.
 */
package com.lornetra.ui.playsettings;

import com.lornetra.common.AppConfig;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.widgets.FormPanel;
import com.lornetra.ui.widgets.SerializableBase;

import java.awt.Font;
import java.io.File;
import java.text.NumberFormat;

import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JTextField;

/**
 * Supplies FormPanel with its labels, a field for each row, a reader that turns the fields into a
 * template, and a settings path.
 */
public final class TabTemplatePanel extends FormPanel
{
	/**
	 * A null family name gives the default logical font, here plain and size 12.
	 */
	private static final Font	labelFont2	= new Font(null, Font.PLAIN, 12);

	/**
	 * The positions in this array are the row numbers used by createComponent, getValues and
	 * setTemplateKey, so inserting or moving a label shifts every index after it. Row 0, labelled
	 * "<HIDDEN>", holds the template key, and rows 8 and 15 are SEPARATOR rows with no template
	 * value.
	 */
	private static final String[]		columnLabels		= { "<HIDDEN>", "Tab Template Name", "Tuning", "Midi Notes",
			"Time Signature", "Tempo in BPM", "Time Unit Ind", "Tempo Bar Ind", "SEPARATOR",
			"First String Ind", "Second String Ind", "Third String Ind", "Fourth String Ind", "Fifth String Ind",
			"Sixth String Ind", "SEPARATOR", "Bend", "Open Harmonic", "Close Harmonic", "Damp", "Hammer on",
			"Pull off", "Release", "Right Hand Tap", "Slide Down", "Slide Up", "Vibrato1", "Vibrato2" };

	/**
	 * One mask per row, aligned by index with columnLabels, with 28 entries in each array; the
	 * separator rows have empty masks. The mask for row 5 is not used, because createComponent
	 * gives that row a number format instead.
	 */
	private static final String[]		inputMasks			= { "******************************",
			"******************************", "***********************************", "***********************************",
			"#/#", "####", "*", "*", "", "******************************", "******************************",
			"******************************", "******************************", "******************************",
			"******************************", "", "******************************", "******************************",
			"******************************", "******************************", "******************************",
			"******************************", "******************************", "******************************",
			"******************************", "******************************", "******************************",
			"******************************" };

	public TabTemplatePanel(String key)
	{
		super(key, columnLabels);
	}

	public TabTemplatePanel(String key, int templateIndex)
	{
		super(key, templateIndex, columnLabels);
	}

	@Override
	public final String getSettingsName()
	{
		// Joins systemFileDir and tabTemplateDbFile with the platform separator; for example,
		// "sys" and "tabs.db" give "sys/tabs.db" on a system that uses "/".
		AppConfig appConfig = AppConfig.getInstance();
		return appConfig.getProperty("systemFileDir") + File.separator + appConfig.getProperty("tabTemplateDbFile");
	}

	@Override
	public final SerializableBase getValues()
	{
		// Each call builds a new template from the current field texts, each one trimmed. The row
		// numbers below match columnLabels, and rows 8 and 15 are skipped.
		TabTemplate template = new TabTemplate();
		template.setTemplateKey(getLabelText(0).trim());
		template.setTemplateName(getLabelText(1).trim());
		template.setTuning(getLabelText(2).trim());
		template.setMidiNotes(getLabelText(3).trim());
		template.setTimeSignature(getLabelText(4).trim());
		// Tempo is the only numeric value. Text that is not a plain integer, including an empty
		// field, makes parseInt throw NumberFormatException before the template reaches the shared
		// list.
		template.setTempoInBPM(Integer.parseInt(getLabelText(5).trim()));
		template.setTimeUnit(getLabelText(6).trim());
		template.setTempoBar(getLabelText(7).trim());
		template.setFirstString(getLabelText(9).trim());
		template.setSecondString(getLabelText(10).trim());
		template.setThirdString(getLabelText(11).trim());
		template.setFourthString(getLabelText(12).trim());
		template.setFifthString(getLabelText(13).trim());
		template.setSixthString(getLabelText(14).trim());
		template.setBend(getLabelText(16).trim());
		template.setOpenHarmonic(getLabelText(17).trim());
		template.setCloseHarmonic(getLabelText(18).trim());
		template.setDamp(getLabelText(19).trim());
		template.setHammerOn(getLabelText(20).trim());
		template.setPullOff(getLabelText(21).trim());
		template.setRelease(getLabelText(22).trim());
		template.setRightHandTap(getLabelText(23).trim());
		template.setSlideDown(getLabelText(24).trim());
		template.setSlideUp(getLabelText(25).trim());
		template.setVibrato1(getLabelText(26).trim());
		template.setVibrato2(getLabelText(27).trim());
		MidiPlayer.getInstance();
		// Each call appends the new template to the shared list, so calling getValues twice adds
		// two entries; the same object is also returned.
		MidiPlayer.getInstruments().add(template);
		return template;
	}

	@Override
	protected final void saveTo(SerializableBase serializable)
	{
	}

	@Override
	protected final String getLabelText(int i)
	{
		// The cast holds for the fields createComponent makes, since JFormattedTextField extends
		// JTextField. The raw text is returned, not the field's parsed value.
		JTextField jtextfield = (JTextField) getValueComponent(i);
		return jtextfield.getText();
	}

	public final void setTemplateKey(String s)
	{
		// Writes the key into row 0, which getValues later reads back as the template key.
		JFormattedTextField jformattedtextfield = (JFormattedTextField) getValueComponent(0);
		jformattedtextfield.setText(s);
		jformattedtextfield.setFont(labelFont2);
	}

	@Override
	protected final JComponent createComponent(int i)
	{
		MidiPlayer.getInstance();
		// The template displayed is the instrument at templateIndex. That index has to be valid in
		// the shared list, and the cast fails if that entry is not a TabTemplate.
		TabTemplate tabtemplate = (TabTemplate) MidiPlayer.getInstruments().get(templateIndex);
		JFormattedTextField jformattedtextfield;
		// Each case fills its field from the matching template getter. Rows 8 and 15 have no case,
		// so they fall to default with an empty mask, no text and 20 columns.
		switch (i)
		{
			case 0:
				// Row 0 is the key field, the same one that setTemplateKey writes and getValues
				// reads at index 0.
				JFormattedTextField jformattedtextfield1 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield1;
				jformattedtextfield1.setText(tabtemplate.getTemplateKey());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 1:
				JFormattedTextField jformattedtextfield2 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield2;
				jformattedtextfield2.setText(tabtemplate.getTemplateName());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 2:
				JFormattedTextField jformattedtextfield3 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield3;
				jformattedtextfield3.setText(tabtemplate.getTuning());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 3:
				JFormattedTextField jformattedtextfield4 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield4;
				jformattedtextfield4.setText(tabtemplate.getMidiNotes());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 4:
				JFormattedTextField jformattedtextfield5 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield5;
				jformattedtextfield5.setText(tabtemplate.getTimeSignature());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 5:
				// Row 5 uses an integer NumberFormat instead of a mask, and its value is set as a
				// Float from getTempoInBPM, so the field holds a number rather than plain text;
				// four columns are enough for a tempo.
				JFormattedTextField jformattedtextfield6 = new JFormattedTextField(NumberFormat.getIntegerInstance());
				jformattedtextfield = jformattedtextfield6;
				jformattedtextfield6.setValue(new Float(tabtemplate.getTempoInBPM()));
				jformattedtextfield.setFont(labelFont2);
				jformattedtextfield.setColumns(4);
				break;
			case 6:
				JFormattedTextField jformattedtextfield7 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield7;
				jformattedtextfield7.setText(tabtemplate.getTimeUnit());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 7:
				JFormattedTextField jformattedtextfield8 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield8;
				jformattedtextfield8.setText(tabtemplate.getTempoBar());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 9:
				JFormattedTextField jformattedtextfield9 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield9;
				jformattedtextfield9.setText(tabtemplate.getFirstString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 10:
				JFormattedTextField jformattedtextfield10 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield10;
				jformattedtextfield10.setText(tabtemplate.getSecondString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 11:
				JFormattedTextField jformattedtextfield11 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield11;
				jformattedtextfield11.setText(tabtemplate.getThirdString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 12:
				JFormattedTextField jformattedtextfield12 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield12;
				jformattedtextfield12.setText(tabtemplate.getFourthString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 13:
				JFormattedTextField jformattedtextfield13 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield13;
				jformattedtextfield13.setText(tabtemplate.getFifthString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 14:
				JFormattedTextField jformattedtextfield14 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield14;
				jformattedtextfield14.setText(tabtemplate.getSixthString());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 16:
				JFormattedTextField jformattedtextfield15 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield15;
				jformattedtextfield15.setText(tabtemplate.getBend());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 17:
				JFormattedTextField jformattedtextfield16 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield16;
				jformattedtextfield16.setText(tabtemplate.getOpenHarmonic());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 18:
				JFormattedTextField jformattedtextfield17 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield17;
				jformattedtextfield17.setText(tabtemplate.getCloseHarmonic());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 19:
				JFormattedTextField jformattedtextfield18 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield18;
				jformattedtextfield18.setText(tabtemplate.getDamp());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 20:
				JFormattedTextField jformattedtextfield19 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield19;
				jformattedtextfield19.setText(tabtemplate.getHammerOn());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 21:
				JFormattedTextField jformattedtextfield20 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield20;
				jformattedtextfield20.setText(tabtemplate.getPullOff());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 22:
				JFormattedTextField jformattedtextfield21 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield21;
				jformattedtextfield21.setText(tabtemplate.getRelease());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 23:
				JFormattedTextField jformattedtextfield22 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield22;
				jformattedtextfield22.setText(tabtemplate.getRightHandTap());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 24:
				JFormattedTextField jformattedtextfield23 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield23;
				jformattedtextfield23.setText(tabtemplate.getSlideDown());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 25:
				JFormattedTextField jformattedtextfield24 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield24;
				jformattedtextfield24.setText(tabtemplate.getSlideUp());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 26:
				JFormattedTextField jformattedtextfield25 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield25;
				jformattedtextfield25.setText(tabtemplate.getVibrato1());
				jformattedtextfield.setFont(labelFont2);
				break;
			case 27:
				JFormattedTextField jformattedtextfield26 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield26;
				jformattedtextfield26.setText(tabtemplate.getVibrato2());
				jformattedtextfield.setFont(labelFont2);
				break;
			// Reached by rows 8 and 15 and by any other row without a case; an index past 27 makes
			// inputMasks[i] throw ArrayIndexOutOfBoundsException.
			default:
				JFormattedTextField jformattedtextfield27 = new JFormattedTextField(createMaskFormatter(inputMasks[i]));
				jformattedtextfield = jformattedtextfield27;
				jformattedtextfield27.setFont(labelFont2);
				jformattedtextfield.setColumns(20);
				break;
		}
		return jformattedtextfield;
	}
}
