/*
 * Filters a file chooser's listing by extension. addExtension records lower-cased extensions as
 * Hashtable keys, and accept admits directories and any file whose lower-cased extension is one of
 * those keys. getDescription builds a "(.ext, .ext)" label once and caches it. Adding an extension
 * clears that cache so the label is rebuilt on the next request.
 */
package com.lornetra.ui.widgets;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.filechooser.FileFilter;

import com.lornetra.common.AppConfig;

public final class ExtensionFileFilter extends FileFilter
{
    private Hashtable extensions = null;
    private String description = null;

    public ExtensionFileFilter()
    {
        this.extensions = new Hashtable();
    }

    /**
     * @see javax.swing.filechooser.FileFilter#accept(File)
     */
    public final boolean accept(File f)
    {
        String path = f.getAbsolutePath();

        // The absolute path is compared, ignoring case, with the systemFileDir and lyricsFileDir
        // properties, so those two directories are hidden from the listing.
        if (path.equalsIgnoreCase(AppConfig.getInstance().getProperty("systemFileDir")) ||
                path.equalsIgnoreCase(AppConfig.getInstance().getProperty("lyricsFileDir")))
        {
            return false;
        }

        if (f != null)
        {
            if (f.isDirectory())
                return true;

            String fileExt = getExtension(f);

            if (fileExt != null && extensions.get(getExtension(f)) != null)
                return true;
        }

        return false;
    }


    /**
     * Returns the extension portion of the file's name .
     *
     * @see		FileFilter#accept
     */
    private static String getExtension(File f)
    {
        if (f != null)
        {
            String filename = f.getName();
            // "song.TXT" yields "txt". ".hidden" (dot at index 0) and "name." (dot last) both
            // yield null, so such files are rejected.
            int i = filename.lastIndexOf('.');

            if (i>0 && i<filename.length()-1)
                return filename.substring(i+1).toLowerCase();
        }

        return null;
    }

    public final void addExtension(String extension)
    {
        if (extensions == null)
            extensions = new Hashtable(20);

        // The stored value is just this filter; only the presence of the key matters. Adding the
        // same extension twice leaves a single key.
        extensions.put(extension.toLowerCase(), this);
        this.description = null;
    }


    /**
     * Returns the description of this filter, listing its extensions,
     * for example "(.jpg, .gif)".
     */
    public final String getDescription()
    {
        if (this.description == null)
        {
            this.description = "(";

            // build the description from the extension list
            Enumeration extKeys = extensions.keys();

            // Extensions appear in Hashtable enumeration order, not in the order they were added.
            // An empty set gives "()".
            if (extKeys != null && extKeys.hasMoreElements())
            {
                this.description += ("." + extKeys.nextElement());

                while (extKeys.hasMoreElements()) // iterate through the rest of the keys
                    this.description += (", ." + extKeys.nextElement());
            }

            this.description += ")";
        }

        return this.description;
    }
}
