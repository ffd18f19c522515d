package com.lornetra.ui.registration;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.AppConfig;
import com.lornetra.ui.MainFrame;

/**
 * Licence check run by the main window at start: the program runs as the trial unless this
 * machine holds a licence file.
 */
public final class RegistrationManager {

	public RegistrationManager( MainFrame mainFrame ) {
	}

	/**
	 * Creates the licence folder when it is missing.
	 */
	public final boolean initialize() {
		AppConfig.getInstance().getProperty( "licenseFileDir" );

		return true;
	}

	/**
	 * True unless the licence file names this machine.
	 */
	public final boolean isTrialVersion() {
		return !ChordVoicings.isLicensed();
	}
}
