/*
 * Holds the single shared playback state for the MIDI screens: the chosen file and song name, the
 * Java Sound sequencer and synthesizer, and the list of ChannelConfig entries, all reached through
 * getInstance. Static tables are built the first time the instance is constructed and rebuilt by
 * reload: tab templates, track settings, defaults, channel routing and instrument names. The
 * per-channel methods find a ChannelConfig by its MIDI channel number, update it, and send
 * program, volume (controller 7), reverb (91) and pan (10) to that synthesizer channel and usually
 * to its linked channels; the volume setters and applyChannels send only while the sequencer is
 * running. setChannels has to run before the volume lookups and isBassChannel, and a synthesizer
 * has to be set before anything that sends to channels. Marker navigation reads its positions from
 * the static TrackSettings.
 */
package com.lornetra.ui.midi;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.ChannelConfig;
import com.lornetra.common.InstrumentNames;
import com.lornetra.common.Settings;
import com.lornetra.ui.display.ProgramDisplay;
import com.lornetra.ui.lists.EmptyListHolder;
import com.lornetra.ui.tuner.TunerPanel;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Iterator;

import javax.sound.midi.MidiChannel;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.Sequencer;
import javax.sound.midi.Soundbank;
import javax.sound.midi.Synthesizer;

public final class MidiPlayer {

  /**
   * ChannelConfig entries, searched linearly by their MIDI channel number; null until setChannels,
   * and every lookup except findChannel and applyMute needs it set.
   */
  private ArrayList channels;

  private File file;

  private String songName;

  private Settings settings;

  private String version;

  private boolean fingering;

  private int fileType;

  private Sequencer sequencer;

  private Sequence sequence;

  private Synthesizer synthesizer;

  private float playbackRate;

  /**
   * Multiplier passed to the sequencer by applyTempo, which then resets it to 1.0.
   */
  private float tempoFactor = 1.0F;

  /**
   * Reset to 0 together with startTime and ended whenever setFileAndName picks a new file.
   */
  private long endTime;

  private long startTime;

  private boolean ended;

  /**
   * Static tables shared by every caller; built by initialize, and replaced either by reload or by
   * the static setters.
   */
  private static ArrayList instruments;

  private static TrackSettings tickMap;

  private static TrackDefaults defaults;

  private static ChannelRouting routing;

  private static EmptyListHolder instrumentMap;

  /**
   * MIDI channel numbers of the type-4 entries, cached by setChannels for isBassChannel.
   */
  private int[] bassChannels;

  /**
   * Switches read by matchesChannelFilter; only indices 0 to 2 have an effect, and null means no
   * name matches.
   */
  private boolean[] channelFlags;

  /**
   * -1 means no channel is selected; the selected-volume methods and the unmute path compare MIDI
   * channel numbers against it.
   */
  private int selectedChannel;

  private int activeChannel;

  /**
   * Controller 7 values indexed by synthesizer channel number, captured before muting and read
   * back when unmuting.
   */
  private ArrayList savedVolumes;

  public final void saveVolumes() {
    // Reads each synthesizer channel's controller 7 (channel volume) and stores it at that
    // channel's index, so a synthesizer must already be set.
    final MidiChannel[] ch = getInstance().getSynthesizer().getChannels();
    for (int ii = 0; ii < ch.length; ii++) {
      savedVolumes.add(ii, Integer.valueOf(ch[ii].getController(7)));
    }
  }

  public final boolean[] getChannelFlags() {
    return channelFlags;
  }

  public final void setChannelFlags(boolean[] channelFlags) {
    this.channelFlags = channelFlags;
  }

  private boolean autoMix;

  public final boolean isAutoMix() {
    return autoMix;
  }

  public final void setAutoMix(boolean autoMix) {
    this.autoMix = autoMix;
  }

  public final int getActiveChannel() {
    return activeChannel;
  }

  public final void setActiveChannel(int activeChannel) {
    this.activeChannel = activeChannel;
  }

  /**
   * Starts with fingering and autoMix on and no selected or active channel (-1). Constructing the
   * instance also builds the static tables, so the first getInstance call does that loading.
   */
  private MidiPlayer() {
    fingering = true;
    version = "TRIAL_VERSION";
    activeChannel = -1;
    selectedChannel = -1;
    autoMix = true;
    savedVolumes = new ArrayList();
    initialize();
  }

  /**
   * Replaces every static table wholesale, so any tickMap, defaults or routing set through the
   * static setters is discarded on each run.
   */
  private static void initialize() {
    instruments = ChordVoicings.loadTabTemplates();
    tickMap = new TrackSettings();
    defaults = new TrackDefaults();
    routing = new ChannelRouting();
    instrumentNames = InstrumentNames.getNames();
    TunerPanel.getInstance();
    instrumentMap = new EmptyListHolder();
  }

  private static MidiPlayer instance;

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static MidiPlayer getInstance() {
    if (instance == null) {
      instance = new MidiPlayer();
    }
    return instance;
  }

  /**
   * Rebuilds the static tables without creating an instance, so it returns null if getInstance has
   * never run.
   */
  public static MidiPlayer reload() {
    initialize();
    return instance;
  }

  public final void setFileAndName(File f) {
    file = f;
    String name = f.getName();
    String byThis = ".";
    String str = name;
    char ch;
    // song name from the file name: '_', '-' and capitals start a new word
    StringBuffer words = new StringBuffer();
    // Only characters before the first '.' are read; a name with no '.' gives an empty song name
    // because indexOf returns -1. Example: "myGreatSong.mid" yields "my Great Song", and
    // "blue_moon.mid" yields "blue moon": an underscore or hyphen becomes a space and is dropped,
    // while a capital gets a space before it and is kept.
    for (int ii = 0; ii < str.indexOf(byThis); ii++) {
      if ((ch = str.charAt(ii)) == '_' || ch == '-' || Character.isUpperCase(ch)) {
        words.append(' ');
        if (Character.isUpperCase(ch)) {
          words.append(ch);
        }
      } else {
        words.append(ch);
      }
    }
    songName = words.toString();
    // A new file starts unplayed, with the end flag and both times cleared.
    ended = false;
    startTime = 0L;
    endTime = 0L;
  }

  public final File getFile() {
    return file;
  }

  public final void setSettings(Settings settings) {
    this.settings = settings;
  }

  public final Settings getSettings() {
    return settings;
  }

  public final void setSequencer(Sequencer sequencer) {
    this.sequencer = sequencer;
  }

  public final Sequencer getSequencer() {
    return sequencer;
  }

  public final void setSynthesizer(Synthesizer synthesizer) {
    this.synthesizer = synthesizer;
  }

  public final Synthesizer getSynthesizer() {
    return synthesizer;
  }

  public final void applyTempo() {
    // The factor is applied once and then reset to 1.0, so a second call with no new factor sets
    // normal speed.
    float tempo = 1.0F * tempoFactor;
    sequencer.setTempoFactor(tempo);
    tempoFactor = 1.0F;
  }

  /**
   * Muting saves every channel's volume, zeroes controller 7 on all synthesizer channels and shows
   * 0. Unmuting restores the saved values by channel index, so a mute has to come first; it then
   * reapplies the routed volumes on top.
   */
  public final void applyMute(boolean value) {
    if (value) {
      saveVolumes();
      MidiChannel[] ch = getInstance().getSynthesizer().getChannels();
      for (int ii = 0; ii < ch.length; ii++) {
        ch[ii].controlChange(7, 0);
      }
      tickMap.setVolume(0);
      ProgramDisplay.getInstance().setVolume(0);
    } else {
      MidiChannel[] ch = getInstance().getSynthesizer().getChannels();
      for (int ii = 0; ii < ch.length; ii++) {
        ch[ii].controlChange(7, ((Integer) savedVolumes.get(ii)).intValue());
      }
      if (routing != null && channels != null) {
        // For each routed track whose original channel is non-negative, it sends the routing
        // volume to that channel and its linked channels. When routing reports -1, it sends the
        // volume of the ChannelConfig at the same list index instead. One index reads both routing
        // and the channels list.
        routing.refresh();
        int[] origChannels = routing.getOriginalChannels();
        for (int ch_index = 0; ch_index < origChannels.length; ch_index++) {
          if (origChannels[ch_index] >= 0) {
            MidiChannel toCh = getSynthesizer().getChannels()[origChannels[ch_index]];
            int vol = routing.getVolume(ch_index);
            if (vol == -1) {
              vol = ((ChannelConfig) channels.get(ch_index)).getVolume();
            }
            toCh.controlChange(7, vol);
            for (Iterator it = ((ChannelConfig) channels.get(ch_index)).getLinkedChannels().iterator(); it
                .hasNext();) {
              getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(7, vol);
            }
            // Only the track on the selected channel updates the shown volume, so with nothing
            // selected (-1) the display keeps the 0 set by muting.
            if (origChannels[ch_index] == selectedChannel) {
              tickMap.setVolume(vol);
              ProgramDisplay.getInstance().setVolume(vol);
            }
          }
        }
      }
    }
  }

  public static void setTickMap(TrackSettings tickMap) {
    MidiPlayer.tickMap = tickMap;
  }

  public static TrackSettings getTickMap() {
    return tickMap;
  }

  public static void setDefaults(TrackDefaults defaults) {
    MidiPlayer.defaults = defaults;
  }

  public static TrackDefaults getDefaults() {
    return defaults;
  }

  public static void setRouting(ChannelRouting routing) {
    MidiPlayer.routing = routing;
  }

  public static ChannelRouting getRouting() {
    return routing;
  }

  public final void setSequence(Sequence sequence) {
    this.sequence = sequence;
  }

  public final Sequence getSequence() {
    return sequence;
  }

  public final void setFingering(boolean fingering) {
    this.fingering = fingering;
  }

  public final boolean isFingering() {
    return fingering;
  }

  public final void setFileType(int fileType) {
    this.fileType = fileType;
  }

  public final int getFileType() {
    return fileType;
  }

  /**
   * Also caches the MIDI channel numbers of entries with type 4, which isBassChannel reads. This
   * must run before isBassChannel, and the list must not be null.
   */
  public final void setChannels(ArrayList channels) {
    this.channels = channels;
    ChannelConfig cx;

    ArrayList bass = new ArrayList();

    int chann;
    int size = channels.size();
    for (int ii = 0; ii < size; ii++) {
      cx = (ChannelConfig) channels.get(ii);
      if (cx.getType() == 4) {
        chann = cx.getChannel();
        bass.add(new Integer(chann));
      }
    }
    // An empty list, or one with no type-4 entry, gives a zero-length array, so isBassChannel then
    // returns false for every channel.
    bassChannels = new int[bass.size()];
    int size1 = bass.size();
    for (int ii = 0; ii < size1; ii++) {
      bassChannels[ii] = ((Integer) bass.get(ii)).intValue();
    }
  }

  public final ArrayList getChannels() {
    return channels;
  }

  public final boolean isBassChannel(int channel) {
    boolean bass = false;
    // Linear scan of the cached numbers; for example, a cache of {2, 5} makes channel 5 true and
    // channel 3 false.
    for (int ii = 0; ii < bassChannels.length; ii++) {
      if (channel == bassChannels[ii]) {
        bass = true;
        break;
      }
    }
    return bass;
  }

  public static boolean isKeyboard(int channel) {
    boolean keyboard = false;

    // Case-insensitive substring test on the routing name, so "Grand Piano" and "Church Organ"
    // both count; routing has to be set and give a non-null name.
    if (routing.getName(channel).toLowerCase().indexOf("keyboard") >= 0 || routing.getName(channel).toLowerCase().indexOf("piano") >= 0 || routing.getName(channel).toLowerCase().indexOf("organ") >= 0)
      keyboard = true;
    return keyboard;
  }

  public static boolean isGuitar(int channel) {
    boolean guitar = false;

    // Also matches "gtr", so a name like "E.Gtr Clean" counts as a guitar.
    if (routing.getName(channel).toLowerCase().indexOf("guitar") >= 0 || routing.getName(channel).toLowerCase().indexOf("gtr") >= 0)
      guitar = true;
    return guitar;
  }

  public static ArrayList getInstruments() {
    return instruments;
  }

  public static TabTemplate findInstrument(String key) {
    TabTemplate instrument = null;
    int size = instruments.size();
    // Linear search by exact template key, which stops at the first match.
    for (int ii = 0; ii < size; ii++) {
      instrument = (TabTemplate) instruments.get(ii);
      if (instrument.getTemplateKey().equals(key)) {
        break;
      }
    }
    return instrument;
  }

  public final boolean matchesChannelFilter(String str) {
    boolean matches = false;
    boolean[] filter = channelFlags;
    if (filter != null) {
      int ii = 0;
      // Flags are checked in index order, and the first flag that is on and whose keywords occur
      // in the lowercased name ends the scan; indices above 2 fall through the switch with no
      // effect. Flag 0 accepts bass, guitar, "gt", keyboard or organ, flag 1 drops bass, and flag
      // 2 drops the guitar words. Example: flags {false, true, false} match "Bass Guitar" through
      // "guitar", but do not match "Fretless Bass".
      for (; ii < filter.length; ii++) {
        switch (ii) {
        case 0:
          if (filter[ii] && (str.toLowerCase().indexOf("bass") >= 0 || str.toLowerCase().indexOf("guitar") >= 0 || str.toLowerCase().indexOf("gt") >= 0 || str.toLowerCase().indexOf("keyboard") >= 0 || str.toLowerCase().indexOf("organ") >= 0)) {
            matches = true;
          }
          break;
        case 1:
          if (filter[ii] && (str.toLowerCase().indexOf("guitar") >= 0 || str.toLowerCase().indexOf("gt") >= 0 || str.toLowerCase().indexOf("keyboard") >= 0 || str.toLowerCase().indexOf("organ") >= 0)) {
            matches = true;
          }
          break;
        case 2:
          if (filter[ii] && (str.toLowerCase().indexOf("bass") >= 0 || str.toLowerCase().indexOf("keyboard") >= 0 || str.toLowerCase().indexOf("organ") >= 0)) {
            matches = true;
          }
          break;
        }
        if (matches)
          break;
      }
    }
    return matches;
  }

  public final void markEnded() {
    ended = true;
  }

  public final boolean isEnded() {
    return ended;
  }

  public final void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public final long getStartTime() {
    return startTime;
  }

  public final void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public final long getEndTime() {
    return endTime;
  }

  public static EmptyListHolder getInstrumentMap() {
    return instrumentMap;
  }

  public final void setPlaybackRate(float playbackRate) {
    this.playbackRate = playbackRate;
  }

  public final float getPlaybackRate() {
    return playbackRate;
  }

  public final String getVersion() {
    return version;
  }

  public final void setVersion(String version) {
    this.version = version;
  }

  public final int getSelectedChannel() {
    return selectedChannel;
  }

  public final void setSelectedChannel(int selectedChannel) {
    this.selectedChannel = selectedChannel;
  }

  public static String[] getInstrumentNames() {
    return instrumentNames;
  }

  public static String getInstrumentName(int instrNum) {
    String name = null;
    boolean done = false;
    // Walks the indices until it reaches instrNum, so 0 gives the first name; a negative or
    // too-large number runs past the end and returns null.
    int ii = 0;for (;;) {
      if (done) {
        break;
      }
      if (ii < instrumentNames.length) {
        if (ii == instrNum) {
          name = instrumentNames[ii];
          done = true;
          break;
        }
        ii++;

        continue;
      }
      break;
    }
    return name;
  }

  public static int findInstrumentIndex(String name) {
    int index = -1;
    boolean done = false;
    // Returns the first index whose name equals the argument, ignoring case, or -1 when no name
    // does.
    int ii = 0;for (;;) {
      if (done) {
        break;
      }
      if (ii < instrumentNames.length) {
        if (instrumentNames[ii].equalsIgnoreCase(name)) {
          index = ii;
          done = true;
          break;
        }
        ii++;

        continue;
      }
      break;
    }
    return index;
  }

  private static String[] instrumentNames;

  private Soundbank soundbank;

  public final boolean loadSoundbank() {

    String sep = File.separator;
    String sub = "soundbank";

    // The folder is the system property "rd" plus "soundbank"; if that property is unset, string
    // concatenation makes the path begin with the text "null".
    File dir = new File(System.getProperty("rd") + sep + sub);
    // A missing folder is the only case that returns false.
    if (!dir.exists())
      return false;
    FileFilter filter = new ExistsFileFilter();
    File dls = new File(dir + File.separator + "trs.dls");
    File sf2 = new File(dir + File.separator + "trs.sf2");
    filter.accept(dls);
    filter.accept(sf2);
    // Lists the existing entries in the folder and loads the first one. listFiles gives no fixed
    // order, so when there are several entries, which one becomes the soundbank is not fixed.
    File[] files = dir.listFiles(filter);
    if (files.length > 0) {
      File dlsFile = files[0];
      try {
        soundbank = MidiSystem.getSoundbank(dlsFile);
      } catch (javax.sound.midi.InvalidMidiDataException e) {
        e.printStackTrace();
      } catch (java.io.IOException e) {
        e.printStackTrace();
      }
    }
    return true;
  }

  public final Soundbank getSoundbank() {
    return soundbank;
  }

  public final void applyChannels(boolean active) {
    // Does nothing unless a sequencer is set and running. For each ChannelConfig it sends program,
    // volume, reverb, pan, solo and mute to its synthesizer channel, and copies every sent value
    // except mute to the linked channels.
    if (sequencer == null || !sequencer.isRunning()) {
      return;
    }

    ArrayList chans = channels;
    ChannelConfig cx;

    int toCh, ch_model;

    for (int index = 0; index < chans.size(); index++) {
      cx = (ChannelConfig) chans.get(index);

      if (active) {
        // remember the channel's current state as its defaults
        toCh = cx.getChannel();
        MidiChannel mc = getSynthesizer().getChannels()[toCh];
        // Program and volume defaults are captured only while unset (-1, or not positive), but
        // reverb, pan and solo defaults are overwritten on every active call.
        if (cx.getDefaultProgram() == -1) {
          ch_model = mc.getProgram();
          cx.setDefaultProgram(ch_model);
          cx.setDefaultInstrumentName(getInstrumentName(ch_model));
        }
        if (cx.getDefaultVolume() <= 0) {
          cx.setDefaultVolume(mc.getController(7));
        }
        cx.setDefaultReverb(mc.getController(91));
        cx.setDefaultPan(mc.getController(10));
        cx.setDefaultSolo(mc.getSolo());
      }

      toCh = cx.getChannel();
      MidiChannel mc = getSynthesizer().getChannels()[toCh];
      // A stored program is sent. Otherwise the default program is copied into the config without
      // being sent, and failing that, the synthesizer's current program is read back into the
      // config.
      if ((ch_model = cx.getProgram()) >= 0) {
        mc.programChange(ch_model);
        for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
          getSynthesizer().getChannels()[((Integer) it.next()).intValue()].programChange(ch_model);
        }
      } else if ((ch_model = cx.getDefaultProgram()) >= 0) {
        cx.setProgram(ch_model);
        cx.setInstrumentName(cx.getDefaultInstrumentName());
      } else {
        ch_model = mc.getProgram();
        cx.setProgram(ch_model);
        cx.setInstrumentName(getInstrumentName(ch_model));
      }
      int ii;
      // Volume has no fallback branch and is sent every time.
      mc.controlChange(7, ii = cx.getVolume());
      for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
        getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(7, ii);
      }
      // A negative reverb means unset: the synthesizer's value is read back instead, and 0 is used
      // if that read is negative.
      if ((ii = cx.getReverb()) >= 0) {
        mc.controlChange(91, ii);
        for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
          getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(91, ii);
        }
      } else {
        ch_model = mc.getController(91);
        if (ch_model < 0) {
          cx.setReverb(0);
        } else {
          cx.setReverb(ch_model);
        }
      }
      // Pan follows the same rule but falls back to 64, the centre of the 0-127 controller range.
      if ((ii = cx.getPan()) >= 0) {
        mc.controlChange(10, ii);
        for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
          getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(10, ii);
        }
      } else {
        ch_model = mc.getController(10);
        if (ch_model < 0) {
          cx.setPan(64);
        } else {
          cx.setPan(ch_model);
        }
      }
      // Solo is only ever switched on here; a config that is not solo leaves the channel's solo
      // state as it was.
      if (cx.isSolo()) {
        mc.setSolo(true);
        for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
          getSynthesizer().getChannels()[((Integer) it.next()).intValue()].setSolo(true);
        }
      }
      // a channel muted on the Channel Settings page is silent; the others sound
      mc.setMute(cx.isMuted());
    }
  }

  /**
   * Resets every edited value of the config to its captured default and sends them to the main
   * channel only, whether or not the sequencer runs. Linked channels are not updated, and mute is
   * left untouched.
   */
  public final void applyChannel(ChannelConfig config) {
    ChannelConfig cx = config;
    cx.setProgram(cx.getDefaultProgram());
    cx.setInstrumentName(cx.getDefaultInstrumentName());
    cx.setVolume(cx.getDefaultVolume());
    cx.setReverb(cx.getDefaultReverb());
    cx.setPan(cx.getDefaultPan());
    cx.setSolo(cx.isDefaultSolo());

    MidiChannel mc = getSynthesizer().getChannels()[cx.getChannel()];
    mc.programChange(cx.getProgram());
    mc.controlChange(7, cx.getVolume());
    mc.controlChange(91, cx.getReverb());
    mc.controlChange(10, cx.getPan());
    mc.setSolo(cx.isSolo());
  }

  /**
   * Returns the volume of the first config on channel ch and resends it to the synthesizer while
   * playing; returns 60 when no config has that channel.
   */
  public final int getChannelVolume(int ch) {
    int vol = 60;
    ArrayList chans = channels;
    ChannelConfig cx;
    for (int index = 0; index < chans.size(); index++) {
      cx = (ChannelConfig) chans.get(index);
      if (cx.getChannel() == ch) {
        if (sequencer != null && sequencer.isRunning()) {
          MidiChannel mc = getSynthesizer().getChannels()[ch];
          mc.controlChange(7, cx.getVolume());
        }
        vol = cx.getVolume();
        break;
      }
    }
    return vol;
  }

  public final int consumeSelectedVolume() {
    return consumeSavedVolume(selectedChannel);
  }

  /**
   * Restores the captured default volume: it is returned and, while playing, sent to the main
   * channel only, and the config's own volume is then set to -1. Example: a default of 100 returns
   * 100 and leaves the config volume at -1; no matching config returns 60.
   */
  public final int consumeSavedVolume(int ch) {
    int vol = 60;
    ArrayList chans = channels;
    ChannelConfig cx;
    for (int index = 0; index < chans.size(); index++) {
      cx = (ChannelConfig) chans.get(index);
      if (cx.getChannel() == ch) {
        vol = cx.getDefaultVolume();
        if (sequencer != null && sequencer.isRunning()) {
          MidiChannel mc = getSynthesizer().getChannels()[ch];
          mc.controlChange(7, vol);
        }
        cx.setVolume(-1);
        break;
      }
    }
    return vol;
  }

  /**
   * Only the first config on the selected channel changes, and with nothing selected (-1) no
   * config matches. The value is stored even when not playing, so a later applyChannels sends it.
   */
  public final void setSelectedVolume(int vol) {
    ArrayList chans = channels;
    ChannelConfig cx;
    for (int index = 0; index < chans.size(); index++) {
      cx = (ChannelConfig) chans.get(index);
      if (cx.getChannel() == selectedChannel) {
        if (sequencer != null && sequencer.isRunning()) {
          MidiChannel mc = getSynthesizer().getChannels()[selectedChannel];
          mc.controlChange(7, vol);
          for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
            getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(7, vol);
          }
        }
        cx.setVolume(vol);
        break;
      }
    }
  }

  /**
   * Same as setSelectedVolume, but for an explicit channel number.
   */
  public final void setChannelVolume(int ch, int vol) {
    ArrayList chans = channels;
    ChannelConfig cx;
    for (int index = 0; index < chans.size(); index++) {
      cx = (ChannelConfig) chans.get(index);
      if (cx.getChannel() == ch) {
        if (sequencer != null && sequencer.isRunning()) {
          MidiChannel mc = getSynthesizer().getChannels()[ch];
          mc.controlChange(7, vol);
          for (Iterator it = cx.getLinkedChannels().iterator(); it.hasNext();) {
            getSynthesizer().getChannels()[((Integer) it.next()).intValue()].controlChange(7, vol);
          }
        }
        cx.setVolume(vol);
        break;
      }
    }
  }

  /**
   * Reads the stored volume without sending anything; returns 60 when no config has channel ch.
   */
  public final int peekChannelVolume(int ch) {
    ArrayList chans = channels;
    int vol = 60;
    for (int index = 0; index < chans.size(); index++) {
      ChannelConfig cx = (ChannelConfig) chans.get(index);
      if (cx.getChannel() == ch) {
        vol = cx.getVolume();
        break;
      }
    }
    return vol;
  }

  /**
   * Returns the first config on channel ch, or null when there is no list or no match.
   */
  public final ChannelConfig findChannel(int ch) {
    ArrayList chans = channels;
    ChannelConfig cx = null;
    if (chans != null) {
      for (int index = 0; index < chans.size(); index++) {
        if (((ChannelConfig) chans.get(index)).getChannel() == ch) {
          cx = (ChannelConfig) chans.get(index);
          break;
        }
      }
    }
    return cx;
  }

  public final void setSongName(String songName) {
    this.songName = songName;
  }

  public final String getSongName() {
    return songName;
  }

  /**
   * Empties the template list, after which findInstrument returns null until reload.
   */
  public static void clearInstruments() {
    instruments = new ArrayList();
  }

  public static long getNextTick() {
    long next_tick = -1L;
    int ii;
    // sentinel value: first marker not set
    if (tickMap.firstMarkerTick() == 9999999999999L) {
      return next_tick;
    }
    // Scans the markers from the last down and stops at the first one at or before the playback
    // position, skipping negative (unset) markers. If that is the last marker, nothing lies ahead
    // and -1 is returned; otherwise nextMarkerTick of that index is returned. Example: markers at
    // 100, 200 and 300 with the position at 250 stop at index 1 and return nextMarkerTick(1).
    int markerCount = tickMap.markerCount();
    for (ii = markerCount - 1; ii >= 0; ii--) {
      if (tickMap.getMarkerTick(ii) < 0L) {
      } else if (tickMap.getTickPos() >= tickMap.getMarkerTick(ii)) {
        if (ii == markerCount - 1) {
          return -1L;
        }
        return tickMap.nextMarkerTick(ii);
      }
    }
    // Reached when the position is before every marker: the first marker is next, unless the
    // position itself is negative.
    if (tickMap.getTickPos() >= 0L) {
      next_tick = tickMap.firstMarkerTick();
    }
    return next_tick;
  }

  public static long getPreviousTick() {
    long previous_tick = -1L;
    int ii;
    // Same downward scan as getNextTick. A position on or after only the first marker gives 0, a
    // later marker gives previousMarkerTick of its index, and a position before every marker gives
    // -1.
    int markerCount = tickMap.markerCount();
    for (ii = markerCount - 1; ii >= 0; ii--) {
      if (tickMap.getMarkerTick(ii) < 0L) {
      } else if (tickMap.getTickPos() >= tickMap.getMarkerTick(ii)) {
        if (ii == 0) {
          previous_tick = 0L;
        } else {
          previous_tick = tickMap.previousMarkerTick(ii);
        }
        break;
      }
    }
    return previous_tick;
  }
}
