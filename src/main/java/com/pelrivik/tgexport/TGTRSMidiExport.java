package com.pelrivik.tgexport;

import a.a.a.a.b.g;
import a.a.a.a.b.h;
import a.a.a.c.c.m;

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

/**
 * 
 * midi file exporter
 * 
 */
public class TGTRSMidiExport {
	
	private java.io.File inputFile;
	
	private java.io.File outputDir;
	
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
			filenames.add( this.inputFile.getAbsolutePath() );
		}
		
		for( int i=0; i < filenames.size(); i++ ) {
			System.out.println("processing " + filenames.get(i));
			
			FileInputStream fis = null;
			FileOutputStream fos = null;
			BufferedWriter ttbOut = null;
			
			String targetMidi = null;
			String tgdoc = null;
			String inputFileName = (String)filenames.get(i);
			
			try{
				fis = new FileInputStream(inputFileName);
				
				File inputFile = new File(inputFileName);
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
					out.setWritable( true, true );
				}
				
				fos = new FileOutputStream(targetMidi);
				tgdoc = targetMidi.replaceFirst("\\.mid", Matcher.quoteReplacement(".ttb"));
				ttbOut = new BufferedWriter(new FileWriter(tgdoc));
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
			
			a.a.a.c.a.a_2 factory = new a.a.a.c.a.a_2();
			h gpReader = null;
			a.a.a.a.d.a_2 ptbReader = null;
			
			m song = null;
			
			if( inputFileName.toLowerCase().indexOf(".ptb") >= 0 ) {
				ptbReader = new a.a.a.a.d.a_2();
				ptbReader.a(factory, fis);
				try{
					song = ptbReader.a();
				} catch(IOException ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
			}
			else {
				if (inputFileName.toLowerCase().indexOf(".gp1") >= 0) {
					gpReader = new a.a.a.a.b.a_2(new a.a.a.a.b.i());
				} else if (inputFileName.toLowerCase().indexOf(".gp2") >= 0) {
					gpReader = new a.a.a.a.b.b(new a.a.a.a.b.i());
				} else if (inputFileName.toLowerCase().indexOf(".gp3") >= 0) {
					gpReader = new a.a.a.a.b.c(new a.a.a.a.b.i());
				} else if (inputFileName.toLowerCase().indexOf(".gp4") >= 0) {
					gpReader = new a.a.a.a.b.d(new a.a.a.a.b.i());
				} else if (inputFileName.toLowerCase().indexOf(".gp5") >= 0) {
					gpReader = new a.a.a.a.b.e(new a.a.a.a.b.i());
				} else {
					System.out.println("Not Supported");
					closeAll(fis, fos, ttbOut);
					continue;
				}
				
				gpReader.a(factory, fis);
				try{
					song = gpReader.a();
				}
				catch(g ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
				catch(IOException ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
				catch(a.a.a.a.a.a_2 ex) {
					ex.printStackTrace();
					closeAll(fis, fos, ttbOut);
					continue;
				}
			}
			
			MidiWriter mw = new MidiWriter();
			mw.init();
			mw.setOutput(fos);
			try{
				mw.export(song, ttbOut);
			}
			catch(a.a.a.a.a.a_2 ex) {
				ex.printStackTrace();
			}
			
			try{
				ttbOut.close();
			}
			catch(IOException ex) {
				ex.printStackTrace();
			}
			closeAll(fis, fos);
			
			(new File(targetMidi)).setWritable(true, true);
			(new File(tgdoc)).setWritable(true, true);
		}
	}
	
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
	
	public static void main(String[] args) {
		File inputDir = new File("C:\\Users\\user\\AppData\\Roaming\\SongApp\\Database\\MidiFiles\\Rock\\Cinderella");
		File outputDir = inputDir;
		
		TGTRSMidiExport tmExpt = new TGTRSMidiExport(inputDir,outputDir);
		tmExpt.convertAll();
	}
}
