package com.pelrivik.io.midi;

import a.a.a.c.c.m;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.tgexport.SongExporter;
import com.lornetra.data.store.TemplateStore;
import com.lornetra.ui.midi.TrackSettings;

import java.io.BufferedWriter;
import java.io.OutputStream;

import org.herac.tuxguitar.io.midi.MidiSettings;

public final class MidiWriter
{
  private OutputStream output;
  private MidiSettings settings;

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

  public final void export(final m song, final BufferedWriter tgWriter)
  {
    if ((this.output != null) && (this.settings != null)) {
      final a.a.a.c.b.b load = new a.a.a.c.b.b();

      load.a(song);

      final SongExporter tge = new SongExporter(load);
      final MidiFileHandler handler = new MidiFileHandler(song.d() + 1, this.output);
      tge.export(handler, tgWriter);
    }
  }
}
