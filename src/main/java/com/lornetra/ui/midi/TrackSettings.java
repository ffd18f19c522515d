/*
 * Holds one track's playback settings and converts them to and from a single text. The String
 * constructor splits that text on "^" and each entry on "=", then sets the field whose name
 * matches. toString writes every field back under the same names, so a saved object reads back
 * into the same settings. Markers sit in ten-slot arrays that share one index;
 * setMarkerChannelName keeps each channel number in step with its name, and toggleMarkerAtTick
 * places a marker at tickPos either after the last marker or in tick order. The constructors and
 * clearMarkers put a large placeholder tick in slot 0 when no positive marker exists.
 */
package com.lornetra.ui.midi;

import com.lornetra.ui.widgets.SerializableBase;

import java.util.Set;
import java.util.StringTokenizer;

/**
 * Per-track playback settings stored as one text of name=value entries joined by "^". toString and
 * the String constructor must keep the same names. Up to ten markers are held in four parallel
 * arrays indexed alike: tick, loop flag, channel number and channel name.
 */
public final class TrackSettings extends SerializableBase
{
	private String	 channelName;
	private double		 lyricsOrientation	= 60.0D;
	private int			 lyricsFontSize		= 12;
	private long		 endLyricTickPos	= -1L;
	private int			 barsPerLine		= 3;
	private float		 tempo				= 60F;
	private int			 volume				= 60;
	private long		 tickPos			= 0L;
	private boolean		 autoSwitchChannel;
	/**
	 * A tick of -1 marks an empty slot. firstMarkerTick, nextMarkerTick and previousMarkerTick
	 * treat any tick not above zero as absent, while markerCount also counts a tick of zero as
	 * used.
	 */
	private long		 markerTicks[]	= { -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L };
	/**
	 * Sized from markerTicks, so this declaration must stay after that field, because field
	 * initializers run in source order.
	 */
	private boolean		loopBacks[]	= new boolean[markerTicks.length];
	/**
	 * Kept in step with markerChannelNames by setMarkerChannelName; -1 means the slot has no
	 * channel number.
	 */
	private int			 markerChannels[]	= { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
	private String	 markerChannelNames[]	= new String[markerTicks.length];
	/**
	 * Holds the text passed to the String constructor; neither the setters nor toString rewrite
	 * it.
	 */
	private String		 sourceText;

	public TrackSettings()
	{
		// Slot 0 gets the placeholder so firstMarkerTick returns a positive value on a new object,
		// and markerCount then returns 1.
		markerTicks[0] = 9999999999999L;
	}

	/**
	 * Entries are handled in text order, and any name not listed below is ignored. An entry with
	 * no "=" or with an empty value makes the second nextToken throw NoSuchElementException,
	 * because StringTokenizer skips empty tokens. A numeric field written as "null" makes its
	 * parse call throw.
	 */
	public TrackSettings(String s)
	{
		sourceText = s;
		StringTokenizer stringtokenizer = new StringTokenizer(sourceText, "^");
		// Current marker slot: each markerTick entry advances it, and the loopBack and
		// markerChannelName entries after it are stored at that same index. They must therefore
		// follow a markerTick entry, or the -1 index throws.
		int i = -1;
		while (stringtokenizer.hasMoreTokens()) 
		{
			String s1 = stringtokenizer.nextToken();
			StringTokenizer stringtokenizer1 = new StringTokenizer(s1, "=");
			String s2 = stringtokenizer1.nextToken();
			String s3 = stringtokenizer1.nextToken();
			// The literal text "null", which toString writes for a null reference, becomes null
			// again here.
			if (s3.equals("null"))
				s3 = null;
			if (s2.equals("channelName"))
				channelName	  = s3;
			else if (s2.equals("vocalChannelName"))
				vocalChannelName  = s3;
			else if (s2.equals("lyricsFileName"))
				lyricsFileName	  = s3;
			else if (s2.equals("lyricsOrientation"))
				lyricsOrientation = Double.parseDouble(s3);
			else if (s2.equals("lyricsFontSize"))
				lyricsFontSize	  = Integer.parseInt(s3);
			else if (s2.equals("endLyricTickPos"))
				endLyricTickPos	  = Long.parseLong(s3);
			else if (s2.equals("barsPerline"))
				barsPerLine		  = Integer.parseInt(s3);
			else if (s2.equals("tempo"))
				tempo			  = Float.parseFloat(s3);
			else if (s2.equals("volume"))
				volume		      = Integer.parseInt(s3);
			else if (s2.equals("tickPos"))
				tickPos			  = Long.parseLong(s3);
			else if (s2.equals("tabTemplateKey"))
				setTabTemplateKey(s3);
			else if (s2.equals("autoSwitchChannel"))
				autoSwitchChannel = Boolean.parseBoolean(s3);
			else if (s2.equals("tutorPageUrl"))
				tutorPageUrl	  = s3;
			else if (s2.equals("markerTick") || s2.equals("markerTick1") || s2.equals("markerTick2") || s2.equals("markerTick3") || s2.equals("markerTick4") || s2.equals("markerTick5"))
			{
				i++;
				long l = Long.parseLong(s3);
				markerTicks[i] = l;
			}
			else 
				if (s2.equals("loopBack"))
				{
					boolean flag2 = Boolean.parseBoolean(s3);
					loopBacks[i] = flag2;
				} 
				else if (s2.equals("markerChannelName") || s2.equals("markerChannelName1") || s2.equals("markerChannelName2") || s2.equals("markerChannelName3") || s2.equals("markerChannelName4") || s2.equals("markerChannelName5")) 
				{
					// Stores the name and its derived channel number together for slot i.
					setMarkerChannelName(i, s3);
				}
		}
		// If no parsed tick is positive, for example when every slot is -1, the placeholder goes
		// back into slot 0.
		if(firstMarkerTick() == -1)
			markerTicks[0] = 9999999999999L;
	}

	@Override
	public final String toString()
	{
		// Writes the fields in a fixed order, then all ten marker slots as markerTick, loopBack,
		// markerChannelName triples, which is the order the String constructor needs. Null
		// references are written as the text "null".
		StringBuffer stringbuffer = new StringBuffer();
		stringbuffer.append("channelName=" + channelName +"^");
		stringbuffer.append("vocalChannelName=" + vocalChannelName +"^");
		stringbuffer.append("lyricsFileName=" + lyricsFileName +"^");
		stringbuffer.append("lyricsOrientation=" + lyricsOrientation + "^");
		stringbuffer.append("lyricsFontSize=" + lyricsFontSize + "^");
		stringbuffer.append("endLyricTickPos=" + endLyricTickPos + "^");
		stringbuffer.append("barsPerline=" + barsPerLine + "^");
		stringbuffer.append("tempo=" + tempo + "^");
		stringbuffer.append("volume=" + volume + "^");
		stringbuffer.append("tickPos=" + tickPos + "^");
		stringbuffer.append("tabTemplateKey=" + tabTemplateKey+"^");
		stringbuffer.append("autoSwitchChannel=" + autoSwitchChannel + "^");
		stringbuffer.append("tutorPageUrl=" + tutorPageUrl + "^");
		for(int i = 0; i < markerTicks.length; i++)
		{
			stringbuffer.append("markerTick=" + markerTicks[i] + "^");
			stringbuffer.append("loopBack=" + loopBacks[i] + "^");
			stringbuffer.append("markerChannelName=" + markerChannelNames[i] + "^");
		}
		
		String s = stringbuffer.toString();
		// Drops the "^" after the last entry; the buffer always holds entries here, so the length
		// minus one is not negative.
		return s.substring(0, s.length() - 1);
	}

	public final void setChannelName(String s)
	{
		channelName = s;
	}

	public final String getChannelName()
	{
		return channelName;
	}

	
	/**
	 * Reads the integer before the first " - ", so "3 - Piano" gives 3. A null name, a name
	 * without the separator, or one that starts with it (position 0) gives -1. Non-digits before
	 * the separator, as in "x - y", throw NumberFormatException.
	 */
	private static int parseChannelNumber(String channelName)
	{
		int pos;
		if (channelName != null && (pos = channelName.indexOf(" - ")) > 0)
			return Integer.parseInt(channelName.substring(0, pos));

		return -1;
	}
	private String vocalChannelName;

	public final int getChannelNumber()
	{
		return parseChannelNumber(channelName);
	}

	public final void setVocalChannelName(String s)
	{
		vocalChannelName = s;
	}

	public final String getVocalChannelName()
	{
		return vocalChannelName;
	}

	public final int getVocalChannelNumber()
	{
		return parseChannelNumber(vocalChannelName);
	}
	
	private String lyricsFileName;

	public final void setLyricsFileName(String s)
	{
		lyricsFileName = s;
	}

	public final String getLyricsFileName()
	{
		return lyricsFileName;
	}

	public final void setLyricsOrientation(double d)
	{
		lyricsOrientation = d;
	}

	public final double getLyricsOrientation()
	{
		return lyricsOrientation;
	}

	public final void setLyricsFontSize(int i)
	{
		lyricsFontSize = i;
	}

	public final int getLyricsFontSize()
	{
		return lyricsFontSize;
	}

	public final void setEndLyricTickPos(long l)
	{
		endLyricTickPos = l;
	}

	public final long getEndLyricTickPos()
	{
		return endLyricTickPos;
	}

	public final void setBarsPerLine(int i)
	{
		barsPerLine = i;
	}

	public final int getBarsPerLine()
	{
		return barsPerLine;
	}

	public final void setTempo(float f)
	{
		tempo = f;
	}

	public final float getTempo()
	{
		return tempo;
	}

	public final void setVolume(int i)
	{
		volume = i;
	}

	public final int getVolume()
	{
		return volume;
	}

	public final void setTickPos(long l)
	{
		tickPos = l;
	}

	public final long getTickPos()
	{
		return tickPos;
	}

	private String tabTemplateKey;

	public final void setTabTemplateKey(String key)
	{
		// Keeps null or any key that contains, ignoring case, "whole step down", "half step down"
		// or "original". For example, "Half Step Down Std" is kept, while "Drop D" is stored as
		// null.
		if (key == null || key.length() < 0 || (key.toLowerCase()).indexOf("whole step down") >= 0 || (key.toLowerCase()).indexOf("half step down") >= 0 || (key.toLowerCase()).indexOf("original") >= 0)
			tabTemplateKey = key;
		else
			tabTemplateKey = null;
	}

	public final String getTabTemplateKey()
	{
		return tabTemplateKey;
	}

	private String tutorPageUrl;

	public final void setAutoSwitchChannel(boolean flag)
	{
		autoSwitchChannel = flag;
	}

	public final boolean isAutoSwitchChannel()
	{
		return autoSwitchChannel;
	}

	public final void setMarkerTick(int i, long l)
	{
		markerTicks[i] = l;
	}

	public final long getMarkerTick(int i)
	{
		return markerTicks[i];
	}

	public final void setMarkerTicks(long al[])
	{
		markerTicks = al;
	}

	/**
	 * Returns the field itself, so writes through the returned array change this object's markers.
	 */
	public final long[] getMarkerTicks()
	{
		return markerTicks;
	}

	/**
	 * Returns the first tick above zero in slot order, or -1; when only the placeholder is set, it
	 * returns the placeholder.
	 */
	public final long firstMarkerTick()
	{
		for(int i = 0; i < markerTicks.length; i++)
		{
			if(markerTicks[i] > 0)
				return markerTicks[i];
		}
		return -1;
	}

	/**
	 * Scans the slots after i and skips ticks not above zero. For example, ticks {100, -1, 300}
	 * with i = 0 give 300. Returns -1 when nothing is found.
	 */
	public final long nextMarkerTick(int i)
	{
		for (int j = i + 1; j < markerTicks.length; j++)
		{
			if (markerTicks[j] > 0)
				return markerTicks[j];
		}
		return -1;
	}

	/**
	 * Scans the slots below i downward, so i = 0 returns -1 at once.
	 */
	public final long previousMarkerTick(int i)
	{
		for (int j = i - 1; j >= 0; j--)
		{
			if (markerTicks[j] > 0)
				return markerTicks[j];
		}
		return -1;
	}

	public final boolean isLoopBack(int i)
	{
		return loopBacks[i];
	}

	public final boolean hasLoopBack()
	{
		for (int i = 0; i < loopBacks.length; i++)
			if (loopBacks[i])
				return true;

		return false;
	}	
	
	public final void setMarkerChannelName(int i, String s)
	{
		markerChannelNames[i] = s;
		// The channel number is kept in step with the name; a null name or one without a leading
		// number gives -1.
		markerChannels[i] = parseChannelNumber(s);
	}

	public final String getMarkerChannelName(int i)
	{
		return markerChannelNames[i];
	}

	public final int[] getMarkerChannels()
	{
		return markerChannels;
	}

	public final int getMarkerChannel(int i)
	{
		return markerChannels[i];
	}

	/**
	 * Returns one past the highest slot whose tick is zero or more, counting any gaps below it.
	 * For example, ticks {100, -1, 300, -1, ...} give 3. Returns -1 when every slot is negative.
	 */
	public final int markerCount()
	{
		for(int i = markerTicks.length -1; i >= 0; i--)
		{
			if(markerTicks[i] >= 0)
				return i + 1;
		}
		
		return -1;
	}
	
	/**
	 * Places a marker at tickPos and returns true, or returns false when there is no room. With
	 * ticks {100, 300}: tickPos 500 appends at slot 2; tickPos 200 inserts at slot 1 and shifts
	 * 300 to slot 2; tickPos 50 inserts at slot 0; tickPos 100 or 300 changes nothing and returns
	 * true. No path here removes a marker.
	 */
	public final boolean toggleMarkerAtTick()
	{
		int x = -1; 
		// x becomes the highest slot with a positive tick, or stays -1 if there is none.
		for(int i = markerTicks.length -1; i >= 0; i--)
		{
			if(markerTicks[i] > 0)
			{
				x = i;
				break;
			}
		}

		// the placeholder first marker is replaced by a real one
		if(x == 0 && markerTicks[x] == 9999999999999L)
		{
			markerTicks[x] = -1;
			x = -1;
		}
			
		
		// With no real marker, the new one takes slot 0 with no channel and no loop flag.
		if(x == -1)
		{
			markerTicks[0] = tickPos;
			setMarkerChannelName(0, null);
			loopBacks[0] = false;
			return true;
		}
		else
		{
			if(tickPos < markerTicks[x])
			{
				// Searches from the end for the insertion slot. x becomes one past the last marker
				// below tickPos, stays 0 if every marker is above it, or becomes -1 when tickPos
				// equals an existing tick.
				x = 0;
				long tick = tickPos;
				for(int i = markerTicks.length -1; i >= 0; i--)
				{
					if(markerTicks[i] >= 0)
					{
						if(tick > markerTicks[i])
						{
							x = i + 1;
							break;
						}
						else if(tick == markerTicks[i])
						{
							x = -1;
							break;
						}
					}
				}

				if(x == -1)
					return true;
				
				// An insertion slot of 9 or more, or a full last slot, is refused, leaving the
				// arrays untouched.
				if((x + 1) >= markerTicks.length || markerTicks[markerTicks.length - 1] >= 0)
					return false;

				// The result is built in fresh arrays and then swapped in for all four fields.
				// Slots that are not filled stay at -1, false or null.
				long[] newMarkerTicks = new long[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
				boolean[] newLoopBacks = new boolean[markerTicks.length];
				int[] newMarkerChannels = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };
				String[] newMarkerChannelNames = new String[markerTicks.length];
				for(int i = 0; i < x; i++)
				{
					newMarkerTicks[i] = markerTicks[i];
					newLoopBacks[i] = loopBacks[i];
					newMarkerChannels[i] = markerChannels[i];
					newMarkerChannelNames[i] = markerChannelNames[i];
				}

				newMarkerTicks[x] = tickPos;
				newLoopBacks[x] = false;
				newMarkerChannels[x] = -1;
				newMarkerChannelNames[x] = null;
				
				// The last slot is free here, so the shift drops no marker.
				for(int i = x + 1; i< markerTicks.length; i++)
				{
					newMarkerTicks[i] = markerTicks[i-1];
					newLoopBacks[i] = loopBacks[i-1];
					newMarkerChannels[i] = markerChannels[i-1];
					newMarkerChannelNames[i] = markerChannelNames[i-1];
				}
				
				markerTicks = newMarkerTicks;
				loopBacks = newLoopBacks;
				markerChannels = newMarkerChannels;
				markerChannelNames = newMarkerChannelNames;
				
				return true;
			}
			else if(tickPos > markerTicks[x])
			{
				// Appending needs a slot after x, so when x is 9 the call returns false.
				if((x + 1) >= markerTicks.length)
					return false;
				
				markerTicks[x + 1] = tickPos;
				setMarkerChannelName(x + 1, null);
				loopBacks[x + 1] = false;
				return true;
			}
			else if(tickPos == markerTicks[x])
			{
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Resets every slot in place and then restores the placeholder, which leaves the markers as a
	 * new object has them.
	 */
	public final void clearMarkers()
	{
		for(int i = 0; i < markerTicks.length; i++)
		{
			markerTicks[i] = -1;
			markerChannels[i] = -1;
			markerChannelNames[i] = null;
			loopBacks[i] = false;
		}
		
		markerTicks[0] = 9999999999999L;
	}

	/**
	 * Returns the first channel, in the set's iteration order, whose number matches the main or
	 * vocal channel name, or any marker channel when autoSwitchChannel is set; -1 if none matches.
	 * Elements must be Integer, or the loop throws ClassCastException.
	 */
	public final int findChannelForTracks(Set channels)
	{
		int i = -1;
		for (Integer channel : (Set<Integer>) channels)
		{
			int k = channel.intValue();
			// The main and vocal channel numbers are parsed again for each element, and matching
			// compares channel numbers only.
			if (k == parseChannelNumber(channelName))
			{
				i = k;
			}
			else if (parseChannelNumber(vocalChannelName) == k)
			{
				i = k;
			}
			else if (autoSwitchChannel)
			{
				boolean flag = false;
				// Marker channels are searched only when autoSwitchChannel is set; a -1 entry
				// matches only an element equal to -1.
				for (int j1 = 0; j1 < markerChannels.length; j1++)
				{
					if (k != markerChannels[j1])
						continue;
					flag = true;
					break;
				}

				if (flag)
				{
					i = k;
				}
			}
			if (i >= 0)
				break;
		}

		return i;
	}

	public final String getTutorPageUrl()
	{
		return tutorPageUrl;
	}

	public final void setTutorPageUrl(String s)
	{
		tutorPageUrl = s;
	}
}
