package com.pelrivik.chord;

import com.lornetra.storage.db.TemplateStore;
import com.lornetra.storage.errors.StoreAccessException;
import com.lornetra.storage.errors.StoreException;
import com.lornetra.common.AppConfig;
import com.lornetra.common.Note;
import com.lornetra.common.NoteFactory;
import com.lornetra.ui.midi.ChannelRouting;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.midi.TabTemplate;

import java.awt.Component;
import java.awt.Container;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import javax.swing.Spring;
import javax.swing.SpringLayout;

public final class ChordVoicings {

    private String name = null;
    private float weight = 0.0f;
    private int priority = 0;
    private int octave = 0;
    private int rows = 0;
    private float gain = 0;
    private boolean enabled = false;


    public final String getName() {
        return name;
    }


    public final void setName( String name ) {
        this.name = name;
    }


    public final float getWeight() {
        return weight;
    }


    public final void setWeight( float weight ) {
        this.weight = weight;
    }


    public final int getPriority() {
        return priority;
    }


    public final void setPriority( int priority ) {
        this.priority = priority;
    }


    public final int getColumns() {
        return octave;
    }


    public final void setColumns( int columns ) {
        this.octave = columns;
    }


    public final int getRows() {
        return rows;
    }


    public final void setRows( int rows ) {
        this.rows = rows;
    }


    public final float getSpacing() {
        return gain;
    }


    public final void setSpacing( float spacing ) {
        this.gain = spacing;
    }


    public final boolean isEnabled() {
        return enabled;
    }


    public final void setEnabled( boolean enabled ) {
        this.enabled = enabled;
    }


    public static void copyFile( File from, File to )
        throws IOException {

        FileInputStream in = new FileInputStream( from );
        FileOutputStream out = new FileOutputStream( to );
        byte[] buff = new byte[4096];
        int len;

        while ( ( len = in.read( buff ) ) != -1 ) {
            out.write( buff, 0, len );
        }

        in.close();
        out.close();
    }


    public static void saveEntry( String midiFile, ChannelRouting routing ) {

        String entry = routing.toString();

        try {
            TemplateStore store = new TemplateStore( midiFile, 1 );
            store.put( "0", entry );
            store.close();
        }

        catch ( Exception ex ) {
            ex.printStackTrace();
        }
    }


    public static String getXrefPath( String midiPath ) {
        return toHiddenPath( midiPath.replaceFirst( "(?i)\\.mid", "_xref.dat" ) );
    }


    public static ArrayList loadTabTemplates() {

        boolean done = false;
        ArrayList templateList = new ArrayList();
        int templateId = 0;

        // Reads templates by increasing id until one is missing
        while ( !done ) {

            try {
                TabTemplate template = loadTabTemplate( templateId++ );
                templateList.add( template );
            }

            catch ( Exception ex ) {

                if ( templateList.size() == 0 ) {
                    templateList.add( new TabTemplate() );
                }

                done = true;
            }
        }

        return templateList;
    }


    public static TabTemplate loadTabTemplate( int templateId )
        throws
        StoreException,
        StoreAccessException,
        IOException,
        ClassNotFoundException {

        String template = null;
        TemplateStore store = null;

        try {

            store = new TemplateStore( getTabTemplateDbPath() );

            String key = new StringBuilder()
            .append( "tab_template_" )
            .append(templateId)
            .toString()
            .trim();

            template = ( String ) store.get( key );
        }

        catch ( Exception ex ) {
            if ( store != null ) {
                store.close();
            }
            throw ex;
        }

        TabTemplate tempObject = new TabTemplate( template );
        store.close();

        return tempObject;
    }


    public static String getTabTemplateDbPath() {

        AppConfig config = AppConfig.getInstance();
        String sysFileDir = config.getProperty( "systemFileDir" );

        String tabTemplateDbFile = config
        .getProperty( "tabTemplateDbFile" );

        return new StringBuilder()
        .append( sysFileDir )
        .append( File.separator )
        .append( tabTemplateDbFile )
        .toString();
    }


    public static void collectFiles(
        String directory, String extension,
        ArrayList fileList
    ) {

        File filePath = new File( directory );

        if ( filePath.isDirectory() ) {

            File[] files = filePath.listFiles();

            for ( int i = 0; i < files.length; i++ ) {

                if ( files[i].isDirectory() ) {
                    collectFiles(
                        files[i].getAbsolutePath(),
                        extension, fileList
                    );
                }

                else {

                    String path = files[i].getAbsolutePath();

                    int lastIndex = path.indexOf( extension );

                    if ( lastIndex >= 0 ) {
                        fileList.add( path );
                    }
                }
            }
        }

        else {

            String path = filePath.getAbsolutePath();
            int lastIndex = path.indexOf( extension );

            if ( lastIndex >= 0 ) {
                fileList.add( path );
            }
        }
    }


    public static boolean isLicensed() {

        boolean licensed = false;
        File licensePath = null;
        AppConfig config = AppConfig.getInstance();

        licensePath = new File(
            new StringBuilder()
            .append( config.getBaseDir() )
            .append( File.separator )
            .append( new StringBuilder()
            .append( ".LicenseKeys" )
            .append( File.separator )
            .append( "sw-daca9585-baec-48da-8471-40747e8d5c5a.txt" )
            .toString() )
            .toString()
        );

        if ( licensePath.exists() ) {

            String line = readFirstLine( licensePath );
            line = line.trim();
            boolean nameMatched = false;

            String machineName = ChordVoicings.getMachineName();

            if ( ( machineName != null ) && ( machineName.length() != 0 ) ) {
                nameMatched = ( line.toLowerCase().indexOf( machineName ) >= 0 );
            }

            // The MAC address is only checked when the machine name does not match
            licensed = ( nameMatched || matchesMacAddress( line.trim() ) );
        }

        return licensed;
    }


    private static String readFirstLine( File path ) {

        BufferedReader reader = null;
        String line = null;

        try {
            reader = new BufferedReader( new FileReader( path ) );
            String firstLine = reader.readLine();

            if ( firstLine != null ) {
                line = firstLine;
            }
        }

        catch ( FileNotFoundException ex ) {
            ex.printStackTrace();
        }

        catch ( IOException ex ) {
            ex.printStackTrace();
        }

        return line;
    }


    public static String getMacAddress() {

        try {
            Enumeration<NetworkInterface> netCards = NetworkInterface.getNetworkInterfaces();

            while ( netCards.hasMoreElements() ) {

                NetworkInterface netCard = netCards.nextElement();
                byte[] macAddr = netCard.getHardwareAddress();

                if ( ( macAddr != null ) && ( macAddr.length > 0 ) ) {

                    StringBuffer stringBuff = new StringBuffer( macAddr.length << 1 );

                    for ( int i = 0; i < macAddr.length; i++ ) {

                        if ( ( macAddr[i] & 0xFF ) < 0x10 ) {
                            stringBuff.append( "0" );
                        }

                        stringBuff.append( Long.toString( macAddr[i] & 0xFF, 16 ) );
                    }

                    return stringBuff.toString();
                }
            }
        }

        catch ( SocketException ex ) {
            ex.printStackTrace();
        }

        return null;
    }


    // Checks whether the text contains a local MAC address written as upper-case, colon-separated hex
    private static boolean matchesMacAddress( String mac ) {

        try {
            Enumeration<NetworkInterface> netCards = NetworkInterface.getNetworkInterfaces();

            while ( netCards.hasMoreElements() ) {

                NetworkInterface netCard = netCards.nextElement();
                byte[] macAddr = netCard.getHardwareAddress();

                if ( ( macAddr != null ) && ( macAddr.length > 0 ) ) {

                    StringBuffer stringBuff = new StringBuffer();
		    for ( int i = 0; i < macAddr.length; i++ ) {

			    byte b = macAddr[i];
			    StringBuffer s = new StringBuffer(2);

                        if ((b & 0xFF) < 0x10) {
                            s.append("0");
                        }

                        s.append(Long.toString(b & 0xFF, 16));
                            stringBuff.append(s.toString() + ":");
                    }

                    String strMac = stringBuff.toString().toUpperCase();
                    strMac = strMac.trim().substring( 0, strMac.length()-1 );

                    if ( mac.trim().indexOf( strMac ) >= 0 ) {
                        return true;
                    }
                }
            }
        }

        catch ( SocketException ex ) {
            ex.printStackTrace();
        }

        return false;
    }


    public static String getMachineName() {

        String machineName = null;

        if ( AppConfig.getOsName().equals( "windows" ) ) {
            machineName = System.getenv( "COMPUTERNAME" ).toUpperCase();
        }

        else {

            try {
                machineName = ( InetAddress.getLocalHost().getHostName() ).toLowerCase();
            }

            catch ( UnknownHostException ex ) {
                ex.printStackTrace();
            }
        }

        return machineName;
    }


    public static String padString( String str, int align, int len ) {

        if ( str == null ) {
            return null;
        }

        int strlen = str.length();

        int pad = len - strlen;
        StringBuffer sb = new StringBuffer();

        // 0 right-aligns, any other value left-aligns
        StringBuffer padStr = new StringBuffer();

        for ( int i = 0; i < pad; i++ ) {
            padStr.append( ' ' );
        }

        if ( align == 0 ) {
            sb.append( padStr );
            sb.append( str );
        }

        else {
            sb.append( str );
            sb.append( padStr );
        }

        return sb.toString();
    }


    public static String unescapeEquals( String midiData ) {
        return midiData.replaceAll( "<eq>", "=" );
    }


    // Prefixes the file name with a dot
    public static String toHiddenPath( String path ) {

        int sepIndex = path.lastIndexOf( File.separator );

        String prefix = (sepIndex >= 0)
                        ? path.substring( 0, sepIndex + 1 )
                        : "";

        String fileName = path.substring( sepIndex + 1 );

        return new StringBuilder()
        .append( prefix )
        .append( "." )
        .append( fileName )
        .toString();
    }


    public static boolean deleteRecursively( File path ) {

        if ( path.isDirectory() ) {

            String[] children = path.list();

            for ( int i = 0; i < children.length; i++ ) {

                boolean success = deleteRecursively( new File( path, children[i] ) );

                if ( !success ) {
                    return false;
                }
            }
        }

        return path.delete();
    }


    private static SpringLayout.Constraints getCellConstraints(
        int row, int col, Container gridContainer, int cols
    ) {

        SpringLayout layout = ( SpringLayout )
                              gridContainer.getLayout();

        Component cell = gridContainer.getComponent( row * cols + col );

        return layout.getConstraints( cell );
    }


    public static void arrangeGrid(
        Container gridContainer, int rows, int cols,
        int initialX, int initialY, int paddingX, int paddingY
    ) {

        SpringLayout layout;
        try {
            layout = ( SpringLayout ) gridContainer.getLayout();
        }

        catch ( ClassCastException exc ) {
            System.err.println( "The first argument to makeCompactGrid must use SpringLayout." );
            return;
        }

        Spring x = Spring.constant( initialX );

        for ( int c = 0; c < cols; c++ ) {

            Spring width = Spring.constant( 0 );

            for ( int r = 0; r < rows; r++ ) {

                width = Spring.max(
                            width,
                            getCellConstraints( r, c, gridContainer, cols ).
                            getWidth()
                        );
            }

            for ( int r = 0; r < rows; r++ ) {
                SpringLayout.Constraints constraints = getCellConstraints( r, c, gridContainer, cols );
                constraints.setX( x );
                constraints.setWidth( width );
            }

            x = Spring.sum(
                    x,
                    Spring.sum( width, Spring.constant( paddingX ) )
                );
        }

        Spring y = Spring.constant( initialY );

        for ( int r = 0; r < rows; r++ ) {

            Spring height = Spring.constant( 0 );

            for ( int c = 0; c < cols; c++ ) {

                height = Spring.max(
                             height,
                             getCellConstraints( r, c, gridContainer, cols ).
                             getHeight()
                         );
            }

            for ( int c = 0; c < cols; c++ ) {
                SpringLayout.Constraints constraints = getCellConstraints( r, c, gridContainer, cols );
                constraints.setY( y );
                constraints.setHeight( height );
            }

            y = Spring.sum(
                    y,
                    Spring.sum( height, Spring.constant( paddingY ) )
                );
        }

        SpringLayout.Constraints constraints = layout.getConstraints( gridContainer );
        constraints.setConstraint( SpringLayout.SOUTH, y );
        constraints.setConstraint( SpringLayout.EAST, x );
    }


    public static Note[] getChordNotes( String chordName ) {

        MidiPlayer player = MidiPlayer.getInstance();
        Note[] chordNotes = null;

        if ( chordName.equals( "A" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "A6" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "A7" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A11" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 0, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "A11+" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 5, endTime ),
                NoteFactory.createNote( 2, 4, endTime ),
                NoteFactory.createNote( 3, 5, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 4, endTime ),
                NoteFactory.createNote( 6, 5, endTime )
            };
        }

        else if ( chordName.equals( "A9(#11)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 5, endTime ),
                NoteFactory.createNote( 2, 4, endTime ),
                NoteFactory.createNote( 3, 5, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 4, endTime ),
                NoteFactory.createNote( 6, 5, endTime )
            };
        }

        else if ( chordName.equals( "A13" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "A13(#11)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "Amaj7" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 1, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Amaj9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 4, endTime )
            };
        }

        else if ( chordName.equals( "Amaj11" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 3, endTime ),
                NoteFactory.createNote( 6, 4, endTime )
            };
        }

        else if ( chordName.equals( "A7-5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7(b5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7-9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7(b9)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7-10" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 5, endTime ),
                NoteFactory.createNote( 2, 4, endTime ),
                NoteFactory.createNote( 3, 5, endTime ),
                NoteFactory.createNote( 4, 5, endTime ),
                NoteFactory.createNote( 5, 5, endTime ),
                NoteFactory.createNote( 6, 5, endTime )
            };
        }

        else if ( chordName.equals( "A7(#10)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 5, endTime ),
                NoteFactory.createNote( 2, 4, endTime ),
                NoteFactory.createNote( 3, 5, endTime ),
                NoteFactory.createNote( 4, 5, endTime ),
                NoteFactory.createNote( 5, 5, endTime ),
                NoteFactory.createNote( 6, 5, endTime )
            };
        }

        else if ( chordName.equals( "A7+5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7(#5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A9+5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A9(#5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7+5-9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A7(b9#5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "A6add9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 4, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "Adim" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "A+5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 1, endTime )
            };
        }

        else if ( chordName.equals( "Aaug" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 2, endTime ),
                NoteFactory.createNote( 6, 1, endTime )
            };
        }

        else if ( chordName.equals( "Asus" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 3, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Asus4" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 3, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "A7sus" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 3, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "A7sus4" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 3, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am6" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        else if ( chordName.equals( "Am7" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am7-5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "Am7(b5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 1, endTime ),
                NoteFactory.createNote( 4, 0, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "Am7-9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "Am7(b9)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 3, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 3, endTime )
            };
        }

        else if ( chordName.equals( "Am+7" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 1, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am(maj7)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 1, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am9+7" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 1, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am9(maj7)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 1, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 0, endTime )
            };
        }

        else if ( chordName.equals( "Am+5" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 1, endTime )
            };
        }

        else if ( chordName.equals( "Am(#5)" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 3, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 1, endTime ),
                NoteFactory.createNote( 6, 1, endTime )
            };
        }

        else if ( chordName.equals( "Am6add9" ) ) {
            long endTime = player.getEndTime();

            chordNotes = new Note[]{
                NoteFactory.createNote( 1, 0, endTime ),
                NoteFactory.createNote( 2, 0, endTime ),
                NoteFactory.createNote( 3, 2, endTime ),
                NoteFactory.createNote( 4, 2, endTime ),
                NoteFactory.createNote( 5, 0, endTime ),
                NoteFactory.createNote( 6, 2, endTime )
            };
        }

        return chordNotes;
    }

}
