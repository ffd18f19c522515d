/*
 * Does three separate jobs: posting registration details as a form and keeping the reply, saving
 * and loading ChannelData records in a TemplateStore keyed by position, and writing a MidiSequence
 * as MIDI file bytes. writeMidi calls writeTrack once per track. writeTrack first calls itself
 * with a null stream to measure the track's length, then writes for real. writeVarLength follows
 * the same rule: a null stream means count the bytes but write nothing.
 */
package com.pelrivik.core.registration;

import com.pelrivik.chord.ChordVoicings;
import com.lornetra.common.ChannelData;
import com.lornetra.data.errors.RecordNotFoundException;
import com.lornetra.data.store.TemplateStore;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.StringTokenizer;

import org.herac.tuxguitar.io.midi.base.MidiEvent;
import org.herac.tuxguitar.io.midi.base.MidiMessage;
import org.herac.tuxguitar.io.midi.base.MidiSequence;
import org.herac.tuxguitar.io.midi.base.MidiTrack;

public final class Registration
{
  private String email;
  private String serial;
  private String machine;
  private String installId;
  private String result;

  /**
   * Only the stored id matters to register, which must be called after this because
   * URLEncoder.encode throws on a null value.
   */
  public final void setInstallId(final String installId)
  {
    this.installId = installId;
    final StringTokenizer st = new StringTokenizer(this.installId, "_");
    final String encryptedKey = st.nextToken();
  }

  public final String getResult() {
    return this.result;
  }

  public Registration(final String email, final String serial, final String machine)
  {
    this.email = email;
    this.serial = serial;
    this.machine = machine;
  }

  /**
   * Sends e, s, m and i as a URL-encoded form body and reads only the first reply line. If that
   * line contains "Successful", result becomes the text before its first '-', so "Successful-ok"
   * gives "Successful". Otherwise result holds the whole line.
   */
  public final boolean register()
    throws IOException
  {
    String data = "";

    data = data + URLEncoder.encode("e", "UTF-8") + "=" + URLEncoder.encode(this.email, "UTF-8");

    data = data + "&" + URLEncoder.encode("s", "UTF-8") + "=" + URLEncoder.encode(this.serial, "UTF-8");

    data = data + "&" + URLEncoder.encode("m", "UTF-8") + "=" + URLEncoder.encode(this.machine, "UTF-8");

    data = data + "&" + URLEncoder.encode("i", "UTF-8") + "=" + URLEncoder.encode(this.installId, "UTF-8");

    URL url = null;
    URLConnection conn = null;
    String line = null;
    OutputStreamWriter wr = null;
    BufferedReader rd = null;

    url = new URL("http://www.songtool.example/php/register.php");
    conn = url.openConnection();
    // Output must be enabled before getOutputStream, or the connection refuses to send the body.
    conn.setDoInput(true);
    conn.setDoOutput(true);
    wr = new OutputStreamWriter(conn.getOutputStream());
    wr.write(data);
    wr.flush();
    rd = new BufferedReader(new InputStreamReader(conn.getInputStream()));

    line = rd.readLine();
    wr.close();
    rd.close();

    if (line.indexOf("Successful") >= 0) {
      StringTokenizer st = new StringTokenizer(line, "-");
      this.result = st.nextToken();
      return true;
    }
    this.result = line;
    return false;
  }

  /**
   * Saves the record under its position as a string key; errors are only printed, so a caller
   * can't tell that a save failed.
   */
  public static void storeEntry(final String path, final ChannelData channelData)
  {
    try {
      final TemplateStore ds = new TemplateStore(path, 50);
      ds.put(String.valueOf(channelData.getPosition()).trim(), channelData.toString());
      ds.close();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns null when the key is absent, which is ignored silently, or on any other failure, so
   * callers must check for null.
   */
  public static ChannelData loadEntry(final String fileName, final int position)
  {
    ChannelData channelData = null;
    try {
      final TemplateStore ds = new TemplateStore(fileName, 50);
      final String record = (String)ds.get(String.valueOf(position).trim());
      channelData = new ChannelData(record);
      ds.close();
    }
    catch (RecordNotFoundException nf)
    {
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    return channelData;
  }

  /**
   * The regex replaces everything from the first ".mid", in any case, to the end, so "Song.MIDI"
   * becomes "Song_fr.dat" before the hidden-path conversion.
   */
  public static String toFrDatPath(final String path)
  {
    return ChordVoicings.toHiddenPath(path.replaceFirst("(?i)\\.mid.*", "_fr.dat"));
  }

  public Registration() {}

  /**
   * Writes a 14-byte header of two ints and three shorts: the fixed tag, length 6, the value 1,
   * the track count and the resolution with its top bit cleared. Then it writes each track in
   * order and closes the given stream.
   */
  public static void writeMidi(final MidiSequence src, final OutputStream out)
    throws IOException
  {
    final DataOutputStream dos = new DataOutputStream(out);
    dos.writeInt(1297377380);
    dos.writeInt(6);
    dos.writeShort(1);
    dos.writeShort(src.countTracks());
    dos.writeShort(src.getResolution() & 0x7FFF);
    for (int n = 0; n < src.countTracks(); n++) {
      writeTrack(src.getTrack(n), dos);
    }
    dos.flush();
    dos.close();
  }

  // With a null stream only the size of the track data is computed.
  private static int writeTrack(final MidiTrack trk, final DataOutputStream dos)
    throws IOException
  {
    int trk_size = 0;
    if (dos != null) {
      dos.writeInt(1297379947);
    }
    if (dos != null) {
      // The length prefix comes from a dry run of this method with a null stream, which writes
      // nothing and returns the byte total.
      dos.writeInt(writeTrack(trk, null));
    }
    MidiEvent last = null;
    for (int e = 0; e < trk.size(); e++) {
      final MidiEvent next = trk.get(e);

      // Ticks are absolute, so each event stores the gap since the previous one and the first
      // event stores its own tick. Ticks 0, 480, 960 give deltas 0, 480, 480.
      long delta = next.getTick();
      if (last != null) {
        delta = next.getTick() - last.getTick();
      }

      int size = writeVarLength(delta, dos);

      final MidiMessage msg = next.getMessage();

      if (msg.getType() == MidiMessage.TYPE_SHORT) {
        final byte[] data = msg.getData();
        final int len = data.length;
        if (dos != null) {
          dos.write(data, 0, len);
        }
        size += len;
      } else if (msg.getType() == MidiMessage.TYPE_META) {
        final byte[] data = msg.getData();

        if (dos != null) {
          dos.write(255);
          dos.write(msg.getCommand());
        }
        size += 2;

        size += writeVarLength(data.length, dos);

        if (dos != null) {
          dos.write(data);
        }
        size += data.length;
      }

      trk_size += size;
      last = next;
    }

    return trk_size;
  }

  /**
   * Writes n as up to four 7-bit groups, most significant first, setting the high bit on all but
   * the last and skipping leading zero groups; bits above 28 are dropped. It returns the byte
   * count. For example, 200 gives 0x81 0x48 and returns 2, and 0 gives a single 0x00.
   */
  private static int writeVarLength(final long n, final OutputStream dos)
    throws IOException
  {
    boolean started = false;
    int s = 0;
    final int part21 = (int)(n >> 21 & 0x7F);
    if (part21 != 0) {
      if (dos != null) {
        dos.write(part21 | 0x80);
      }
      s++;
      started = true;
    }
    final int part14 = (int)(n >> 14 & 0x7F);
    if (part14 != 0 || started) {
      if (dos != null) {
        dos.write(part14 | 0x80);
      }
      s++;
      started = true;
    }
    final int part7 = (int)(n >> 7 & 0x7F);
    if (part7 != 0 || started) {
      if (dos != null) {
        dos.write(part7 | 0x80);
      }
      s++;
    }
    if (dos != null) {
      dos.write((int)(n & 0x7F));
    }
    s++;

    return s;
  }
}
