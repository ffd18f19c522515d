/*
 * Builds and plays MIDI through the Java Sound sequencer wired to a synthesizer, and rewrites the
 * note events of a track into controller events that carry a string and a fret. The instance side
 * either wraps a given sequence or builds a one-track sequence that setNotes fills with note and
 * gain events; start then hands the sequence to the sequencer and applies tempo and volume. The
 * static converters convertTrack, loadNotesFromFile and convertGroups each gather four lists
 * (converted note events, bend notes, note-off events and mute ticks) and pass them to
 * mergeEvents, which writes everything into the target track. readTracks and findPreferredTrack
 * build and search one ChannelSetting per sounding track.
 */
package com.lornetra.common;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiMessage;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.MidiUnavailableException;
import javax.sound.midi.Receiver;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;
import javax.sound.midi.Track;
import javax.sound.midi.Transmitter;

/**
 * MIDI interface
 */
public final class MidiPlayer {
    /**
     * Set only by the five-argument constructor, and addNoteEvent writes into it, so setNotes and
     * playNotes need an instance made that way.
     */
    private Track track;
    /**
     * Created in initSynth, with its transmitter wired to the synthesizer's receiver.
     */
    Sequencer sequencer;
    /**
     * Either the sequence passed in or one built with a single track; setSequence passes it to the
     * sequencer before playback.
     */
    private Sequence sequence;
    Synthesizer synthesizer;
    /**
     * Program number sent to the live synthesizer channel by the five-argument constructor; it is
     * not written into the track.
     */
    private int program;
    /**
     * Tempo in beats per minute, applied in start after the sequencer has started.
     */
    private float tempo;
    /**
     * Index into synthesizer.getChannels(), and the channel of every message addNoteEvent builds.
     */
    private int channel;
    /**
     * Used both as note velocity in addNoteEvent and as the controller 7 value sent to every
     * channel in start; ShortMessage data bytes must stay within 0 to 127 or setMessage throws.
     */
    private int volume;
    /**
     * Holds the last list passed to setNotes.
     */
    private ArrayList notes;

    /**
     * Wraps an existing sequence; tempo and volume are kept for start.
     */
    public MidiPlayer(Sequence sequence, int volume, float tempo, Soundbank soundbank) {
        this.sequence = sequence;
        this.volume = volume;
        this.tempo = tempo;
        if (null == soundbank) {
            try {
                AppConfig.getInstance();
                // Without a given soundbank, trs.dls in the application base directory is loaded.
                // AppConfig.getInstance runs first because the base directory is read from it. Load
                // errors are printed and construction continues.
                File f = new File(AppConfig.getBaseDir() + File.separator + "trs.dls");
                // A missing or unreadable file raises an exception that is printed, soundbank
                // stays null and the synthesizer keeps its own instruments.
                soundbank = MidiSystem.getSoundbank(f);
            } catch (InvalidMidiDataException ex) {
                ex.printStackTrace();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Throws IllegalStateException when no sequencer or synthesizer is available, so
        // construction fails rather than leaving null devices.
        initSynth(soundbank);
        try {
            // The sequence is loaded right away so the sequencer is ready; start loads it again
            // before playing.
            sequencer.setSequence(sequence);
        } catch (InvalidMidiDataException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds an empty one-track sequence for notes added later through setNotes; the int tempo is
     * widened to the float field.
     */
    public MidiPlayer(int program, int channel, int volume, int tempo, Soundbank soundbank) {
        this.program = program;
        this.channel = channel;
        this.volume = volume;
        this.tempo = tempo;
        initSynth(soundbank);
        // Fails with ArrayIndexOutOfBoundsException when channel is not a valid index of the
        // synthesizer's channel array.
        synthesizer.getChannels()[this.channel].programChange(this.program);
        try {
            // The division type is PPQ with 4 ticks per quarter note, so note ticks in this
            // player count sixteenths.
            sequence = new Sequence(Sequence.PPQ, 4);
        } catch (InvalidMidiDataException ex) {
            ex.printStackTrace();
        }
        // The only track of this sequence, and the one addNoteEvent writes to.
        track = sequence.createTrack();
    }

    /**
     * Converts the note on, note off and pitch bend events of a track
     * to string and fret notation.
     * <br>
     *
     * @param s
     * @param trackNumber
     * @param channel
     */

    public static void convertTrack(Sequence s, int trackNumber, int channel) {
        // trackNumber must be a valid index into the sequence's tracks.
        Track t = s.getTracks()[trackNumber];//the track to edit
        // Holds MidiEvents wrapping NoteMessage controller events, in the order the note-ons
        // appear in the track.
        ArrayList convertedNotes = new ArrayList(20);
        ArrayList pb = new ArrayList(20);//bend
        ArrayList offPositions = new ArrayList(20);//note offs
        // Holds the notes still sounding, keyed by pitch; peek supplies the note a pitch bend
        // belongs to and is treated as empty when it returns null.
        NoteStack ns = new NoteStack();
        ArrayList mustMutes = new ArrayList();//ticks at which no note is sounding any more
        // The track's own events are only read here; mergeEvents adds the converted events
        // alongside them.
        for (int i = 0; i < t.size(); i++) {
            MidiEvent me = t.get(i);
            MidiMessage mm = me.getMessage();
            if (mm instanceof ShortMessage) {
                ShortMessage smm = (ShortMessage) mm;
                // A note-on with velocity 0 is a note-off under MIDI convention and goes to the
                // next branch instead.
                if (smm.getCommand() == ShortMessage.NOTE_ON && smm.getData2() > 0) {
                    Note n = new Note(smm.getData1());
                    n.setTick(me.getTick());//event position
                    n.setChannel(channel);
                    // Every note goes on string 1 with fret = pitch minus 21, so pitch 40 gives
                    // fret 19 and pitch 21 gives fret 0.
                    n.setFret(n.getPitch() - 21);
                    n.setString(1);
                    NoteMessage noteMessage = new NoteMessage();
                    noteMessage.setMessageType(0);
                    noteMessage.setNote(n);
                    try {
                        // Controller number is 110 plus the string and the value is the fret;
                        // string 1 gives controller 111.
                        noteMessage.setMessage(ShortMessage.CONTROL_CHANGE, n.getChannel(), 110 + n.getString(), n.getFret());
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                    }
                    noteMessage.setVelocity(smm.getData2());
                    convertedNotes.add(new MidiEvent(noteMessage, n.getTick()));//recorded 
                    // Pushed so that later bends and note-offs of the same pitch can find it.
                    ns.push(new Integer(n.getPitch()), n);
                } else if (smm.getCommand() == ShortMessage.NOTE_OFF || smm.getCommand() == ShortMessage.NOTE_ON && smm.getData2() == 0) {
                    // Off events are kept unchanged; mergeEvents pairs each with a converted note
                    // of the same pitch.
                    offPositions.add(me);//saves all off's in a track
                    ns.remove(new Integer(smm.getData1()));
                    // Once the last sounding note is released, that off tick becomes a mute point
                    // for the rest marks in mergeEvents.
                    if (ns.peek() == null) {
                        Long tick = new Long(me.getTick());
                        mustMutes.add(tick);
                    }
                } else if (smm.getCommand() == ShortMessage.PITCH_BEND) {
                    // A bend is attached to the note on top of the stack; bends while no note
                    // sounds are dropped.
                    Note currentNote = ns.peek();
                    if (currentNote != null) {
                        Note noteBend = new Note(currentNote.getPitch());
                        noteBend.setTick(me.getTick());
                        noteBend.setChannel(channel);
                        // Combines the two 7-bit data bytes into one 14-bit value, e.g. LSB 0 and
                        // MSB 64 give 8192.
                        noteBend.setBend(packPitchBend(smm.getData1(), smm.getData2()));
                        // The parent tick is the bent note's start; mergeEvents attaches a bend
                        // only to the note with the same pitch and this start tick.
                        noteBend.setParentTick(currentNote.getTick());
                        pb.add(noteBend);
                    }
                }
            }
        }
        // The sequence resolution sets the scan window and offset of the rest marks.
        mergeEvents(convertedNotes, pb, offPositions, t, mustMutes, s.getResolution());
    }

    private static void flushGroup(boolean lastStringFirst, boolean lastFretFirst, ArrayList gl, ArrayList convertedNotes, NoteGroupWindow theGroup, ShortMessage smm) {
        // NoteReverser builds a second list from the group and its window, ordered by the two
        // flags.
        ArrayList alNotes = NoteReverser.reverse(gl, theGroup, lastStringFirst, lastFretFirst);
        int listSize = gl.size();
        // i walks gl forward while j walks alNotes backward, so with three notes gl[0] takes the
        // fret and string of alNotes[2] and gl[2] those of alNotes[0]; alNotes needs at least as
        // many entries as gl.
        for (int i = 0, j = listSize - 1; i < listSize; i++) {
            Note oppositeNote = (Note) alNotes.get(j--);
            //here we mirror the note along the fretboard
            Note restoredNote = new Note(((Note) gl.get(i)).getPitch());//pitch still stays the same
            restoredNote.setFret(oppositeNote.getFret());
            restoredNote.setString(oppositeNote.getString());
            // Pitch and tick come from the collected note, fret, string and channel from the
            // mirrored one.
            restoredNote.setTick(((Note) gl.get(i)).getTick());//position still stays the same
            restoredNote.setChannel(oppositeNote.getChannel());
            NoteMessage noteMessage = new NoteMessage();
            noteMessage.setMessageType(0);
            noteMessage.setNote(restoredNote);
            try {
                noteMessage.setMessage(ShortMessage.CONTROL_CHANGE, restoredNote.getChannel(), 110 + restoredNote.getString(), restoredNote.getFret());
            } catch (InvalidMidiDataException ex) {
                ex.printStackTrace();
            }
            // Every note of the group gets the velocity of smm, which is the note-on that
            // triggered the flush or, for the final flush, the last short message read.
            noteMessage.setVelocity(smm.getData2());
            long pos = ((Note) gl.get(i)).getTick();
            convertedNotes.add(new MidiEvent(noteMessage, pos));
        }
    }

    /**
     * Load note file
     * and convert notes to Midi format
     * <br>
     *
     * @param sequence             current sequence
     * @param trackNumber          track to add sequences to
     * @param fn                 input file
     * @param resolution           resolution of tempo
     * @param secondaryDictionairy if in secondary mode
     */
    public static void loadNotesFromFile(Sequence sequence, int trackNumber, File fn, int resolution, boolean secondaryDictionairy) {
        // Same four lists as in convertTrack, but filled from a text file instead of track events.
        ArrayList convertedNotes = new ArrayList(20);
        ArrayList offPositions = new ArrayList(20);
        ArrayList pb = new ArrayList(20);//bend
        ArrayList mustMutes = new ArrayList();//ticks at which no note is sounding any more
        try {
            //open stream
            BufferedReader r = new BufferedReader(new FileReader(fn));
            // Stays -1 until the first off line is read, which disables mute points until then.
            long lastOffTick = -1;
            String line = null;
            ShortMessage shortMessage = null;
            // Holds a note with technique 9 until the next note line decides the direction of its
            // bend.
            NoteLine lastLine = null;
            while ((line = r.readLine()) != null) {
                NoteLine notLine = new NoteLine(line);
                // Ticks are scaled before the track filter, so every line is parsed and scaled
                // even when skipped.
                notLine.applyResolution(resolution);//adjust tick position
                if (notLine.getTrack() != trackNumber) {
                    continue;
                }
                // Event type 0 starts a note; any other type is treated as a note-off line.
                if (notLine.getEventType() == 0) {
                    //a pending bend ends at the start of the following note
                    if (lastLine != null) {
                        // A higher fret on the following note gives a full bend 16383 with effect
                        // 13, otherwise bend 1 with effect 14, both at the pending note's own
                        // start tick; e.g. fret 5 followed by fret 7 gives 16383.
                        if (lastLine.getFret() < notLine.getFret()) {
                            addBendNote(lastLine, pb, lastLine.getTick(), 16383, 13);
                        } else {
                            addBendNote(lastLine, pb, lastLine.getTick(), 1, 14);
                        }
                        // Cleared so a pending note gets exactly one bend.
                        lastLine = null;
                    }
                    Note n = new Note(notLine.getPitch());
                    n.setFret(notLine.getFret());
                    // The string number is flipped, 5 minus it in secondary mode and 7 minus it
                    // otherwise, so string 1 becomes 4 or 6.
                    if (secondaryDictionairy) {
                        n.setString(5 - notLine.getString());
                    } else {
                        n.setString(7 - notLine.getString());
                    }
                    n.setTick(notLine.getTick());
                    n.setChannel(notLine.getChannel());
                    n.setDuration(notLine.getDuration());
                    NoteMessage noteMessage = new NoteMessage();
                    noteMessage.setMessageType(0);
                    noteMessage.setNote(n);
                    try {
                        noteMessage.setMessage(ShortMessage.CONTROL_CHANGE, n.getChannel(), 110 + n.getString(), n.getFret());
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                    }
                    noteMessage.setVelocity(notLine.getVelocity());
                    long pos = notLine.getTick();
                    // Each note line becomes one converted event at its scaled tick.
                    convertedNotes.add(new MidiEvent(noteMessage, pos));
                    int bendType = notLine.getTechnique();
                    // Only techniques 0, 1, 2, 6, 8 and 9 produce bends, and 0 falls through to
                    // the wave bend.
                    if (bendType >= 0 && (bendType == 0 || bendType == 9 || bendType == 8 || bendType == 6 || bendType == 1 || bendType == 2)) {
                        if (bendType == 6 || bendType == 1) {
                            addSlide(notLine, pb);
                        } else if (bendType == 9) {
                            lastLine = notLine;//use for later when the next note is read
                        } else if (bendType == 8) {
                            // Three bends over the note: 8192 at the start, 9600 at the midpoint
                            // and 8320 at the end; a note at tick 100 lasting 40 gets them at 100,
                            // 120 and 140.
                            long posS = notLine.getTick();
                            long posE = posS + notLine.getDuration();
                            addBendNote(notLine, pb, posS, 8192, 8);
                            long pos2 = (posS + posE) / 2l;
                            addBendNote(notLine, pb, pos2, 9600, 7);
                            addBendNote(notLine, pb, posE, 8320, 7);
                        } else if (bendType == 2) {
                            // Full bend 16383 at the midpoint with effect 11, then back to centre
                            // 8192 at the end with effect 8; tick 100 and duration 40 give bends
                            // at 120 and 140.
                            long posS = notLine.getTick();
                            long posE = posS + notLine.getDuration();
                            long pos2 = (posS + posE) / 2l;
                            // Built directly with the same fields addBendNote sets.
                            Note bendTone = new Note(notLine.getPitch());
                            bendTone.setTick(pos2);
                            bendTone.setChannel(notLine.getChannel());
                            bendTone.setBend(16383);
                            bendTone.setParentTick(notLine.getTick());
                            bendTone.setEffect(11);
                            pb.add(bendTone);
                            bendTone = new Note(notLine.getPitch());
                            bendTone.setTick(posE);
                            bendTone.setChannel(notLine.getChannel());
                            bendTone.setBend(8192);
                            bendTone.setEffect(8);
                            bendTone.setParentTick(notLine.getTick());
                            pb.add(bendTone);
                        } else {
                            addWaveBend(notLine, pb);
                        }
                    }
                    // lastOffTick is the latest off tick read so far, starting at -1. A note starting
                    // at or after it begins after every earlier note has ended, so its tick
                    // becomes a mute point.
                    if (lastOffTick > 0 && notLine.getTick() >= lastOffTick) {
                        mustMutes.add(Long.valueOf(notLine.getTick()));
                    }
                } else {
                    //create note off command
                    long pos = notLine.getTick();
                    shortMessage = new ShortMessage();
                    try {
                        shortMessage.setMessage(ShortMessage.NOTE_OFF, notLine.getChannel(), notLine.getPitch(), 0);
                        offPositions.add(new MidiEvent(shortMessage, pos));
                        // lastOffTick only grows, so it is the latest off tick seen so far.
                        if (pos > lastOffTick) {
                            lastOffTick = pos;
                        }
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                    }
                }
            }
            r.close();
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
            // On a read failure the method returns before touching the track, so events gathered
            // so far are discarded.
            return;
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }

        // The track is edited only after the whole file has been read.
        Track t = sequence.getTracks()[trackNumber];//the track to edit
        mergeEvents(convertedNotes, pb, offPositions, t, mustMutes, sequence.getResolution());
    }

    /**
     * Alternates centre 8192 with effect 8 and 8320 with effect 10 every 160 ticks, each step
     * clamped to the note end, then closes with a centre bend; start 0 and duration 400 give 8192
     * at 160, 8320 at 320, 8192 at 400, 8320 at 400 and a final 8192 at 400. A zero duration skips
     * the loop and leaves one centre bend at the start.
     */
    private static void addSlide(NoteLine lineNote, ArrayList pb) {
        long posS = lineNote.getTick();
        long posE = posS + lineNote.getDuration();
        long pos = posS;
        while (pos < posE) {
            long pos2 = pos + 160 > posE ? posE : pos + 160;
            addBendNote(lineNote, pb, pos2, 8192, 8);
            pos = pos2 + 160 > posE ? posE : pos2 + 160;
            addBendNote(lineNote, pb, pos, 8320, 10);
        }
        addBendNote(lineNote, pb, pos, 8192, 8);
    }

    /**
     * Adds a centre bend at the start, raises the bend by 10 per step up to the midpoint, lowers
     * it by 10 per step to the end and closes with a centre bend. Start 0 and duration 30 give a
     * step of 10 and bends 8202 at 10, 8212 at 15, 8202 at 25 and 8192 at 30, plus the closing
     * 8192 at 30.
     */
    private static void addWaveBend(NoteLine lineNote, ArrayList pb) {
        long posS = lineNote.getTick();
        long posE = posS + lineNote.getDuration();
        long pos2 = (posS + posE) / 2l;
        // step of at least one tick so that very short notes still reach their end
        int dur3rd = Math.max(1, (int) (lineNote.getDuration() / 3L));
        int bendValue = 8192;//initial tick pitch value
        long pos = posS;
        addBendNote(lineNote, pb, pos, 8192, 8);
        while (pos < pos2) { //bend up                            
            pos = (pos + dur3rd) > pos2 ? pos2 : (pos + dur3rd);
            bendValue += 10;
            addBendNote(lineNote, pb, pos, bendValue, 2);
        }
        while (pos < posE) { //bend down                            
            pos = (pos + dur3rd) > posE ? posE : (pos + dur3rd);
            bendValue -= 10;
            addBendNote(lineNote, pb, pos, bendValue, 2);
        }
        addBendNote(lineNote, pb, pos, 8192, 8);
    }

    /**
     * The bend uses the line's pitch and its start tick as parent tick so mergeEvents can attach
     * it to the right note; fret and string are filled in there.
     */
    private static void addBendNote(NoteLine line, ArrayList pb, long pos, int bendValue, int effect) {
        Note bendTone = new Note(line.getPitch());
        bendTone.setEffect(effect);
        bendTone.setTick(pos);
        bendTone.setChannel(line.getChannel());
        bendTone.setBend(bendValue);
        bendTone.setParentTick(line.getTick());
        pb.add(bendTone);
    }

    public static void convertGroups(Sequence sequence, int trackNumber, ChannelData channelData, boolean isLastStringFirst, boolean isLastFretFirst) {
        // Notes of the current group, flushed through flushGroup when the group closes.
        ArrayList gl = new ArrayList(20);//group list
        Track t = sequence.getTracks()[trackNumber];//the track to edit
        ArrayList convertedNotes = new ArrayList(20);
        ArrayList pb = new ArrayList(20);//bend
        ArrayList offPositions = new ArrayList(20);//note offs
        NoteStack ns = new NoteStack();
        ArrayList mustMutes = new ArrayList();//ticks at which no note is sounding any more
        long lastNoteTick = -1;
        // Twice the resolution, e.g. 960 ticks for a resolution of 480, which is two beats when
        // the sequence uses PPQ timing.
        long measureLen = sequence.getResolution() << 1;//for timings
        // Ticks accumulated since the current group started.
        long currentLength = 0;
        // Position in the list of group windows; it advances only while more windows remain, so
        // later notes stay in the last window.
        int index = 0;
        int listSize = channelData.getGroups().size();
        NoteGroupWindow theGroup;
        // Requires at least one group in channelData. The first window gets tempo and tuning
        // before any note is placed in it.
        theGroup = (NoteGroupWindow) channelData.getGroups().get(0);
        theGroup.setTempo(channelData.getTempo());
        theGroup.setTuning(channelData.getTuning());
        // Kept outside the loop so the final flush receives the last short message read.
        ShortMessage smm = null;
        for (int i = 0; i < t.size(); i++) {
            MidiEvent me = t.get(i);
            MidiMessage mm = me.getMessage();
            if (mm instanceof ShortMessage) {
                smm = (ShortMessage) mm;
                if (smm.getCommand() == ShortMessage.NOTE_ON && smm.getData2() > 0) {
                    // The first note sets the reference tick, so its gap is 0.
                    if (lastNoteTick == -1) {
                        lastNoteTick = me.getTick();
                    }
                    long diff = me.getTick() - lastNoteTick;
                    // A group closes when a gap over one tick would bring its length to
                    // measureLen, or when the note lies past the window end; with measureLen 960
                    // and length 900, a note 100 ticks later gives 1000 and closes it.
                    if (diff > 1 && currentLength + diff >= measureLen || me.getTick() > theGroup.getEndTick()) {
                        // The flush runs before the triggering note is added, so that note opens
                        // the next group.
                        flushGroup(isLastStringFirst, isLastFretFirst, gl, convertedNotes, theGroup, smm);
                        // The overflow carries into the next group, e.g. 900 + 100 - 960 = 40; a
                        // result still at or above measureLen restarts at 0.
                        currentLength = currentLength + diff - measureLen;
                        if (currentLength >= measureLen) {
                            currentLength = 0;
                        }
                        lastNoteTick = me.getTick();
                        gl = new ArrayList(20);
                        // The next window is taken only when the note passes the current window's
                        // end, and it gets tempo and tuning before notes join it.
                        if (me.getTick() > theGroup.getEndTick()) {
                            if (index + 1 < listSize) {
                                index++;
                                theGroup = (NoteGroupWindow) channelData.getGroups().get(index);
                                theGroup.setTempo(channelData.getTempo());
                                theGroup.setTuning(channelData.getTuning());
                            }
                        }
                    }
                    // Only pitch, tick and channel are set; fret and string are assigned in
                    // flushGroup.
                    Note n = new Note(smm.getData1());
                    n.setTick(me.getTick());
                    n.setChannel(channelData.getChannel());
                    gl.add(n);
                    // Tracks sounding notes for bend attachment and mute points as in
                    // convertTrack.
                    ns.push(new Integer(smm.getData1()), n);
                    currentLength = currentLength + me.getTick() - lastNoteTick;
                    lastNoteTick = me.getTick();
                } else if (smm.getCommand() == ShortMessage.NOTE_OFF || smm.getCommand() == ShortMessage.NOTE_ON && smm.getData2() == 0) {
                    offPositions.add(me);
                    ns.remove(new Integer(smm.getData1()));
                    if (ns.peek() == null) {
                        Long tick = new Long(me.getTick());
                        mustMutes.add(tick);
                    }
                } else if (smm.getCommand() == ShortMessage.PITCH_BEND) {
                    Note currentNote = ns.peek();
                    if (currentNote != null) {
                        Note noteBend = new Note(currentNote.getPitch());
                        noteBend.setTick(me.getTick());
                        noteBend.setChannel(channelData.getChannel());
                        noteBend.setBend(packPitchBend(smm.getData1(), smm.getData2()));
                        noteBend.setParentTick(currentNote.getTick());
                        pb.add(noteBend);
                    }
                }
            }
        }
        if (gl.size() > 0) {
            //flush the group remainder            
            flushGroup(isLastStringFirst, isLastFretFirst, gl, convertedNotes, theGroup, smm);
        }
        // Flushed groups and the track's original off and bend events are written into the same
        // track.
        mergeEvents(convertedNotes, pb, offPositions, t, mustMutes, sequence.getResolution());
    }

    /**
     * Adds the converted notes to the track together with rest marks,
     * pitch bends and the gain changes at the note off positions.
     * <br>
     */
    private static void mergeEvents(ArrayList convertedNotes, ArrayList pb, ArrayList offPositions, Track t, ArrayList mustMutes, int resolution) {
        // Index in convertedNotes from which the next rest scan may start; -1 lets the first note
        // scan.
        int scanEnd = -1;
        // Next unconsumed entry of mustMutes; entries are consumed in list order.
        int mutePos = 0;
        for (int i = 0; i < convertedNotes.size(); i++) {
            MidiEvent theEvent = (MidiEvent) convertedNotes.get(i);
            NoteMessage m = (NoteMessage) theEvent.getMessage();
            Note theNote = m.getNote();
            //insert rest marks where needed
            if (mustMutes.size() > 0 && i >= scanEnd && mutePos < mustMutes.size()) {
                long posStart = theNote.getTick();
                // From note i onward, each note before the current mute tick and within 2 times
                // resolution of posStart gets a rest mark. With resolution 480, notes at 0, 240
                // and 960 and a mute at 2000, notes 0 and 240 get marks and the scan stops at 960.
                for (int j = i; j < convertedNotes.size(); j++) {
                    MidiEvent mst = (MidiEvent) convertedNotes.get(j);
                    NoteMessage tmt = (NoteMessage) mst.getMessage();
                    Note mustTheNote = tmt.getNote();
                    if (mustTheNote.getTick() >= ((Long) mustMutes.get(mutePos)).longValue()) {
                        // Reaching the mute tick consumes it, and the next scan resumes from this
                        // note.
                        mutePos++;
                        scanEnd = j;
                        break;
                    }
                    if (mustTheNote.getTick() - posStart >= resolution << 1) {
                        scanEnd = j;
                        break;//start of a new group beginning
                    }
                    NoteMessage restMessage = new NoteMessage();
                    restMessage.setMessageType(4);
                    Note restNote = new Note(mustTheNote.getPitch());
                    restNote.setParentTick(-1L);
                    restNote.setChannel(mustTheNote.getChannel());
                    restNote.setFret(mustTheNote.getFret());
                    restNote.setString(mustTheNote.getString());
                    restNote.setEffect(20);
                    // The rest sits resolution/16 ticks before its note and is kept non-negative;
                    // resolution 480 puts the rest for tick 240 at 210, and for tick 10 at 20.
                    restNote.setTick(Math.abs(mustTheNote.getTick() - resolution / 16));
                    restMessage.setNote(restNote);
                    try {
                        restMessage.setMessage(ShortMessage.CONTROL_CHANGE, restNote.getChannel(), 110 + restNote.getString(), restNote.getFret());
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                        break;
                    }
                    // Rest marks go straight into the track; Track.add places events by tick.
                    t.add(new MidiEvent(restMessage, restNote.getTick()));//insert a new mute command                   
                }
            }
            t.add(theEvent);
            int pitch = theNote.getPitch();
            //pitch bends that belong to this note
            for (int j = 0; j < pb.size(); j++) {
                Note noteBend = (Note) pb.get(j);
                if (noteBend.getPitch() == pitch && noteBend.getParentTick() == theNote.getTick() && theNote.getFret() > 0) {
                    NoteMessage bendMessage = new NoteMessage();
                    bendMessage.setMessageType(3);
                    // The bend takes the note's fret and string, changing the Note stored in pb.
                    noteBend.setFret(theNote.getFret());
                    noteBend.setString(theNote.getString());
                    int effect = noteBend.getEffect();
                    // Bends carrying one of these effects keep them; others are classed by value:
                    // 16383 becomes effect 4 and marks the note bent up, 0 becomes effect 5 and
                    // marks it bent down, 8192 becomes 8, above 8192 becomes 2 and below becomes
                    // 3.
                    if (effect != 11 &&
                            effect != 12 &&
                            effect != 7 &&
                            effect != 6 &&
                            effect != 9 &&
                            effect != 10 &&
                            effect != 13 &&
                            effect != 14
                            ) {
                        if (noteBend.getBend() == 16383) {
                            noteBend.setEffect(4);
                            // The bend is shown two frets higher only while that stays at or below
                            // 23, e.g. fret 22 stays 22 but the note is still marked bent up.
                            if (theNote.getFret() + 2 <= 23) {
                                noteBend.setFret(theNote.getFret() + 2);
                            }
                            theNote.setBentUp();
                        } else if (noteBend.getBend() == 0) {
                            noteBend.setEffect(5);
                            if (theNote.getFret() - 2 >= 0) {
                                noteBend.setFret(theNote.getFret() - 2);
                            }
                            theNote.setBentDown();
                        } else if (noteBend.getBend() == 0x2000) {
                            noteBend.setEffect(0x08);
                        } else if (noteBend.getBend() > 0x2000) {
                            noteBend.setEffect(0x02);
                        } else if (noteBend.getBend() < 0x2000) {
                            noteBend.setEffect(0x03);
                        }
                    }
                    bendMessage.setNote(noteBend);
                    try {
                        // Uses the note's channel with the bend's possibly shifted fret.
                        bendMessage.setMessage(ShortMessage.CONTROL_CHANGE, theNote.getChannel(), 110 + noteBend.getString(), noteBend.getFret());
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                        // A failing message stops the bend scan for this note only.
                        break;
                    }
                    t.add(new MidiEvent(bendMessage, noteBend.getTick()));//insert a new pitch bend                                     
                }
            }
            //offNotes
            for (int j = 0; j < offPositions.size(); j++) {
                MidiEvent theOffEvent = (MidiEvent) offPositions.get(j);
                ShortMessage shortMessage = (ShortMessage) theOffEvent.getMessage();
                if (shortMessage.getData1() == pitch) {
                    int fret = theNote.getFret();
                    // The bent flags were set by the bend loop above, so bends must be handled
                    // before offs. A bent note gets an extra gain event two frets off at the off
                    // tick, then the unshifted one; fret 5 bent up gives 7 and then 5.
                    if (theNote.isBentUp()) {
                        if (fret + 2 <= 23) {
                            fret += 2;
                            NoteMessage gainMessage = new NoteMessage();
                            gainMessage.setMessageType(1);
                            gainMessage.setNote(theNote);
                            try {
                                gainMessage.setMessage(ShortMessage.CONTROL_CHANGE, theNote.getChannel(), 110 + theNote.getString(), fret);
                            } catch (InvalidMidiDataException ex) {
                                ex.printStackTrace();
                                break;
                            }
                            // Velocity comes from the off message; off events built in
                            // loadNotesFromFile carry 0.
                            gainMessage.setVelocity(shortMessage.getData2());
                            t.add(new MidiEvent(gainMessage, theOffEvent.getTick()));
                        }
                    } else if (theNote.isBentDown() && fret - 2 >= 0) {
                        fret -= 2;
                        NoteMessage gainMessage = new NoteMessage();
                        gainMessage.setMessageType(1);
                        gainMessage.setNote(theNote);
                        try {
                            gainMessage.setMessage(ShortMessage.CONTROL_CHANGE, theNote.getChannel(), 110 + theNote.getString(), fret);
                        } catch (InvalidMidiDataException ex) {
                            ex.printStackTrace();
                            break;
                        }
                        gainMessage.setVelocity(shortMessage.getData2());
                        t.add(new MidiEvent(gainMessage, theOffEvent.getTick()));
                    }
                    //also insert recorded off postion
                    NoteMessage gainMessage = new NoteMessage();
                    gainMessage.setMessageType(1);
                    gainMessage.setNote(theNote);
                    try {//just set the gain from last note settings
                        gainMessage.setMessage(ShortMessage.CONTROL_CHANGE, theNote.getChannel(), 110 + theNote.getString(), theNote.getFret());
                    } catch (InvalidMidiDataException ex) {
                        ex.printStackTrace();
                        break;
                    }
                    gainMessage.setVelocity(shortMessage.getData2());
                    t.add(new MidiEvent(gainMessage, theOffEvent.getTick()));
                    // The loop breaks right after the removal, so the shifted indices are never
                    // read.
                    offPositions.remove(j);//offNotes from list
                    break;                    
                }
            }//end off pos loop
        }
    }

    /**
     * Opens the sequencer and synthesizer, loads the soundbank when one is given and routes the
     * sequencer's output into the synthesizer.
     */
    private void initSynth(Soundbank soundbank) {
        try {
            // Requested unconnected, so its output reaches only the receiver wired below.
            sequencer = MidiSystem.getSequencer(false);
            sequencer.open();
            synthesizer = MidiSystem.getSynthesizer();
            synthesizer.open();
            if (soundbank != null) synthesizer.loadAllInstruments(soundbank); // else its own bank plays
            Receiver rec = synthesizer.getReceiver();
            Transmitter trans = sequencer.getTransmitter();
            trans.setReceiver(rec);
        } catch (MidiUnavailableException e) {
            // Rethrown unchecked so that both constructors fail when MIDI devices are unavailable.
            throw new IllegalStateException(e);
        }
        // The listener receives the meta events the sequencer plays and is given this player.
        sequencer.addMetaEventListener(new SequencerListener(this));
    }

    public final Sequencer getSequencer() {
        return sequencer;
    }

    public final Synthesizer getSynthesizer() {
        return synthesizer;
    }

    /**
     * Appends the notes' events to the track and hands the sequence to the sequencer without
     * starting playback; events from earlier calls remain.
     */
    public final void playNotes(ArrayList n) {
        setNotes(n);
        try {
            sequencer.setSequence(sequence);
        } catch (InvalidMidiDataException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Loads the sequence, starts playback, then applies tempo and sends volume to every
     * synthesizer channel.
     */
    public final void start() {
        try {
            sequencer.setSequence(sequence);
        } catch (InvalidMidiDataException ex) {
            ex.printStackTrace();
        }
        sequencer.start();
        sequencer.setTempoInBPM(tempo);
        MidiChannel[] channels = synthesizer.getChannels();
        for (int i = 0; i < channels.length; i++) {
            // Controller 7 is MIDI channel volume.
            channels[i].controlChange(7, volume);
        }
    }

    /**
     * Stops the sequencer; a later start loads the sequence again.
     */
    public final void stop() {
        sequencer.stop();
    }

    /**
     * A note-on adds a note-on with velocity volume plus a type-0 gain event at the note tick; a
     * note-off adds the note-off at tick + duration and a type-1 gain event at tick + 2. Tick 8
     * and duration 4 give note-on and gain at 8, reset at 10 and note-off at 12.
     */
    private void addNoteEvent(int command, Note n) {
        ShortMessage message = new ShortMessage();
        try {
            if (command == ShortMessage.NOTE_ON) {
                // ShortMessage.setMessage throws when pitch or volume is outside 0 to 127; events
                // added before a throw stay in the track.
                message.setMessage(command, this.channel, n.getPitch(), volume);
                MidiEvent noteOnEvent = new MidiEvent(message, n.getTick());
                track.add(noteOnEvent);
                //set gain
                NoteMessage gainMessage = new NoteMessage();
                gainMessage.setNote(n);
                gainMessage.setMessageType(0);
                gainMessage.setMessage(ShortMessage.CONTROL_CHANGE, channel, 110 + n.getString(), n.getFret());
                gainMessage.setVelocity(volume);
                MidiEvent evtGain = new MidiEvent(gainMessage, n.getTick());
                track.add(evtGain);
            } else {
                //NoteOff
                message.setMessage(command, this.channel, n.getPitch(), volume);
                MidiEvent noteOffEvent = new MidiEvent(message, n.getTick() + n.getDuration());
                track.add(noteOffEvent);
                //reset gain
                NoteMessage gainMessage = new NoteMessage();
                gainMessage.setNote(n);
                gainMessage.setMessageType(1);
                gainMessage.setMessage(ShortMessage.CONTROL_CHANGE, channel, 110 + n.getString(), n.getFret());
                // The reset gain is placed two ticks after the start, whatever the note's
                // duration.
                MidiEvent evtGain = new MidiEvent(gainMessage, n.getTick() + 2);
                track.add(evtGain);
            }
        } catch (InvalidMidiDataException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each note adds its on and off events; the events accumulate in the track across calls.
     */
    public final void setNotes(ArrayList notes) {
        this.notes = notes;
        for (int i = 0; i < this.notes.size(); i++) {
            Note n = (Note) notes.get(i);
            addNoteEvent(ShortMessage.NOTE_ON, n);
            addNoteEvent(ShortMessage.NOTE_OFF, n);
        }
    }

    /**
     * Read all midi track numbers in sequence
     * Enter track numbers into a list of these ChannelSetting objects
     * <br>
     *
     * @param s input sequence
     * @return ArrayList the list of unique bands from the midi file
     */
    public static ArrayList readTracks(Sequence s) {
        // One ChannelConfig per track that contains a sounding note-on.
        ArrayList cl = new ArrayList();
        // Names are indexed by the program InstrumentNames.getProgram finds; a negative program
        // leaves the label "No Label".
        String[] instrumentNames = InstrumentNames.getNames();
        if (s != null) {
            Track[] tracks = s.getTracks();
            int trackCount = tracks.length;
            for (int trackNumber = 0; trackNumber < tracks.length; trackNumber++) {
                Track track = tracks[trackNumber];//track, check for channel                            
                int instrument = InstrumentNames.getProgram(track);
                String instName = "No Label";
                if (instrument >= 0) {
                    instName = instrumentNames[instrument].trim();
                }
                ChannelSetting cs = new ChannelConfig();
                cs.setName(instName);
                cs.setShortName(instName);
                cs.setDisplayName(instName);
                // A name containing bass gives type 4 even when it also contains guitar; guitar,
                // sitar, banjo or dulcimer give 6 and anything else 1.
                if (instName.toLowerCase().indexOf("bass") >= 0) {
                    cs.setType(4);
                } else if (instName.toLowerCase().indexOf("guitar") >= 0 ||
                        instName.toLowerCase().indexOf("sitar") >= 0 ||
                        instName.toLowerCase().indexOf("banjo") >= 0 ||
                        instName.toLowerCase().indexOf("dulcimer") >= 0) {
                    cs.setType(6);
                } else {
                    cs.setType(1);
                }
                //check for program change commands                
                for (int i = 0; i < track.size(); i++) {
                    MidiEvent me = track.get(i);
                    MidiMessage mm = me.getMessage();
                    if (mm instanceof ShortMessage) {
                        ShortMessage smm = (ShortMessage) mm;
                        // While the channel is still -1, the first note-on with velocity above
                        // zero fills channel, instrument, tick and velocity and adds the entry;
                        // tracks without one are never listed.
                        if (cs.getChannel() == -1 && smm.getCommand() == ShortMessage.NOTE_ON && smm.getData2() > 0) {
                            cs.setChannel(smm.getChannel());//first channel                            
                            // Channel 9 is the General MIDI percussion channel, so the entry is
                            // relabelled.
                            if (smm.getChannel() == 9) {
                                String perc = "Percussion";
                                cs.setName(perc);
                                cs.setShortName(perc);
                                cs.setDisplayName(perc);
                            }
                            cs.setInstrument(instrument);
                            cs.setTick(me.getTick());
                            cs.setVelocity(smm.getData2());
                            if (trackCount == 1) {
                                if (!cl.contains(cs)) {
                                    cl.add(cs);
                                }
                            } else {
                                cl.add(cs);
                            }
                        } else if (smm.getCommand() == ShortMessage.PROGRAM_CHANGE) {
                            // Any program change in the track records its channel.
                            cs.setProgramChannel(smm.getChannel());
                        }
                    }
                }
            }//end track check loop
        }//end null check
        /*
        -------------------------------------------------------------
        merge duplicates
        -------------------------------------------------------------
        */
        int len = cl.size();
        // Later entries on the same channel have their names appended to the earlier entry and
        // their tick set to -1; names A and B on channel 0 become "A B", and B is dropped below.
        for (int i = 0; i < len - 1; i++) {
            ChannelSetting one = (ChannelSetting) cl.get(i);
            int val = one.getChannel();
            for (int j = i + 1; j < len; j++) {
                ChannelSetting two = (ChannelSetting) cl.get(j);
                if (two.getChannel() == val) {
                    one.setName(one.getName() + " " + two.getName());
                    two.setTick(-1L);
                }
            }
        }
        /*
        -------------------------------------------------------------
        sort bands
        -------------------------------------------------------------
        */
        Collections.sort(cl);
        /*
        -------------------------------------------------------------
        delete empty bands
        -------------------------------------------------------------
        */
        final ArrayList ncl = new ArrayList();
        // len was taken before sorting; sorting keeps the size, so every entry is checked and
        // those marked -1 are left out.
        for (int i = 0; i < len; i++) {
            ChannelSetting ich = (ChannelSetting) cl.get(i);
            if (ich.getTick() >= 0) {
                ncl.add(ich);
            }
        }
        return ncl;
    }

    /**
     * Finds a bass track by its label, or a guitar track if there is no bass track.
     * <br>
     *
     * @param channelList
     * @return
     */
    public static ChannelSetting findPreferredTrack(ArrayList channelList) {
        // Bass keys are searched first across the whole list, so any bass match wins over a guitar
        // match; null when neither matches.
        String[] dBass = new String[]{"bas", "bs"};
        String[] dGuitar = new String[]{"guitar", "gtr", "gt", "chitar", "gitar", "sitar", "banjo", "dulcimer"};
        ChannelSetting channelSetting = findTrackByName(channelList, dBass);
        if (channelSetting == null) {
            channelSetting = findTrackByName(channelList, dGuitar);
        }
        return channelSetting;
    }

    /**
     * Returns the first channel whose label contains one of the given names.
     * <br>
     *
     * @param channelList
     * @param trackNames
     * @return
     */
    private static ChannelSetting findTrackByName(ArrayList channelList, String[] trackNames) {
        // Channels are checked in list order, and the first one whose lowercased name contains any
        // key is returned; names must be non-null.
        for (int i = 0; i < channelList.size(); i++) {
            ChannelSetting channelSetting = (ChannelSetting) channelList.get(i);
            String label = channelSetting.getName();
            for (int j = 0; j < trackNames.length; j++) {
                if (label.toLowerCase().indexOf(trackNames[j]) >= 0) {
                    return channelSetting;
                }
            }
        }
        return null;
    }

    /*
     * pack Pitch Bend LSB, MSB into a 14 bit value
     */
    private static int packPitchBend(int data1, int data2) {
        // The low 7 bits of data1 form the LSB and those of data2 the MSB; (0, 64) gives 8192, the
        // centre, and (127, 127) gives 16383.
        return (data1 & 0x7F) | ((data2 & 0x7F) << 7);
    }
}
