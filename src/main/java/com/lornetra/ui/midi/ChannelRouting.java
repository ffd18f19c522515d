package com.lornetra.ui.midi;

import com.lornetra.common.ChannelFlags;
import com.lornetra.common.SongSettings;
import com.lornetra.ui.widgets.SerializableBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.StringTokenizer;

/**
 * The channel table of one song, up to 16 slots filled in order, one per channel of the file:
 * the file's channel, program and track name, and what the user set for it (custom name, volume,
 * pan, reverb, channel, bank, instrument, tab template, mute). A value of -1 keeps the file's
 * value. Stored as one text of name=value entries joined by "^", like TrackSettings; each
 * "channel" entry starts the next slot.
 */
public final class ChannelRouting extends SerializableBase
{
	private int			count;
	private int			channels[]			= new int[16];
	private int			programs[]			= new int[16];
	private String		trackNames[]		= new String[16];
	private String		customNames[]		= new String[16];
	private int			volumes[]			= new int[16];
	private boolean		muted[]				= new boolean[16];
	private int			channelOverrides[]	= new int[16];
	private int			banks[]				= new int[16];
	private int			instruments[]		= new int[16];
	private int			templateIds[]		= new int[16];
	private boolean		enabled[]			= new boolean[16];
	private int			pans[]				= new int[16];
	private int			reverbs[]			= new int[16];
	private SongSettings	settings;

	public ChannelRouting()
	{
		for (int[] values : new int[][] { channels, programs, volumes, channelOverrides, banks, instruments, templateIds, pans, reverbs })
			Arrays.fill(values, -1);
		refresh();
	}

	/**
	 * Reads the text toString writes. The text "null" becomes a Java null. An entry without "=",
	 * an unknown name, a slot entry before the first "channel" entry or a bad number throws.
	 */
	public ChannelRouting(String s)
	{
		this();
		StringTokenizer stringtokenizer = new StringTokenizer(s, "^");
		int i = -1;
		while (stringtokenizer.hasMoreTokens())
		{
			String entry = stringtokenizer.nextToken();
			int eq = entry.indexOf('=');
			if (eq < 0)
				throw new IllegalArgumentException("not a channel routing: " + entry);
			String name = entry.substring(0, eq);
			String value = entry.substring(eq + 1);
			if (value.equals("null"))
				value = null;
			if (name.equals("channel"))
			{
				i = count++;
				channels[i] = Integer.parseInt(value);
			}
			else if (i < 0)
				throw new IllegalArgumentException("no channel before " + entry);
			else if (name.equals("program"))
				programs[i] = Integer.parseInt(value);
			else if (name.equals("trackName"))
				trackNames[i] = value;
			else if (name.equals("customName"))
				customNames[i] = value;
			else if (name.equals("volume"))
				volumes[i] = Integer.parseInt(value);
			else if (name.equals("muted"))
				muted[i] = Boolean.parseBoolean(value);
			else if (name.equals("channelOverride"))
				channelOverrides[i] = Integer.parseInt(value);
			else if (name.equals("bank"))
				banks[i] = Integer.parseInt(value);
			else if (name.equals("instrument"))
				instruments[i] = Integer.parseInt(value);
			else if (name.equals("templateId"))
				templateIds[i] = Integer.parseInt(value);
			else if (name.equals("enabled"))
				enabled[i] = Boolean.parseBoolean(value);
			else if (name.equals("pan"))
				pans[i] = Integer.parseInt(value);
			else if (name.equals("reverb"))
				reverbs[i] = Integer.parseInt(value);
			else
				throw new IllegalArgumentException("not a channel routing entry: " + entry);
		}
		refresh();
	}

	@Override
	public final String toString()
	{
		StringBuffer stringbuffer = new StringBuffer();
		for (int i = 0; i < count; i++)
		{
			stringbuffer.append("channel=" + channels[i] + "^");
			stringbuffer.append("program=" + programs[i] + "^");
			stringbuffer.append("trackName=" + trackNames[i] + "^");
			stringbuffer.append("customName=" + customNames[i] + "^");
			stringbuffer.append("volume=" + volumes[i] + "^");
			stringbuffer.append("muted=" + muted[i] + "^");
			stringbuffer.append("channelOverride=" + channelOverrides[i] + "^");
			stringbuffer.append("bank=" + banks[i] + "^");
			stringbuffer.append("instrument=" + instruments[i] + "^");
			stringbuffer.append("templateId=" + templateIds[i] + "^");
			stringbuffer.append("enabled=" + enabled[i] + "^");
			stringbuffer.append("pan=" + pans[i] + "^");
			stringbuffer.append("reverb=" + reverbs[i] + "^");
		}
		String s = stringbuffer.toString();
		// Drops the trailing "^" after the last entry.
		return s.length() == 0 ? s : s.substring(0, s.length() - 1);
	}

	@Override
	public final boolean equals(Object o)
	{
		return o instanceof ChannelRouting && o.toString().equals(toString());
	}

	@Override
	public final int hashCode()
	{
		return toString().hashCode();
	}

	/**
	 * Fills the next free slot. The flags table follows at once.
	 */
	public final void addChannel(int channel, int program, String trackName, String customName, int volume, boolean mute,
			int channelOverride, int bank, int instrument, int templateId, boolean enable)
	{
		int i = count++;
		channels[i] = channel;
		programs[i] = program;
		trackNames[i] = trackName;
		customNames[i] = customName;
		volumes[i] = volume;
		muted[i] = mute;
		channelOverrides[i] = channelOverride;
		banks[i] = bank;
		instruments[i] = instrument;
		templateIds[i] = templateId;
		enabled[i] = enable;
		refresh();
	}

	/**
	 * Rebuilds the flags table getSettings returns from the slots; run it after setting a slot's
	 * template or mute. A template number names the template at that place in the player's list.
	 */
	public final void refresh()
	{
		ArrayList templates = MidiPlayer.getInstruments();
		settings = new SongSettings();
		for (int i = 0; i < count; i++)
		{
			String templateName = null;
			if (templates != null && templateIds[i] >= 0 && templateIds[i] < templates.size())
				templateName = ((TabTemplate) templates.get(templateIds[i])).getTemplateKey();
			settings.setChannelFlags(channels[i], new ChannelFlags(templateIds[i], templateName, muted[i]));
		}
	}

	public final SongSettings getSettings()
	{
		return settings;
	}

	public final SongSettings getInstrumentTable()
	{
		return settings;
	}

	/**
	 * The slot that holds the file's channel, or -1.
	 */
	public final int getPart(int channel)
	{
		for (int i = 0; i < count; i++)
			if (channels[i] == channel)
				return i;
		return -1;
	}

	/**
	 * The file's channel of every slot; -1 marks an unused slot.
	 */
	public final int[] getOriginalChannels()
	{
		return channels.clone();
	}

	public final int getChannelAt(int i)
	{
		return channels[i];
	}

	public final String getTrackName(int i)
	{
		return trackNames[i];
	}

	/**
	 * The custom name of the channel's slot, else its track name, else "".
	 */
	public final String getName(int channel)
	{
		int i = getPart(channel);
		String name = null;
		if (i >= 0)
			name = (customNames[i] != null && customNames[i].length() > 0) ? customNames[i] : trackNames[i];
		return name == null ? "" : name;
	}

	/**
	 * The name of the instrument the channel plays: the chosen one, else the file's program.
	 */
	public final String getInstrumentName(int channel)
	{
		int i = getPart(channel);
		return MidiPlayer.getInstrumentName(i < 0 ? -1 : (instruments[i] >= 0 ? instruments[i] : programs[i]));
	}

	/**
	 * Records the file's program of the slot.
	 */
	public final void setFileProgram(int i, int program)
	{
		programs[i] = program;
	}

	public final void enable(int i)
	{
		enabled[i] = true;
	}

	public final String getCustomName(int i)
	{
		return customNames[i];
	}

	public final void setCustomName(int i, String customName)
	{
		customNames[i] = customName;
	}

	/**
	 * The part getters give -1 (keep the file's value) for part -1, a channel getPart did not find.
	 */
	public final int getVolumeAt(int i)
	{
		return i < 0 ? -1 : volumes[i];
	}

	public final int getVolume(int i)
	{
		return getVolumeAt(i);
	}

	public final void setVolume(int i, int volume)
	{
		volumes[i] = volume;
	}

	public final int getPan(int i)
	{
		return i < 0 ? -1 : pans[i];
	}

	public final void setPan(int i, int pan)
	{
		pans[i] = pan;
	}

	public final int getReverb(int i)
	{
		return i < 0 ? -1 : reverbs[i];
	}

	public final void setReverb(int i, int reverb)
	{
		reverbs[i] = reverb;
	}

	/**
	 * The program chosen for the slot; the same value as getInstrumentIndexAt.
	 */
	public final int getProgram(int i)
	{
		return i < 0 ? -1 : instruments[i];
	}

	public final int getInstrumentIndexAt(int i)
	{
		return getProgram(i);
	}

	public final void setInstrumentIndex(int i, int instrument)
	{
		instruments[i] = instrument;
	}

	public final int getChannelOverride(int i)
	{
		return channelOverrides[i];
	}

	public final int getBankAt(int i)
	{
		return banks[i];
	}

	public final boolean isMutedAt(int i)
	{
		return muted[i];
	}

	public final void setMuted(int i, boolean mute)
	{
		muted[i] = mute;
	}

	public final int getTemplateId(int i)
	{
		return templateIds[i];
	}

	public final void setTemplateId(int i, int templateId)
	{
		templateIds[i] = templateId;
	}
}
