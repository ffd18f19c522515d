/*
 * Converts tab files to MIDI in a batch. convertAll gathers .gp and .ptb files from an input
 * directory, or takes the single input file. For each file it opens the input and creates a .mid
 * target and a .ttb text file in the output directory. It then parses the song with the reader
 * matching the extension and passes the song and text writer to MidiWriter. A failure while
 * opening or parsing closes that file's streams and moves on, so one bad file does not stop the
 * rest.
 */
package com.pelrivik.tgexport;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.io.midi.MidiWriter;
import com.lornetra.common.AppConfig;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;

import org.herac.tuxguitar.io.base.TGFileFormatException;
import org.herac.tuxguitar.io.base.TGSongReaderHandle;
import org.herac.tuxguitar.io.gtp.GP1InputStream;
import org.herac.tuxguitar.io.gtp.GP2InputStream;
import org.herac.tuxguitar.io.gtp.GP3InputStream;
import org.herac.tuxguitar.io.gtp.GP4InputStream;
import org.herac.tuxguitar.io.gtp.GP5InputStream;
import org.herac.tuxguitar.io.gtp.GTPFormatException;
import org.herac.tuxguitar.io.gtp.GTPInputStream;
import org.herac.tuxguitar.io.gtp.GTPSettings;
import org.herac.tuxguitar.io.ptb.PTInputStream;
import org.herac.tuxguitar.song.factory.TGFactory;
import org.herac.tuxguitar.song.models.TGSong;

/**
 * 
 * midi file exporter
 * 
 */
public class TGTRSMidiExport {
	
	private java.io.File inputFile;
	
	private java.io.File outputDir;
	
	/**
	 * If output is not an existing directory, its parent is used, so either a folder or a file
	 * inside it is accepted.
	 */
	public TGTRSMidiExport(java.io.File input, java.io.File output) {
		this.inputFile = input;
		this.outputDir = output;
		
		if( outputDir.isDirectory() == false ) {
			this.outputDir = output.getParentFile();
		}
	}
	
	public final void convertAll() {
		ArrayList filenames = new ArrayList();
		
		if( this.inputFile != null && this.inputFile.isDirectory() ) {
			ChordVoicings.collectFiles(this.inputFile.getAbsolutePath(), ".gp", filenames );
			ChordVoicings.collectFiles(this.inputFile.getAbsolutePath(), ".ptb", filenames );
		} else {
			// A single input is taken whatever its extension; the checks below skip unsupported
			// ones.
			filenames.add( this.inputFile.getAbsolutePath() );
		}
		
		for( int i=0; i < filenames.size(); i++ ) {
			System.out.println("processing " + filenames.get(i));
			
			FileInputStream fis = null;
			FileOutputStream fos = null;
			BufferedWriter ttbOut = null;
			
			String targetMidi = null;
			String ttbFile = null;
			String inputFileName = (String)filenames.get(i);
			
			try{
				fis = new FileInputStream(inputFileName);
				
				File inputFile = new File(inputFileName);
				// The check is > 0, so the name needs text before ".gp". The regex drops
				// everything from ".gp" on, so "Song.gp5" becomes "Song.mid", and the separator
				// follows the OS name from AppConfig.
				if( inputFile.getName().toLowerCase().lastIndexOf(".gp") > 0 ) {
					targetMidi = this.outputDir.getPath() + (AppConfig.getOsName().equals("windows")?"\\":"/") + inputFile.getName().replaceFirst("(?i)\\.gp.*", Matcher.quoteReplacement(".mid") );
				} else if( inputFile.getName().toLowerCase().lastIndexOf(".ptb") > 0 ) {
					targetMidi = this.outputDir.getPath()  + (AppConfig.getOsName().equals("windows")?"\\":"/") +  inputFile.getName().replaceFirst("(?i)\\.ptb", Matcher.quoteReplacement(".mid") );
				} else {
					System.out.println("Not Supported");
					closeAll(fis, fos, ttbOut);
					continue;
				}
				
				File out = new File(targetMidi);
				if( out.exists() ) {
					// An existing target is made writable so FileOutputStream can overwrite it.
					out.setWritable( true, true );
				}
				
				fos = new FileOutputStream(targetMidi);
				// The text file sits next to the MIDI file, so "Song.mid" gives "Song.ttb".
				ttbFile = targetMidi.replaceFirst("\\.mid", Matcher.quoteReplacement(".ttb"));
				ttbOut = new BufferedWriter(new FileWriter(ttbFile));
			}
			catch(FileNotFoundException ex) {
				ex.printStackTrace();
				closeAll(fis, fos, ttbOut);
				continue;
			}
			catch(IOException ex) {
				ex.printStackTrace();
				closeAll(fis, fos, ttbOut);
				continue;
			}
			
			TGFactory factory = new TGFactory();
			GTPInputStream gpReader = null;
			PTInputStream ptbReader = null;
			TGSongReaderHandle handle = new TGSongReaderHandle();
			handle.setFactory(factory);
			handle.setInputStream(fis);
			
			TGSong song = null;
			
			// The reader is chosen by substring of the lowercased path: ".ptb" takes the PT
			// reader, otherwise the .gp version digit picks one of five readers.
			if( inputFileName.toLowerCase().indexOf(".ptb") >= 0 ) {
				ptbReader = new PTInputStream();
				try{
					ptbReader.read(handle);
					song = handle.getSong();
				} catch(TGFileFormatException ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
			}
			else {
				if (inputFileName.toLowerCase().indexOf(".gp1") >= 0) {
					gpReader = new GP1InputStream(new GTPSettings());
				} else if (inputFileName.toLowerCase().indexOf(".gp2") >= 0) {
					gpReader = new GP2InputStream(new GTPSettings());
				} else if (inputFileName.toLowerCase().indexOf(".gp3") >= 0) {
					gpReader = new GP3InputStream(new GTPSettings());
				} else if (inputFileName.toLowerCase().indexOf(".gp4") >= 0) {
					gpReader = new GP4InputStream(new GTPSettings());
				} else if (inputFileName.toLowerCase().indexOf(".gp5") >= 0) {
					gpReader = new GP5InputStream(new GTPSettings());
				} else {
					// Names like "x.gpx" land here after their target files were already opened;
					// those files are closed and left in place.
					System.out.println("Not Supported");
					closeAll(fis, fos, ttbOut);
					continue;
				}
				
				try{
					gpReader.read(handle);
					song = handle.getSong();
				}
				catch(GTPFormatException ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
				catch(TGFileFormatException ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
			}
			
			// init must run before export, or export writes nothing.
			MidiWriter mw = new MidiWriter();
			mw.init();
			mw.setOutput(fos);
			try{
				mw.export(song, ttbOut);
			}
			catch(TGFileFormatException ex) {
				ex.printStackTrace();
			}
			
			// The text writer is closed before the streams so its buffer reaches the file;
			// afterwards both outputs are marked writable.
			try{
				ttbOut.close();
			}
			catch(IOException ex) {
				ex.printStackTrace();
			}
			closeAll(fis, fos);
			
			(new File(targetMidi)).setWritable(true, true);
			(new File(ttbFile)).setWritable(true, true);
		}
	}
	
	/**
	 * Closes each non-null stream in turn; a failing close is printed and the remaining streams
	 * are still closed.
	 */
	private static void closeAll(java.io.Closeable... streams) {
		for( int i=0; i < streams.length; i++ ) {
			try{
				if( streams[i] != null ) {
					streams[i].close();
				}
			}
			catch(IOException ex) {
				ex.printStackTrace();
			}
		}
	}
	
	/**
	 * Converts every .gp and .ptb file in one fixed folder and writes the results into that same
	 * folder.
	 */
	public static void main(String[] args) {
		File inputDir = new File("C:\\Users\\user\\AppData\\Roaming\\SongApp\\Database\\MidiFiles\\Rock\\Cinderella");
		File outputDir = inputDir;
		
		TGTRSMidiExport tmExpt = new TGTRSMidiExport(inputDir,outputDir);
		tmExpt.convertAll();
	}
}
