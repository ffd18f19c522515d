/*
 * Lets the user pick a tab, MIDI or text file in a read-only Swing file chooser, then resets the
 * shared player and loads the chosen file. Files are sorted by extension: .mid goes straight to
 * SequenceLoader, gp1 to gp5 and ptb tabs are first converted to a .mid beside the tab and that
 * file is loaded, and .txt goes to TabFileLoader. The auto-mix, version and fingering settings are
 * read before the player reset and put back after it. The directory field carries the last used
 * folder from one dialog to the next, and menus and the loop view are refreshed after every
 * approved selection.
 */
package com.lornetra.ui.browser;

import com.pelrivik.tgexport.TGTRSMidiExport;
import com.pelrivik.ui.loop.LoopHighlighterManager;
import com.lornetra.common.AppConfig;
import com.lornetra.ui.AppController;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.MainMenuBar;
import com.lornetra.ui.ViewUtils;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.widgets.ExtensionFileFilter;

import java.awt.event.ActionEvent;
import java.io.File;
import java.util.regex.Matcher;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Handles gp or mid files
 */
public final class OpenFileAction extends AbstractAction  {
    /**
     * Rebuilt on every action, so filters and the accessory panel never pile up across calls.
     */
    private JFileChooser chooser;
    /**
     * Starting folder for the next dialog; after a selection it becomes the chosen file's parent,
     * which is also where tab conversion writes its .mid.
     */
    private File         directory;

    public OpenFileAction( String cmdLabel, ImageIcon icon, String desc, Integer mnemonic ) {
		super(cmdLabel, icon);
		getClass().getClassLoader();
		// For example, a databaseFileDir of "/data" gives "/data/MidiFiles" as the first starting
		// folder.
		directory = new File(AppConfig.getInstance().getProperty("databaseFileDir")+"/MidiFiles");
		this.putValue( Action.SHORT_DESCRIPTION, desc );
		this.putValue( Action.MNEMONIC_KEY, mnemonic );
	}

	/**
	* The chooser is created while "FileChooser.readOnly" is set,
	* then the previous value is restored.
	*/
	public final void actionPerformed( ActionEvent event ) {
	    // The look-and-feel reads this key while the chooser is being built, so it is set just
	    // around the constructor and the old value is restored for later choosers.
	    Boolean oldVal = UIManager.getBoolean( "FileChooser.readOnly" );
    	UIManager.put( "FileChooser.readOnly", Boolean.TRUE );
	    chooser = new JFileChooser();
    	UIManager.put( "FileChooser.readOnly", oldVal );
	    chooser.setFileSelectionMode( JFileChooser.FILES_ONLY );
	    // With accept-all turned off, only the combined extension filter below is offered.
	    chooser.setAcceptAllFileFilterUsed(false);

	    // Add file browser panel
	    FileBrowserPanel fileBrowserPanel = new FileBrowserPanel( chooser );
	    chooser.setAccessory( fileBrowserPanel );
    	ExtensionFileFilter allFilter=new ExtensionFileFilter();
    	allFilter.addExtension("gp1");
    	allFilter.addExtension("gp2");
    	allFilter.addExtension("gp3");
    	allFilter.addExtension("gp4");
    	allFilter.addExtension("gp5");
    	allFilter.addExtension("mid");
    	allFilter.addExtension("ptb");
    	allFilter.addExtension("txt");
   		chooser.setFileFilter(allFilter);
	    if(directory != null) {
	    	// A remembered folder that has since been deleted is replaced by null, which makes
	    	// JFileChooser open in the user's default directory.
	    	if ( !directory.exists() ) {
	    		chooser.setCurrentDirectory( null );
	    	} else {
		    	chooser.setCurrentDirectory(directory);
	    	}
		}
   
	    int ret = chooser.showOpenDialog(MainFrame.getInstance());

	    // Closing the dialog or an error also lands here, and nothing is reset or loaded.
	    if (ret != JFileChooser.APPROVE_OPTION) {
			System.out.println("Open command cancelled by user.");
			return;
	    }

	    File midiFile = chooser.getSelectedFile();

	    if ( !midiFile.exists() ) {
	 		JOptionPane.showMessageDialog( MainFrame.getInstance(),
	 			"File does not exist. Select different file", null,
	 			JOptionPane.ERROR_MESSAGE );
	 		return;
 		}
 		if( midiFile != null ) {
 			if(midiFile.isDirectory() == true) {
		 		JOptionPane.showMessageDialog( MainFrame.getInstance(),
		 			"Double click to open the folder.", null,
		 			JOptionPane.ERROR_MESSAGE );
	 			return;
 			}
 		}
    	AppController.getInstance().getFrame().getAction();
    	ViewUtils.setBusy(false);

    	// remember old values for this action context
    	boolean automix = MidiPlayer.getInstance().isAutoMix();
    	String version = MidiPlayer.getInstance().getVersion();
    	boolean fingering	= MidiPlayer.getInstance().isFingering();

        // Reset the player state
        MidiPlayer	player = MidiPlayer.reload();

		// trigger revert to old values for this action context
		player.setAutoMix(automix);
		player.setVersion(version);
		player.setFingering(fingering);
		System.out.println( "Selected file: "+midiFile.getName() );
	    directory = midiFile.getParentFile();
		MainFrame.getInstance().setTitle(player.getSongName());
		File file = midiFile;
		String directoryPath = "UNKNOWN";

		// Tab file suffix must be " *.gp*" or " *.ptb"
		if( file != null && file.getName().length()>=3 ) {
			if( (file.getName()).toLowerCase().lastIndexOf(".mid")>0 ) {
				directoryPath = "MidiFiles";
			}
			else if( (file.getName()).toLowerCase().lastIndexOf(".gp1")>0 ||
				(file.getName()).toLowerCase().lastIndexOf(".gp2")>0 ||
				(file.getName()).toLowerCase().lastIndexOf(".gp3")>0 ||
				(file.getName()).toLowerCase().lastIndexOf(".gp4")>0 ||
				(file.getName()).toLowerCase().lastIndexOf(".gp5")>0 ||
				(file.getName()).toLowerCase().lastIndexOf(".ptb")>0 )
				directoryPath = "TabFiles";
			else if( (file.getName()).toLowerCase().lastIndexOf(".txt")>0 )
				directoryPath = "TextFiles";
			else
				directoryPath = "UNKNOWN";
		}
		if( directoryPath.equalsIgnoreCase("TabFiles") ) {

			// convert *.gp* file to midi
			if( directory != null ) {
				directory.setWritable(true, true);
				TGTRSMidiExport tgExport = new TGTRSMidiExport( midiFile, directory );
				tgExport.convertAll();
			
				// the name of the midi file to be created will be
				// in the same directory of the tab file; file name extension replaced
				String midiFileName = null;
				// For example, "song.gp5" (or "song.GP5") becomes "<dir>/song.mid": the regex
				// drops everything from the first ".gp" on, in any case.
				if( midiFile.getName().toLowerCase().lastIndexOf(".gp")>0)
					midiFileName = directory.getPath()+File.separator+midiFile.getName().replaceFirst( "(?i)\\.gp.*", Matcher.quoteReplacement(".mid"));
				else if( midiFile.getName().toLowerCase().lastIndexOf(".ptb")>0 )
					midiFileName = directory.getPath()+File.separator+midiFile.getName().replaceFirst( "(?i)\\.ptb", Matcher.quoteReplacement(".mid"));
				File convertedFile = new File( midiFileName );
				// If the converter wrote no .mid, nothing is loaded and no message is shown.
				if( convertedFile.exists() ) {
					player.setFileAndName( convertedFile );
					// Passing false means this is not a reload, so SequenceLoader matches any
					// saved channel name against the new tracks.
					new SequenceLoader( convertedFile, false );
				}
			}
		} else if ( directoryPath.equalsIgnoreCase("MidiFiles") ) {
			player.setFileAndName( midiFile );
			new SequenceLoader( midiFile, false );
		} else if ( directoryPath.equalsIgnoreCase("TextFiles") ) {
			player.setFileAndName( midiFile );
			new TabFileLoader( midiFile );
		}

		MainMenuBar.getInstance().refreshMenus();
		
		// Update the loop view for the file just loaded.
		LoopHighlighterManager.getInstance().refresh();
	}

}
