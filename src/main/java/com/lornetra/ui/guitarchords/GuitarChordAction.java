/*
 * Turns a guitar chord picked from a menu into MIDI notes appended to the shared player's
 * sequence, then refreshes the display. actionPerformed readies the singleton MidiPlayer,
 * reloading it when it is not marked ended and, when needed, building a fresh sequence of one tick
 * per quarter note with a setup track and a track named "Guitar Chords". loadChordNotes then picks
 * a voicing by the chordFamily field and the action command, from inline tables for "Common Keys"
 * and "C Keys" or from ChordVoicings otherwise. It prepends a labelled copy of the first note,
 * writes the notes into track 1 and moves the player's end time forward so the next chord starts
 * later.
 */
package com.lornetra.ui.guitarchords;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.Note;
import com.lornetra.common.InstrumentNames;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.AppController;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TrackSettings;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MetaMessage;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.Sequence;
import javax.sound.midi.Track;
import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * One instance backs one chord entry: the family is fixed at construction and the chord comes from
 * each event's action command, so the same class serves every key menu. A click appends to the
 * player's existing sequence when the player is marked ended and has one; otherwise a new sequence
 * is built first.
 */
public final class GuitarChordAction extends AbstractAction
{
	/**
	 * Matched by exact, case-sensitive String.equals against family names such as "C Keys" or "Bb
	 * Keys" in loadChordNotes; a null value throws there, and a value that matches none leaves no
	 * voicing chosen.
	 */
	private String chordFamily;
	
	/**
	 * The icon is explicitly null and the mnemonic cleared, so a menu item built from this action
	 * shows only the name text and uses shortDescription as its tooltip. For a menu item with no
	 * explicit action command, Swing reports the item's text, which is this name, as the command
	 * that loadChordNotes matches.
	 */
	public GuitarChordAction(String name, String shortDescription, String chordFamily)
	{
		super(name, (Icon)null);
				getClass().getClassLoader();
	    putValue(SHORT_DESCRIPTION, shortDescription);
	    putValue(MNEMONIC_KEY, null);
	    this.chordFamily = chordFamily;
	}
	
	/**
	 * Readies the player and its sequence so that track 1 exists, then appends the chord. The
	 * set-up steps must finish before loadChordNotes, which reads getTracks()[1] without checking
	 * the track count.
	 */
	@Override
	public final void actionPerformed(ActionEvent event)
	{
		AppController.getInstance().prepare();
		
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
		// A player not marked ended is swapped for a reloaded one; the version string is read from
		// the current instance first and copied onto the new one so it survives the swap. From
		// here the local midiPlayer refers to the reloaded object.
		if (!midiPlayer.isEnded())
		{
			String version = MidiPlayer.getInstance().getVersion();
			midiPlayer = MidiPlayer.reload();
			midiPlayer.setVersion(version);
		}
		
		// Song name, volume 90 and channel name are set on every click, on both the reuse and the
		// rebuild path.
		TrackSettings trackSettings = MidiPlayer.getTickMap();
		
		midiPlayer.setSongName("Guitar Chords");

	  trackSettings.setVolume(90);
	  trackSettings.setChannelName("1 - Guitar");	
		
	  
		// Builds a new sequence when there is none or when the possibly reloaded player still is
		// not marked ended; otherwise the existing sequence and its track 1 are reused, so
		// successive chords accumulate in one track.
		if (midiPlayer.getSequence() == null || !midiPlayer.isEnded())
		{
			try
			{
			  // Sequence.PPQ with resolution 1 gives one tick per quarter note, so the +6 applied
			  // to the end time in loadChordNotes spans six quarter notes in a sequence created
			  // here.
			  midiPlayer.setSequence(new Sequence(Sequence.PPQ, 1));
			} 
			catch (InvalidMidiDataException e)
			{
			  // Returning here skips markEnded and loadChordNotes, so a failed sequence leaves no
			  // chord written.
			  e.printStackTrace();
			  return;
			}
			MidiPlayer.getTickMap();
			// A new Sequence starts with no tracks; the setup track is added before createTrack,
			// which lets loadChordNotes find the chord track at index 1 when addSetupTrack adds
			// exactly one track.
			InstrumentNames.addSetupTrack(MidiPlayer.getInstance().getSequence());
		  Track track = MidiPlayer.getInstance().getSequence().createTrack();
		  MetaMessage metaMessage = new MetaMessage();
		  String trackName = "Guitar Chords";
	    try
	    {
	      // Meta event type 3 is the standard MIDI sequence/track name; it sits at tick 0 so it
	      // precedes every note. The length passed is the character count, which equals the byte
	      // count for this ASCII name.
	      metaMessage.setMessage(3, trackName.getBytes(), trackName.length());
	      MidiEvent midiEvent = new MidiEvent(metaMessage, 0L);
	      track.add(midiEvent);
	    } 
	    catch (InvalidMidiDataException e)
	    {
	    	// A failed name message is only printed: the track stays, unnamed, and the chord is
	    	// still added, unlike the sequence failure above, which returns.
	    	e.printStackTrace();
	    }
	    // Marks the player ended after set-up; if isEnded reports this, the next click skips both
	    // the reload and the rebuild and appends to this sequence.
	    midiPlayer.markEnded();
	  }
		
	  // The command is the chord name; it is matched against the voicing tables and also becomes
	  // the label of the first written note.
	  loadChordNotes(event.getActionCommand());
	}
	
	/**
	 * Resolves one voicing, writes it to track 1 and advances the timeline. chordNotes must end up
	 * non-null and non-empty, since chordNotes[0] is read unguarded; an unknown command in the two
	 * inline families, or a family that no branch matches, leaves it null and ends in a
	 * NullPointerException before any note is written.
	 */
	private void loadChordNotes(String command)
	{
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
	  Note[] chordNotes = null;
	  // Index 1 is the chord track when the sequence holds the setup track and then that one; a
	  // sequence with fewer than two tracks throws ArrayIndexOutOfBoundsException here.
	  Track track = midiPlayer.getSequence().getTracks()[1];
	  
	  // Each inline table builds fresh Note arrays from NoteFactory.create with two small integers
	  // and the tick; the first argument rises within the range 1 to 6, with some values left out,
	  // so voicings hold four to six notes. The C, C7 and Cm entries here hold the same values as
	  // those in the "C Keys" table, so an edit to one belongs in the other too.
	  if (chordFamily.equals("Common Keys"))
	  {
			MidiPlayer player = MidiPlayer.getInstance();
			Note[] voicing;
			if (command.equals("C"))
			{
				// Every note of a chord takes the same tick, the player's current end time, so the
				// notes start together; the tick is read only in the branch that matches.
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 3, tick), 
						NoteFactory.create(2, 3, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 0, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("C7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 3, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 3, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("Cm"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 3, tick), 
						NoteFactory.create(2, 3, tick), 
						NoteFactory.create(3, 5, tick), 
						NoteFactory.create(4, 5, tick), 
						NoteFactory.create(5, 4, tick), 
						NoteFactory.create(6, 3, tick)
				});
			} else
			if (command.equals("D"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 0, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 3, tick), 
						NoteFactory.create(6, 2, tick)
				});
			} else
			if (command.equals("D7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 0, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 2, tick)
				});
			} else
			if (command.equals("Dm"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 0, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 3, tick), 
						NoteFactory.create(6, 1, tick)
				});
			} else
			if (command.equals("E"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 1, tick), 
						NoteFactory.create(5, 0, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("E7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 1, tick), 
						NoteFactory.create(5, 3, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("Em"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 0, tick), 
						NoteFactory.create(5, 0, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("F"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 1, tick), 
						NoteFactory.create(2, 3, tick), 
						NoteFactory.create(3, 3, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 1, tick)
				});
			} else
			if (command.equals("Fm"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 1, tick), 
						NoteFactory.create(2, 3, tick), 
						NoteFactory.create(3, 3, tick), 
						NoteFactory.create(4, 1, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 1, tick)
				});
			} else
			if (command.equals("G"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 3, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 0, tick), 
						NoteFactory.create(4, 0, tick), 
						NoteFactory.create(5, 0, tick), 
						NoteFactory.create(6, 3, tick)
				});
			} else
			if (command.equals("G7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 3, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 0, tick), 
						NoteFactory.create(4, 0, tick), 
						NoteFactory.create(5, 0, tick), 
						NoteFactory.create(6, 1, tick)
				});
			} else
			if (command.equals("Gm"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 3, tick), 
						NoteFactory.create(2, 5, tick), 
						NoteFactory.create(3, 5, tick), 
						NoteFactory.create(4, 3, tick), 
						NoteFactory.create(5, 3, tick), 
						NoteFactory.create(6, 3, tick)
				});
			} else
			if (command.equals("A"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 2, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("A7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 2, tick), 
						NoteFactory.create(6, 3, tick)
				});
			} else
			if (command.equals("Am"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("Am7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 0, tick), 
						NoteFactory.create(2, 0, tick), 
						NoteFactory.create(3, 2, tick), 
						NoteFactory.create(4, 0, tick), 
						NoteFactory.create(5, 1, tick), 
						NoteFactory.create(6, 0, tick)
				});
			} else
			if (command.equals("B"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 2, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 4, tick), 
						NoteFactory.create(4, 4, tick), 
						NoteFactory.create(5, 4, tick), 
						NoteFactory.create(6, 2, tick)
				});
			} else
			if (command.equals("B7"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 1, tick), 
						NoteFactory.create(4, 2, tick), 
						NoteFactory.create(5, 0, tick), 
						NoteFactory.create(6, 2, tick)
				});
			} else
			if (command.equals("Bm"))
			{
				long tick = player.getEndTime();
				voicing = (new Note[]{
						NoteFactory.create(1, 2, tick), 
						NoteFactory.create(2, 2, tick), 
						NoteFactory.create(3, 4, tick), 
						NoteFactory.create(4, 4, tick), 
						NoteFactory.create(5, 3, tick), 
						NoteFactory.create(6, 2, tick)
				});
			} else
			{
				// An unmatched command yields null, which fails at chordNotes[0] below.
				voicing = null;
			}
				chordNotes = voicing;
		} else
	    if (chordFamily.equals("C Keys"))
	    {
				MidiPlayer player = MidiPlayer.getInstance();
				Note[] voicing;
				// The "C Keys" table is a chain of exact String.equals tests tried in order; the
				// first matching name wins, and names are case-sensitive, so "cm" matches nothing.
				if (command.equals("C"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 0, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C6"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 2, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C7"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C11"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 0, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("C11+"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 2, tick)
					});
				} else
				if (command.equals("C9(#11)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 2, tick)
					});
				} else
				if (command.equals("C13"))
				{
					// C13 and C13(#11) hold identical four-note voicings, as do C11+ and C9(#11)
					// above.
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 8, tick), 
							NoteFactory.create(4, 7, tick), 
							NoteFactory.create(5, 7, tick), 
							NoteFactory.create(6, 5, tick)
					});
				} else
				if (command.equals("C13(#11)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 8, tick), 
							NoteFactory.create(4, 7, tick), 
							NoteFactory.create(5, 7, tick), 
							NoteFactory.create(6, 5, tick)
					});
				} else
				if (command.equals("Cmaj7"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 0, tick), 
							NoteFactory.create(5, 0, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("Cmaj9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 4, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("Cmaj11"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 0, tick), 
							NoteFactory.create(4, 0, tick), 
							NoteFactory.create(5, 0, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("C7-5"))
				{
					// Several pairs below are spelling aliases with identical note values:
					// C7-5/C7(b5), C7-9/C7(b9), C7-10/C7(#10), C7+5/C7(#5), C9+5/C9(#5), C+5/Caug,
					// Csus/Csus4, C7sus/C7sus4, Cm7-5/Cm7(b5), Cm7-9/Cm7(b9), Cm+7/Cm(maj7),
					// Cm9+7/Cm9(maj7) and Cm+5/Cm(#5); change both members of a pair together.
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 2, tick)
					});
				} else
				if (command.equals("C7(b5)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 2, tick)
					});
				} else
				if (command.equals("C7-9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 2, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C7(b9)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 2, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C7-10"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C7(#10)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("C7+5"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 5, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("C7(#5)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 5, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("C9+5"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("C9(#5)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("C7+5-9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 2, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("C6add9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 2, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cdim"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 2, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 4, tick), 
							NoteFactory.create(4, 2, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 2, tick)
					});
				} else
				if (command.equals("C+5"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 1, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("Caug"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 0, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 2, tick), 
							NoteFactory.create(4, 1, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 0, tick)
					});
				} else
				if (command.equals("Csus"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 3, tick), 
							NoteFactory.create(4, 0, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("Csus4"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 3, tick), 
							NoteFactory.create(4, 0, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("C7sus"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 3, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("C7sus4"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 3, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 1, tick)
					});
				} else
				if (command.equals("Cm"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 5, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm6"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 1, tick), 
							NoteFactory.create(4, 2, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm7"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm7-5"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 4, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 4, tick)
					});
				} else
				if (command.equals("Cm7(b5)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 4, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 4, tick)
					});
				} else
				if (command.equals("Cm7-9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 1, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 2, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm7(b9)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(3, 1, tick), 
							NoteFactory.create(4, 3, tick), 
							NoteFactory.create(5, 2, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm+7"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 4, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm(maj7)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 4, tick), 
							NoteFactory.create(5, 4, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm9+7"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 4, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm9(maj7)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 4, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 3, tick)
					});
				} else
				if (command.equals("Cm+5"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 1, tick), 
							NoteFactory.create(4, 1, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("Cm(#5)"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 1, tick), 
							NoteFactory.create(4, 1, tick), 
							NoteFactory.create(5, 1, tick), 
							NoteFactory.create(6, 4, tick)
					});
				} else
				if (command.equals("Cm6add9"))
				{
					long tick = player.getEndTime();
					voicing = (new Note[]{
							NoteFactory.create(1, 3, tick), 
							NoteFactory.create(2, 3, tick), 
							NoteFactory.create(3, 5, tick), 
							NoteFactory.create(4, 5, tick), 
							NoteFactory.create(5, 3, tick), 
							NoteFactory.create(6, 5, tick)
					});
				} else
				{
					voicing = null;
				}
					chordNotes = voicing;
	    } else
	  	
	  if (chordFamily.equals("C# Keys"))
	  {
	  	// The remaining families delegate to ChordVoicings with the same command string; each
	  	// branch is an exact family match, so sharp and flat spellings such as "C# Keys" and "Db
	  	// Keys" go to separate methods. What comes back has to meet the same non-null, non-empty
	  	// rule as the inline tables.
	  	chordNotes = ChordVoicings.cSharpChordNotes(command);
	  } else 
	  if (chordFamily.equals("D Keys"))
	  {
	  	chordNotes = ChordVoicings.dChordNotes(command);
	  } else 
	  if (chordFamily.equals("Db Keys"))
	  {
	  	chordNotes = ChordVoicings.dFlatChordNotes(command);
	  } else
	  if (chordFamily.equals("D# Keys"))
	  {
	  	chordNotes = ChordVoicings.dSharpChordNotes(command);
	  } else 
	  if (chordFamily.equals("E Keys"))
	  {
	  	chordNotes = ChordVoicings.eChordNotes(command);
	  } else 
	  if (chordFamily.equals("Eb Keys"))
	  {
	  	chordNotes = ChordVoicings.eFlatChordNotes(command);
	  } else 
	  if (chordFamily.equals("F Keys"))
	  {
	  	chordNotes = ChordVoicings.fChordNotes(command);
	  } else 
	  if (chordFamily.equals("F# Keys"))
	  {
	  	chordNotes = ChordVoicings.fSharpChordNotes(command);
	  } else 
	  if (chordFamily.equals("G Keys"))
	  {
	  	chordNotes = ChordVoicings.gChordNotes(command);
	  } else 
	  if (chordFamily.equals("Gb Keys"))
	  {
	  	chordNotes = ChordVoicings.gFlatChordNotes(command);
	  } else 
	  if (chordFamily.equals("G# Keys"))
	  {
	  	chordNotes = ChordVoicings.gSharpChordNotes(command);
	  } else 
	  if (chordFamily.equals("A Keys"))
	  {
	  	chordNotes = ChordVoicings.aChordNotes(command);
	  } else 
	  if (chordFamily.equals("Ab Keys"))
	  {
	  	chordNotes = ChordVoicings.aFlatChordNotes(command);
	  } else 
	  if (chordFamily.equals("A# Keys"))
	  {
	  	chordNotes = ChordVoicings.aSharpChordNotes(command);
	  } else 
	  if (chordFamily.equals("B Keys"))
	  {
	  	chordNotes = ChordVoicings.bChordNotes(command);
	  } else 
	  if (chordFamily.equals("Bb Keys"))
	  {
	  	// There is no final else: a family matching none of the names leaves chordNotes null.
	  	chordNotes = ChordVoicings.getBbChordNotes(command);
	  }
	  // Switches the fretboard view to the guitar before the notes are written and the display
	  // refreshed.
	  FretboardPanel.getInstance().trySetInstrument("GUITAR");
	  // Raw list that receives the labelled copy first and then the chord notes in voicing order;
	  // InstrumentNames.addNotes gets them in that order.
	  ArrayList list = new ArrayList();
		// copy of the first note that carries the chord name as its label
		Note first = chordNotes[0];
		Note labelNote = new Note(first.getPitch());
		labelNote.setTick(first.getTick());
		labelNote.setDuration(first.getDuration());
		labelNote.setVelocity(first.getVelocity());
		// The copy is a new Note rather than first itself, so setting the label leaves the
		// voicing's own notes unlabelled.
		labelNote.setGuitarString(chordNotes[0].getGuitarString());
		labelNote.setFret(chordNotes[0].getFret());
		labelNote.setLabel(command);
		list.add(labelNote);
	  // The first note is therefore written twice: a six-note C voicing gives seven list entries,
	  // the labelled copy and then the original with the same pitch and tick.
	  for (int i = 0; i < chordNotes.length; i++)
	  	list.add(chordNotes[i]);
	 	
	  // Writes all entries into track 1, the track fetched before the family branches.
	  InstrumentNames.addNotes(list, track);
	  
	  // The end time is read again after addNotes, so the window uses its value at this point.
	  // Example: if addNotes left the end time at 12, the start time becomes 11, one tick before
	  // the chord's tick.
	  long startTime = midiPlayer.getEndTime()-1;
	  midiPlayer.setStartTime(startTime);
	  
	  // The refresh runs while the start time sits just before the chord; it is reset to 0 right
	  // after, so later code sees the sequence from its beginning again.
	  AppController.getInstance().refresh();
	  midiPlayer.setStartTime(0);
	  // Moves the end time forward by 6 ticks so the next chord, whose notes take getEndTime() as
	  // their tick, starts after this one; from 12 the next chord lands at 18, six quarter notes
	  // later in a sequence created with resolution 1.
	  midiPlayer.setEndTime(midiPlayer.getEndTime()+6);
	}
}
