package com.lornetra.ui;

import com.pelrivik.ui.realtime.RealTimeTabDialog;
import com.lornetra.common.NoteMessage;
import com.lornetra.ui.action.LoopAction;
import com.lornetra.ui.action.PlayFromMarkerAction;
import com.lornetra.ui.action.PlayFromSelectionAction;
import com.lornetra.ui.midi.MidiPlayer;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.sound.midi.ControllerEventListener;
import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Synthesizer;
import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The player: a panel of transport buttons (previous marker, Play, Stop, next marker, Loop) that
 * owns the sequencer and the synthesizer. Creating it opens both and hands them to MidiPlayer.
 * While a song plays, the note messages of the selected channel (controllers 111-116: 110 plus
 * the string, the fret as value) are shown on the fretboard and move the real-time tab cursor.
 */
public final class AppController extends JPanel implements ControllerEventListener {

	private static AppController instance;
	private Sequencer sequencer;
	private Synthesizer synthesizer;
	private JButton playButton;
	private JButton stopButton;

	private AppController() {
		ClassLoader classLoader = getClass().getClassLoader();
		MidiPlayer player = MidiPlayer.getInstance();
		try {
			// getSequencer(false) is wired only to this synthesizer, so its soundbank is heard.
			sequencer = MidiSystem.getSequencer( false );
			sequencer.open();
			synthesizer = MidiSystem.getSynthesizer();
			synthesizer.open();
			if ( player.getSoundbank() != null ) {
				synthesizer.loadAllInstruments( player.getSoundbank() );
			}
			sequencer.getTransmitter().setReceiver( synthesizer.getReceiver() );
		} catch ( MidiUnavailableException e ) {
			e.printStackTrace();
		}
		player.setSequencer( sequencer );
		player.setSynthesizer( synthesizer );
		sequencer.addControllerEventListener( this, new int[] { 111, 112, 113, 114, 115, 116 } );

		playButton = new JButton( new AbstractAction( "Play" ) {
			public final void actionPerformed( ActionEvent e ) {
				// Nothing plays before a song or chord is loaded.
				if ( MidiPlayer.getInstance().getSequence() != null ) {
					refresh();
				}
			}
		} );
		stopButton = new JButton( new AbstractAction( "Stop" ) {
			public final void actionPerformed( ActionEvent e ) {
				prepare();
			}
		} );
		add( new JButton( new PlayFromMarkerAction( "<< Marker", null, "Play from previous marker",
				Integer.valueOf( KeyEvent.VK_B ) ) ) );
		add( playButton );
		add( stopButton );
		add( new JButton( new PlayFromSelectionAction( "Marker >>", null, "Play from next marker",
				Integer.valueOf( KeyEvent.VK_N ) ) ) );
		add( new JButton( new LoopAction( new ImageIcon( classLoader.getResource(
				"com/lornetra/ui/images/loop.jpg" ) ), "Turn loop on", Integer.valueOf( KeyEvent.VK_L ) ) ) );
	}

	public static AppController getInstance() {
		if ( instance == null ) {
			instance = new AppController();
		}
		return instance;
	}

	/**
	 * Stops playback and clears the fretboard.
	 */
	public final void prepare() {
		sequencer.stop();
		FretboardPanel.getInstance().clearNotes();
	}

	/**
	 * Plays the player's sequence from its start time on the channel the song settings name, then
	 * sends the channel settings, which reach the synthesizer only while the sequencer runs.
	 */
	public final void refresh() {
		MidiPlayer player = MidiPlayer.getInstance();
		player.setSelectedChannel( MidiPlayer.getTickMap().getChannelNumber() );
		try {
			sequencer.setSequence( player.getSequence() );
		} catch ( InvalidMidiDataException e ) {
			e.printStackTrace();
			return;
		}
		// A negative start time is ignored by the sequencer, which then starts where it stands.
		sequencer.setTickPosition( player.getStartTime() );
		sequencer.start();
		// Chords are played without a channel list.
		if ( player.getChannels() != null ) {
			player.applyChannels( true );
		}
	}

	/**
	 * Repaints the panel after the play position jumped.
	 */
	public final void update() {
		repaint();
	}

	/**
	 * The Play button.
	 */
	public final JButton getFrame() {
		return playButton;
	}

	/**
	 * The Stop button.
	 */
	public final JButton getMainMenu() {
		return stopButton;
	}

	/**
	 * Called by the sequencer for controllers 111-116. Only the project's note messages count:
	 * a note start on the selected channel shows string and fret when fingering is on, moves an
	 * open real-time tab's cursor (both on the event thread) and records the play position.
	 */
	public final void controlChange( ShortMessage event ) {
		if ( !( event instanceof NoteMessage ) ) {
			return;
		}
		final NoteMessage message = ( NoteMessage ) event;
		final MidiPlayer player = MidiPlayer.getInstance();
		if ( message.getMessageType() != 0 || message.getChannel() != player.getSelectedChannel() ) {
			return;
		}
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				if ( player.isFingering() ) {
					FretboardPanel.getInstance().showNote( message.getData1() - 110, message.getData2() );
				}
				RealTimeTabDialog tabDialog = RealTimeTabDialog.getCurrentInstance();
				if ( tabDialog != null ) {
					tabDialog.getTabPanel().seekToTick( message.getNote() );
				}
			}
		} );
		MidiPlayer.getTickMap().setTickPos( sequencer.getTickPosition() );
	}
}
