/*
 * Checks that FormPanel.saveValues passes a store failure on to its caller, using a one-row form
 * whose getValues returns a bare SerializableBase.
 */
package com.lornetra.ui.widgets;

import static org.junit.Assert.assertThrows;

import javax.swing.JComponent;
import javax.swing.JTextField;

import org.junit.Test;

public class FormPanelTest {

	/** Saving through the default store, which has no settings name, fails: saveValues says so. */
	@Test
	public void aFailedSaveReachesTheCaller() {
		FormPanel form = new FormPanel("Form", new String[] { "Name" }) {
			@Override
			protected JComponent createComponent(int row) {
				return new JTextField("Drop D");
			}

			@Override
			protected String getLabelText(int row) {
				return ((JTextField) getValueComponent(row)).getText();
			}

			@Override
			public SerializableBase getValues() {
				return new SerializableBase();
			}
		};
		// Any RuntimeException subclass satisfies this check.
		assertThrows(RuntimeException.class, form::saveValues);
	}
}
