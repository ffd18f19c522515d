package com.lornetra.ui.registration;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.core.registration.Registration;
import com.lornetra.common.AppConfig;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Modal dialog that registers the program with an e-mail and serial. Only a "Successful" answer
 * from the registration server writes the licence file. Closing the dialog without one ends the
 * program, so it never runs as purchased unregistered.
 */
public final class LicenseDialog extends JDialog implements ActionListener {
	private JTextField emailField = new JTextField( 25 );
	private JTextField serialField = new JTextField( 25 );
	private boolean registered = false;

	public LicenseDialog( Frame owner ) {
		super( owner, "Register", true );

		JPanel fields = new JPanel( new GridLayout( 2, 2 ) );
		fields.add( new JLabel( "E-mail:" ) );
		fields.add( emailField );
		fields.add( new JLabel( "Serial:" ) );
		fields.add( serialField );

		JButton registerButton = new JButton( "Register" );
		registerButton.addActionListener( this );
		JButton cancelButton = new JButton( "Cancel" );
		cancelButton.addActionListener( this );
		JPanel buttons = new JPanel();
		buttons.add( registerButton );
		buttons.add( cancelButton );

		getContentPane().add( fields, BorderLayout.CENTER );
		getContentPane().add( buttons, BorderLayout.SOUTH );
		pack();
		setLocationRelativeTo( owner );
		// Modal: this blocks until the dialog is closed.
		setVisible( true );
		dispose();

		if ( !registered ) {
			System.exit( 0 );
		}
	}

	public final void actionPerformed( ActionEvent e ) {
		if ( e.getActionCommand().equals( "Cancel" ) ) {
			setVisible( false );
			return;
		}

		String machineName = ChordVoicings.getMachineName();
		Registration registration = new Registration( emailField.getText().trim(),
			serialField.getText().trim(), String.valueOf( machineName ) );
		registration.setInstallId( String.valueOf( ChordVoicings.getMacAddress() ) );

		try {
			if ( registration.register() ) {
				writeLicenseFile( machineName );
				registered = true;
				setVisible( false );
			} else {
				JOptionPane.showMessageDialog( this, registration.getResult(), null, JOptionPane.ERROR_MESSAGE );
			}
		} catch ( IOException ex ) {
			JOptionPane.showMessageDialog( this, "Registration failed: " + ex.getMessage(), null,
				JOptionPane.ERROR_MESSAGE );
		}
	}

	/**
	 * Writes the file ChordVoicings.isLicensed reads: one line with this machine's name and its
	 * MAC address in upper-case colon form.
	 */
	private static void writeLicenseFile( String machineName ) throws IOException {
		File licenseDir = new File( AppConfig.getBaseDir() + File.separator + ".LicenseKeys" );
		licenseDir.mkdirs();
		String mac = String.valueOf( ChordVoicings.getMacAddress() ).toUpperCase().replaceAll( "(..)(?!$)", "$1:" );

		FileWriter writer = new FileWriter( new File( licenseDir, "sw-daca9585-baec-48da-8471-40747e8d5c5a.txt" ) );
		writer.write( machineName + " " + mac + System.getProperty( "line.separator" ) );
		writer.close();
	}
}
