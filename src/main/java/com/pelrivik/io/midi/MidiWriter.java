/*
 * Turns a TGSong into MIDI output. A caller runs init and setOutput, then export hands the song to
 * SongExporter together with a MidiFileHandler on the stream and a text writer. It also saves
 * TrackSettings and maps song paths to their settings-file paths.
 */
package com.pelrivik.io.midi;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.tgexport.SongExporter;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.midi.TrackSettings;

import java.io.BufferedWriter;
import java.io.OutputStream;

import org.herac.tuxguitar.io.midi.MidiSettings;
import org.herac.tuxguitar.song.managers.TGSongManager;
import org.herac.tuxguitar.song.models.TGSong;

public final class MidiWriter
{
  private OutputStream output;
  private MidiSettings settings;

  /**
   * Stores the settings as the only record, key "0", in a one-record store; failures are only
   * printed.
   */
  public static void storeValue(final String path, final TrackSettings ts)
  {
    final String value = ts.toString();
    try {
      final TemplateStore ds = new TemplateStore(path, 1);
      ds.put("0", value);
      ds.close();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Replaces just the first ".mid", in any case, so "a.MID.bak" gives "a_ms.dat.bak".
   */
  public static String toMsDatPath(final String path)
  {
    return ChordVoicings.toHiddenPath(path.replaceFirst("(?i)\\.mid", "_ms.dat"));
  }

  public final boolean init()
  {
    this.settings = new MidiSettings();
    return this.settings != null;
  }

  public final void setOutput(final OutputStream out) {
    this.output = out;
  }

  /**
   * Does nothing unless both init and setOutput were called first; the handler is sized one more
   * than the song's track count.
   */
  public final void export(final TGSong song, final BufferedWriter ttbWriter)
  {
    if ((this.output != null) && (this.settings != null)) {
      final TGSongManager manager = new TGSongManager();

      final SongExporter exporter = new SongExporter(manager, song);
      final MidiFileHandler handler = new MidiFileHandler(song.countTracks() + 1, this.output);
      exporter.export(handler, ttbWriter);
    }
  }
}
