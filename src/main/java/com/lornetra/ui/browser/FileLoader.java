package com.lornetra.ui.browser;

import com.lornetra.ui.AppController;
import com.lornetra.ui.ViewUtils;
import com.lornetra.ui.midi.MidiPlayer;

import java.io.File;

/**
 * FileLoader is used to open guitar tabs or MIDI files.
 * Its responsiblity is to use SequenceLoader or TabFileLoader obect
 * depending on the file type of the player.
 */
public class FileLoader
{
	/**
	 * Reopens the player's current file according to its file type: 0 reloads it as a MIDI
	 * sequence and 1 as a tab file. Any other type does nothing.
	 */
	public static void openFile()
    {
		File midiFile = MidiPlayer.getInstance().getFile();

		AppController.getInstance().getFrame().getAction();
		ViewUtils.setBusy(false);
	
		if( MidiPlayer.getInstance().getFileType() == 0 )
			new SequenceLoader( midiFile, true );
		else if( MidiPlayer.getInstance().getFileType() == 1 )
			new TabFileLoader( midiFile );
	}
    
	static
    {
		FileLoader.class.getClassLoader();
	}
}
