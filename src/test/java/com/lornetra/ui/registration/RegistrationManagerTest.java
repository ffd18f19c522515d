package com.lornetra.ui.registration;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;

import org.junit.Assume;
import org.junit.Test;

import com.pelrivik.chord.ChordVoicings;

public class RegistrationManagerTest {

	/**
	 * The start-up licence check (HOME is a scratch folder): with no licence file the program runs
	 * as the trial, and a licence file that names another machine does not license this one.
	 */
	@Test
	public void runsAsTrialUnlessTheLicenceNamesThisMachine() throws Exception {
		File licenseDir = new File(System.getenv("HOME"), ".LicenseKeys");
		File licenseFile = new File(licenseDir, "sw-daca9585-baec-48da-8471-40747e8d5c5a.txt");
		assertFalse("scratch HOME holds no licence", licenseFile.exists());

		RegistrationManager registry = new RegistrationManager(null);
		assertTrue(registry.initialize());
		assertTrue("initialize prepares the licence folder", licenseDir.isDirectory());
		assertTrue(registry.isTrialVersion());

		String otherMachine = "other-workstation 0A:1B:2C:3D:4E:5F";
		String machineName = ChordVoicings.getMachineName();
		Assume.assumeTrue(machineName == null || otherMachine.indexOf(machineName) < 0);
		FileWriter writer = new FileWriter(licenseFile);
		try {
			writer.write(otherMachine + "\n");
			writer.close();
			assertFalse(ChordVoicings.isLicensed());
			assertTrue(registry.isTrialVersion());
		} finally {
			licenseFile.delete();
		}
	}
}
