/*
 * Resolves application settings and data paths from a classpath properties file, combined with
 * environment variables and system properties. A single lazily created instance loads the file
 * once. getProperty turns some keys into directory paths under an application-data base and passes
 * every other key straight to the loaded properties. Most checks judge the OS by detectOs, from
 * the form of HOME, while the license directory uses the os.name property instead, so the two can
 * disagree. Some lookups create a directory as a side effect.
 */
package com.lornetra.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public final class AppConfig {

	private final ClassLoader classLoader = this.getClass().getClassLoader();
	private Properties properties;

	private static AppConfig instance;

	private AppConfig() {

		// The resource is read once. If an IOException occurs, its stack trace is printed and
		// construction still completes, so later lookups see whatever was loaded.
		try (InputStream in = classLoader.getResource("com/lornetra/common/LorneTra.properties").openStream()) {
			properties = new Properties();
			properties.load(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static AppConfig getInstance() {

		// Created on the first call and returned on every later call.
		if (instance == null) {
			instance = new AppConfig();
		}
		return instance;
	}

	public final String getProperty(String param) {

		String appDir;
		String baseDir;
		// appDir is computed for every key, even keys that don't use it, so on Windows each call
		// goes through getAppDataDir and may create the TRS folder. Example on Unix: HOME=/home/u
		// and unixDbFileDir=db give /home/u/db.
		if (detectOs().indexOf("windows") >= 0) {
			baseDir = getAppDataDir();
			appDir = baseDir + "\\Database";
		} else {
			String homeDir = System.getenv("HOME");
			baseDir = homeDir + File.separator + properties.getProperty("unixDbFileDir");
			appDir = baseDir;
		}

		String ret = null;

		if (param.equals("company")) {
			ret = properties.getProperty("company");
		} else if (param.equals("licenseFileDir")) {
			String licenseDirStr = null;
			if (getOsName().indexOf("windows") >= 0) {
				licenseDirStr = System.getenv("HOMEPATH");
			} else if (getOsName().indexOf("mac") >= 0 || detectOs().equals("unix")) {
				licenseDirStr = System.getenv("HOME");
			}
			// mkdir creates only the last directory level, not missing parents.
			licenseDirStr += File.separator + ".LicenseKeys";
			File licenseDir = new File(licenseDirStr);
			if (!licenseDir.exists()) {
				licenseDir.mkdir();
			}
			ret = licenseDirStr;
		} else if (param.equals("midiFiles") || (param.equals("midiFilesDir")) || (param.equals("tabFilesDir")) || (param.equals("videoFilesDir")) || (param.equals("lyricsFileDir"))
				|| (param.equals("systemFileDir"))) {
			/*
			 * Outside Windows the system directory may be overridden by the "rd"
			 * system property.
			 */
			if (param.equals("systemFileDir") && detectOs().indexOf("windows") < 0) {
				String rd = System.getProperty("rd");
				if (rd != null && rd.length() > 0) {
					// If rd is unset or empty, ret stays null.
					ret = rd + File.separator + "system";
				}
			} else {
				// The key's property value names a subdirectory of appDir. For example,
				// tabFilesDir=tabs on Windows gives <APPDATA>\TRS\Database\tabs.
				ret = appDir + File.separator + properties.getProperty(param);
			}
		} else if (param.equals("userGuideDocUri")) {
			String path = appDir + File.separator + properties.getProperty("systemFileDir") + File.separator + "Doc" + File.separator + properties.getProperty(param);
			ret = "file:///" + path;
		} else if (param.equals("databaseFileDir")) {
			ret = appDir;
		} else {
			ret = properties.getProperty(param);
		}
		return ret;
	}

	public static String getAppDataDir() {

		String baseDir;
		if (detectOs().indexOf("windows") >= 0) {
			baseDir = System.getenv("APPDATA");
		} else {
			baseDir = System.getenv("HOME");
		}

		// Creates the TRS folder on first use. The returned path is rebuilt from baseDir rather
		// than taken from the File.
		File appDir = new File(baseDir + File.separator + "TRS");
		if (!appDir.exists()) {
			appDir.mkdir();
		}
		return baseDir + File.separator + "TRS";
	}

	public static String getBaseDir() {

		String baseDir;
		if (detectOs().indexOf("windows") >= 0) {
			baseDir = System.getenv("APPDATA");
		} else {
			baseDir = System.getenv("HOME");
		}
		return baseDir;
	}

	private static String detectOs() {
		String os = "windows";
		String str = System.getenv("HOME");
		if (str != null && str.length() > 0) {
			char c = str.charAt(0);
			if (c == '/') {
				os = "unix";
			}
		}
		return os;
	}

	public static int getMacWidthOffset() {
		// The system property "w" overrides the default of -15. An empty value also gives -15, and
		// a non-numeric one throws NumberFormatException.
		if (System.getProperty("w") == null) {
			return -15;
		} else {
			if (System.getProperty("w").length() > 0) {
				return Integer.parseInt(System.getProperty("w"));
			}
			return -15;
		}
	}

	public static String getOsName() {

		return System.getProperty("os.name").toLowerCase();
	}

}
