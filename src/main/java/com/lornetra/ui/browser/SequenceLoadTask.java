/*
 * Prepares the player's current sequence for playback one track at a time, then renders the score
 * and updates the views that depend on it. If the tab template key names a down-tuning, the
 * sequence is first transposed by one or two steps. For each track index it finds the track's
 * channels and asks the tick map for a preferred channel. It then loads or creates that channel's
 * data, saving a default fret range when none is stored, and converts the track in one of three
 * ways. Progress grows by 100 per track and the loop ends on a cancel or after the last track.
 * Afterwards the first template found drives score rendering, the tab dialog is rebuilt, the
 * fretboard instrument is chosen and the controller refreshed.
 */
package com.lornetra.ui.browser;

import com.quavelor.ui.effects.EffectDialog;
import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.core.registration.Registration;
import com.pelrivik.ui.realtime.RealTimeTabDialog;
import com.pelrivik.ui.realtime.ScorePageRenderer;
import com.lornetra.common.ChannelData;
import com.lornetra.common.ChannelFlags;
import com.lornetra.common.InstrumentNames;
import com.lornetra.common.NoteGroupWindow;
import com.lornetra.common.SongSettings;
import com.lornetra.ui.AppController;
import com.lornetra.ui.FretboardPanel;
import com.lornetra.ui.MainFrame;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;
import com.lornetra.ui.midi.TrackSettings;
import com.lornetra.ui.widgets.Task;

import java.io.File;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;

import javax.sound.midi.InvalidMidiDataException;
import javax.sound.midi.Sequence;
import javax.swing.JOptionPane;

public final class SequenceLoadTask extends Task {

    /**
     * Uses the progress, max, finished and cancelRequested fields inherited from Task, and always
     * returns null.
     */
    @Override
    protected final Object compute() {
        MidiPlayer player = MidiPlayer.getInstance();

        TrackSettings tickMap = MidiPlayer.getTickMap();
        String path = player.getFile().getPath();
        Sequence sequence = player.getSequence();

        int numTracks = sequence.getTracks().length;

        if (numTracks > 0) {
            int transposeCount = 0;
            String name = tickMap
                    .getTabTemplateKey();

            // down-tuned templates are played back transposed
            if (name != null && name.length() > 0) {
                // The name is lowercased and "half step down" is tested first, so "Drop D Half
                // Step Down" gives -1 and "Whole Step Down" gives -2.
                if (name.toLowerCase().indexOf("half step down") >= 0) transposeCount = -1;
                else if (name.toLowerCase().indexOf("whole step down") >= 0) transposeCount = -2;
            }

            if (transposeCount != 0) {
                try {
                    // On InvalidMidiDataException the untransposed sequence is kept and loading
                    // continues.
                    sequence = InstrumentNames.transpose(sequence, transposeCount);
                } catch (InvalidMidiDataException e1) {
                    e1.printStackTrace();
                }
            }
        }

        // For example, 5 tracks give max 500 and each pass adds 100. With 0 tracks the loop still
        // runs once, for index 0, before finishing.
        max = numTracks * 100;
        progress = 0;

        int location = 0;

        TabTemplate tabTemplate = null;

        SongSettings routing = MidiPlayer
                .getRouting().getSettings();
        ScorePageRenderer scoreRenderer = ScorePageRenderer.create();

        // Maps each preferred channel to its track index. If a channel recurs on a later track,
        // the later index replaces the earlier one.
        Hashtable channelToTrackMap = new Hashtable();

        while (!cancelRequested && !finished) {
            // a .ttb file beside the MIDI file holds captured notes
            File captureFile = new File(
                    path.replaceFirst("\\.mid", Matcher.quoteReplacement(".ttb")));

            boolean hasCaptureFile = false;

            if (captureFile.getName().indexOf(".ttb") >= 0
                    && captureFile.exists()) {
                hasCaptureFile = true;
            } else {
                captureFile = new File(
                        path.replaceFirst("\\.MID", Matcher.quoteReplacement(".ttb")));

                if (captureFile.getName().indexOf(".ttb") >= 0
                        && captureFile.exists()) {
                    hasCaptureFile = true;
                }
            }

            // Collects the channels of track number location; the capture flag is passed through.
            Set channels = InstrumentNames.findChannels(sequence, location,
                    hasCaptureFile);

            // A negative result means no channel, and the track is skipped but still counted in
            // progress.
            int preferredChannel = tickMap.findChannelForTracks(channels);

            if (channels.size() >= 0 && preferredChannel >= 0) {
                // Reads this channel's stored entry from the fr.dat path derived from the MIDI
                // file. A null result is replaced with fresh data for the channel.
                ChannelData channelData = Registration.loadEntry(
                        Registration.toFrDatPath(player.getFile()
                                .getPath()), preferredChannel);

                if (channelData == null) {
                    channelData = new ChannelData();
                    channelData.setChannel(preferredChannel);
                }

                // without stored fret ranges a default one covering the whole song is saved
                if (channelData.getFretRanges() == null) {
                    routing.getChannelFlags(preferredChannel);

                    // The default window spans frets 0 to 4 with a fret span of 3, over strings 1
                    // to 6.
                    NoteGroupWindow noteGroup = new NoteGroupWindow();
                    noteGroup.setEndTick(999999999L);
                    noteGroup.setMinFret(0);
                    noteGroup.setMaxFret(4);
                    noteGroup.setActive(true);
                    noteGroup.setFretSpan(3);
                    noteGroup.setMinString(1);
                    noteGroup.setMaxString(6);

                    List noteGroups = new ArrayList();
                    noteGroups.add(noteGroup);

                    channelData.setFretRanges(noteGroups);

                    Registration.storeEntry(Registration.toFrDatPath(player.getFile().getPath()), channelData);
                } else if (channelData.getFretRanges().size() == 0) {
                    routing.getChannelFlags(preferredChannel);

                    NoteGroupWindow noteGroup = new NoteGroupWindow();
                    noteGroup.setEndTick(999999999L);
                    noteGroup.setMinFret(0);
                    noteGroup.setMaxFret(4);
                    noteGroup.setActive(true);
                    noteGroup.setFretSpan(3);
                    noteGroup.setMinString(1);
                    noteGroup.setMaxString(6);

                    List noteGroups = new ArrayList();
                    noteGroups.add(noteGroup);

                    channelData.setFretRanges(noteGroups);
                    Registration.storeEntry(Registration.toFrDatPath(player.getFile()
                            .getPath()), channelData);
                }

                boolean bass = player.isBassChannel(preferredChannel);

                ChannelFlags settings = routing.getChannelFlags(preferredChannel);

                // The tuning is cleared on every pass and set again only when the channel's
                // template id is zero or more.
                channelData.setTuning(null);

                try {
                    TabTemplate channelTemplate = null;

                    if (settings != null) {
                        int tabInstrumentKey = settings.getTemplateId();

                        if (tabInstrumentKey >= 0) {
                            channelTemplate = ChordVoicings.loadTabTemplate(tabInstrumentKey);

                            channelData.setTuning(channelTemplate.getTuning());
                        }
                    }

                    boolean muted = false;

                    if (settings != null) {
                        muted = settings.isMuted();
                    }

                    // Stored string overrides are cleared for templates whose name contains "open"
                    // or "modal", for example "Open G".
                    if (channelData.getStringOverrides() != null && channelTemplate != null && channelTemplate.getTemplateName() != null) {
                        if (channelTemplate.getTemplateName().toLowerCase().indexOf("open") >= 0 ||
                                channelTemplate.getTemplateName().toLowerCase().indexOf("modal") >= 0) {
                            channelData.clearStringOverrides();
                        }
                    }

                    // The first channel template found is kept for score rendering.
                    if (tabTemplate == null) tabTemplate = channelTemplate;

                    // Keyboard channels take precedence over a capture file; otherwise the track
                    // is converted by fret-range grouping with the bass and mute flags.
                    if (MidiPlayer.isKeyboard(preferredChannel)) {
                        com.lornetra.common.MidiPlayer.convertTrack(sequence, location, preferredChannel);
                    } else if (hasCaptureFile) {
                        com.lornetra.common.MidiPlayer.loadNotesFromFile(sequence, location, captureFile, sequence.getResolution(), bass);
                    } else {
                        com.lornetra.common.MidiPlayer.convertGroups(sequence, location, channelData, bass, muted);
                    }

                    channelToTrackMap.put(preferredChannel, location);

                } catch (Exception ex) {
                    ex.printStackTrace();

                    JOptionPane.showMessageDialog(
                            MainFrame.getInstance(),
                            new String[]{
                                    "There are problems with your fret range settings for",
                                    "channel " + preferredChannel + ". Please check the tick positions.  This",
                                    "particular channel will not play correctly until you",
                                    "fix them and this message dissapear."
                            }, null,
                            JOptionPane.ERROR_MESSAGE);
                }
            }

            location++;

            progress += 100;

            // Reaching the last index ends the loop and pins progress to max.
            if (location >= numTracks) {
                finished = true;
                progress = max;

                tickMap.getVocalChannelNumber();
            }
        }

        // When no channel had a template, a new default TabTemplate is used.
        if (tabTemplate == null) tabTemplate = new TabTemplate();

        scoreRenderer.renderSequence(tabTemplate,
                sequence, channelToTrackMap);

        RealTimeTabDialog tabDialog = RealTimeTabDialog.getCurrentInstance();

        if (tabDialog != null) {
            tabDialog.rebuild();
        }

        // A negative channel number skips both the fretboard choice and the effect program
        // selection.
        int channelNumber = tickMap.getChannelNumber();

        // The fretboard instrument follows the tick map's channel: bass gives BASS, guitar gives
        // GUITAR, anything else KEYBOARD.
        if (channelNumber >= 0) {
            if (player.isBassChannel(channelNumber)) {
                FretboardPanel.getInstance().trySetInstrument("BASS");
            } else if (MidiPlayer.isGuitar(channelNumber)) {
                FretboardPanel.getInstance().trySetInstrument("GUITAR");
            } else {
                FretboardPanel.getInstance().trySetInstrument("KEYBOARD");
            }
        }

        AppController.getInstance().refresh();

        if (channelNumber >= 0) EffectDialog.getInstance().selectProgram(channelNumber);

        return null;
    }
}
