package com.pelrivik.chord;

import com.lornetra.data.store.TemplateStore;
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
import java.awt.Desktop;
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
import java.net.URI;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import javax.swing.JOptionPane;
import javax.swing.Spring;
import javax.swing.SpringLayout;

import org.herac.tuxguitar.io.midi.base.MidiMessage;

public final class ChordVoicings {

    private String name = null;
    private float weight = 0.0f;
    private int priority = 0;
    private int columns = 0;
    private int rows = 0;
    private float spacing = 0;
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
        return columns;
    }


    public final void setColumns( int columns ) {
        this.columns = columns;
    }


    public final int getRows() {
        return rows;
    }


    public final void setRows( int rows ) {
        this.rows = rows;
    }


    public final float getSpacing() {
        return spacing;
    }


    public final void setSpacing( float spacing ) {
        this.spacing = spacing;
    }


    public final boolean isEnabled() {
        return enabled;
    }


    public final void setEnabled( boolean enabled ) {
        this.enabled = enabled;
    }


    public static void copyFile( File from, File to )
        throws IOException {

        try ( FileInputStream in = new FileInputStream( from );
              FileOutputStream out = new FileOutputStream( to ) ) {
            byte[] buff = new byte[4096];
            int len;

            while ( ( len = in.read( buff ) ) != -1 ) {
                out.write( buff, 0, len );
            }
        }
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

                    int lastIndex = files[i].getName().indexOf( extension );

                    if ( lastIndex >= 0 ) {
                        fileList.add( path );
                    }
                }
            }
        }

        else {

            String path = filePath.getAbsolutePath();
            int lastIndex = filePath.getName().indexOf( extension );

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


    public static Note[] aChordNotes( String chordName ) {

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



    /**
     * Looks up the six string voicing of an A# chord and builds its notes at the player's end time.
     *
     * @param chord chord name
     * @return What notes to generate in order to form the chord, or null for an unknown chord name
     */
    public static Note[] aSharpChordNotes(String chord) {
        // Stays null when no branch matches, which gives the documented result for an unknown
        // name.
        Note[] chordNotes = null;
        // The player is fetched even for an unknown name, but its end time is read only inside a
        // matched branch.
        MidiPlayer player = MidiPlayer.getInstance();

        // A null name throws NullPointerException here, because equals is called on it. Matching
        // is exact and case-sensitive, so names like "a#" or "A# " fall through and return null.
        if (chord.equals("A#")) {
            // The end time is read once per call and passed to every note, so all notes of one
            // chord carry the same time value.
            long time = player.getEndTime();
            // The trailing comma adds no element. This array holds six notes, with first arguments
            // 1 to 6 in order.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#6")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#9")) {
            long time = player.getEndTime();
            // Five notes: first argument 1 is left out, so the array length is 5. A#maj9, A#7-9,
            // A#7-10, A#9+5 and A#6add9 are also five long.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#11")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#11+")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#9(#11)")) {
            long time = player.getEndTime();
            // Same calls as A#11+. The two names are aliases with copied data, so a change to one
            // voicing has to be repeated in the other.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#13")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#13(#11)")) {
            long time = player.getEndTime();
            // Same calls as A#13; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        } else if (chord.equals("A#maj7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#maj9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#maj11")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7-5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#7(b5)")) {
            long time = player.getEndTime();
            // Same calls as A#7-5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time),
                    NoteFactory.fromFret(6, 0, time),};
        } else if (chord.equals("A#7-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7(b9)")) {
            long time = player.getEndTime();
            // Same calls as A#7-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7-10")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7(#10)")) {
            long time = player.getEndTime();
            // Same calls as A#7-10; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time),};
        } else if (chord.equals("A#7+5")) {
            long time = player.getEndTime();
            // Five notes with first argument 2 skipped. The second arguments here are 6 and 7,
            // well above those in the branches near the top.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 7, time), NoteFactory.fromFret(5, 7, time), NoteFactory.fromFret(6, 6, time),};

        } else if (chord.equals("A#7(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#7+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 7, time), NoteFactory.fromFret(5, 7, time), NoteFactory.fromFret(6, 6, time),};

        } else if (chord.equals("A#9+5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#9(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#9+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#7+5-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#7(b9#5)")) {
            long time = player.getEndTime();
            // Same calls as A#7+5-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 0, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#6add9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#dim")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#+5")) {
            long time = player.getEndTime();
            // Only four notes, for first arguments 3 to 6. This is the shortest array in the
            // table, so callers must read the length from the array rather than assume six.
            chordNotes = new Note[]{NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#aug")) {
            long time = player.getEndTime();
            // Same calls as A#+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#sus")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#sus4")) {
            long time = player.getEndTime();
            // Same calls as A#sus; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#7sus")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#7sus4")) {
            long time = player.getEndTime();
            // Same calls as A#7sus; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 4, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m6")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 3, time),};

        } else if (chord.equals("A#m7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9")) {
            long time = player.getEndTime();
            // Differs from A#m7 only in the fifth call, where the second argument is 1 instead of
            // 2.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m7-5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#m7(b5)")) {
            long time = player.getEndTime();
            // Same calls as A#m7-5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 0, time),};

        } else if (chord.equals("A#m7-9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 6, time),
                    NoteFactory.fromFret(6, 4, time),};

        } else if (chord.equals("A#m7(b9)")) {
            long time = player.getEndTime();
            // Same calls as A#m7-9; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 6, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 6, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 6, time),
                    NoteFactory.fromFret(6, 4, time),};

        } else if (chord.equals("A#m+7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m(maj7)")) {
            long time = player.getEndTime();
            // Same calls as A#m+7; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9+7")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m9(maj7)")) {
            long time = player.getEndTime();
            // Same calls as A#m9+7; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 1, time),};

        } else if (chord.equals("A#m+5")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#m(#5)")) {
            long time = player.getEndTime();
            // Same calls as A#m+5; keep both in step.
            chordNotes = new Note[]{NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 4, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time),
                    NoteFactory.fromFret(6, 2, time),};

        } else if (chord.equals("A#m6add9")) {
            long time = player.getEndTime();
            chordNotes = new Note[]{NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 1, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 1, time),
                    NoteFactory.fromFret(6, 3, time),};
        }

        // Each match builds a new array, so a caller can change the returned array without
        // affecting later calls.
        return chordNotes;
    }


   /**
    * Returns the <code>Note</code> instances for the given chord.
    *
    * @param chord the chord name
    * @return the notes, or <code>null</code> if the chord is not known
    */
   public static Note[] aFlatChordNotes(final String chord) {
      // Static and reading no instance state, so the result for a name never depends on columns or
      // enabled. A null chord throws NullPointerException at the first equals call. Any name not
      // matched below returns null, so callers must check for null before using the array.
      Note[] notes = null;
      // The player is fetched before any matching, so getInstance runs even for unknown names;
      // getEndTime is read only inside the branch that matches.
      MidiPlayer player = MidiPlayer.getInstance();

      // Names match by exact, case-sensitive equals with no trimming, so "ab" or "Ab " returns
      // null. No two branches test the same string, so branch order does not change the result. A
      // new name must also be distinct, or its branch would never be reached.
      if (chord.equals("Ab")) {
         // Reading the end time once per voicing passes the same third argument to every
         // NoteFactory.create call of the chord.
         long endtime = player.getEndTime();
         // Each call builds a new array, so a caller may reorder or overwrite its slots without
         // affecting later lookups. Arrays hold four, five or six notes, so callers must use
         // length rather than assume six. In every array the first create argument is ascending
         // and at most 6, but values may be skipped; for example, Ab9+5 has no 2.
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab6")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7")) {
         // Ab7, Ab7-9 and Ab9 differ only in the second argument of the last entry: 4, 5 and 6
         // respectively.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab11")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab11+")) {
         // Ab11+ and Ab9(#11) hold identical voicings. Change both together, or the two spellings
         // of the chord will sound different.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab9(#11)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab13")) {
         // Ab13 and Ab13(#11) hold identical voicings and must be edited together. Ab13 differs
         // from Ab11+ only in the entry with first argument 3, which is 3 here and 4 there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab13(#11)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 3, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abmaj7")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abmaj9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abmaj11")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 4, endtime),
               NoteFactory.create(3, 5, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab7-5")) {
         // Ab7-5 and Ab7(b5) are two spellings with the same four-note voicing; keep them in step.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 0, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(b5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 0, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7-9")) {
         // Ab7-9 and Ab7(b9) share one voicing; editing only one makes the spellings diverge.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 5, endtime)
         };
      }
      else if (chord.equals("Ab7(b9)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 5, endtime)
         };
      }
      else if (chord.equals("Ab7-10")) {
         // Ab7-10 and Ab7(#10) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7(#10)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7+5")) {
         // Ab7+5 and Ab7(#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab9+5")) {
         // Ab9+5 and Ab9(#5) share one five-note voicing with no entry for 2; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab9(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 5, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Ab7+5-9")) {
         // Ab7+5-9 and Ab7(b9#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab7(b9#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 5, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Ab6add9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 3, endtime),
               NoteFactory.create(3, 3, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abdim")) {
         // Abdim differs from Abm6 only in the entry with first argument 2, which is 5 here and 6
         // there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab+5")) {
         // Ab+5 and Abaug share one four-note voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abaug")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 1, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Absus")) {
         // Absus and Absus4 share one voicing; keep them identical. Absus differs from Ab only in
         // the entry with first argument 4, which is 6 here and 5 there.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Absus4")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7sus")) {
         // Ab7sus and Ab7sus4 share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Ab7sus4")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 6, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm6")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 6, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }
      else if (chord.equals("Abm7-5")) {
         // Abm7-5 and Abm7(b5) share one voicing, the only one here whose second argument reaches
         // 7; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 7, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7(b5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 5, endtime),
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 7, endtime),
               NoteFactory.create(6, 4, endtime)
         };
      }
      else if (chord.equals("Abm7-9")) {
         // Abm7-9 and Abm7(b9) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Abm7(b9)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 4, endtime),
               NoteFactory.create(4, 2, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 2, endtime)
         };
      }
      else if (chord.equals("Abm+7")) {
         // Abm+7 and Abm(maj7) share one five-note voicing with no entry for 6; keep them
         // identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 1, endtime),
               NoteFactory.create(4, 0, endtime),
               NoteFactory.create(5, 0, endtime)
         };
      }
      else if (chord.equals("Abm(maj7)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 4, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 1, endtime),
               NoteFactory.create(4, 0, endtime),
               NoteFactory.create(5, 0, endtime)
         };
      }
      else if (chord.equals("Abm9+7")) {
         // Abm9+7 and Abm9(maj7) share one four-note voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abm9(maj7)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 3, endtime),
               NoteFactory.create(5, 4, endtime),
               NoteFactory.create(6, 3, endtime)
         };
      }
      else if (chord.equals("Abm+5")) {
         // Abm+5 and Abm(#5) share one voicing; keep them identical.
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 0, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abm(#5)")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(1, 0, endtime),
               NoteFactory.create(2, 2, endtime),
               NoteFactory.create(3, 2, endtime),
               NoteFactory.create(4, 1, endtime),
               NoteFactory.create(5, 0, endtime),
               NoteFactory.create(6, 0, endtime)
         };
      }
      else if (chord.equals("Abm6add9")) {
         long endtime = player.getEndTime();
         notes = new Note[] {
               NoteFactory.create(3, 6, endtime),
               NoteFactory.create(4, 4, endtime),
               NoteFactory.create(5, 6, endtime),
               NoteFactory.create(6, 6, endtime)
         };
      }

      // Null here means no branch matched; a matched branch always assigns a non-empty array.
      return notes;

   }


    /**
     * Get chord notes (string, fret) from a B chord name, placed at the player's current time.
     * @param chordName
     * @return the chord notes, or null if the name is not known
     */
    public static Note[] bChordNotes(String chordName) {
    	// The player is fetched before the name is checked, so it is looked up even for unknown
    	// names. Its end time is read only inside a matching branch.
    	final MidiPlayer player                 = MidiPlayer.getInstance();
    	// Stays null unless a branch matches.
    	Note[]  result                  = null;

        // Matching is exact and case-sensitive, so "b", "B " or "Bmaj 7" return null. A null
        // chordName throws NullPointerException here, before any branch runs. Many names are
        // aliases with identical frets: "B7-5"/"B7(b5)", "B7-9"/"B7(b9)", "B7-10"/"B7(#10)",
        // "B7+5"/"B7(#5)", "B+5"/"Baug", "Bsus"/"Bsus4", "Bm+7"/"Bm(maj7)" and more. A change to
        // one voicing must be copied to its twin, or the two spellings will sound different.
        if (chordName.equals("B")) {
        	// The end time is read only after a name matches, and only once per chord, so every
        	// note in the array shares one start. If getEndTime() returns 960, all six notes of
        	// "B" are built with time 960 and start together.
        	final long time =  player.getEndTime();
            // Each entry is fromFret(string, fret, time), with strings listed in ascending order
            // from 1 to 6. A string left out of the array gets no note, so the arrays hold four to
            // six notes.
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B6")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("B7")) {
        	final long time =  player.getEndTime();
            // String 1 is left out, so index 0 holds string 2. The array index is not always the
            // string number minus one, and callers must read the string from each note.
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B11")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 2, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B11+")) {
        	final long time =  player.getEndTime();
            // Same frets as "B9(#11)", even though the names differ in form.
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B9(#11)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B13")) {
        	final long time =  player.getEndTime();
            // Same frets as "B13(#11)", even though the names differ in form.
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("B13(#11)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 4, time) };
        } else if (chordName.equals("Bmaj7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 4, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bmaj9")) {
        	final long time =  player.getEndTime();
            // Only strings 2 to 5 are listed, so this array has four notes. Code that walks the
            // result must not assume six entries. "B7-10" and "B7(#10)" are the same size.
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time) };
        } else if (chordName.equals("Bmaj11")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 0, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 0, time) };
        } else if (chordName.equals("B7-5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B7(b5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B7-9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7(b9)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7-10")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time) };
        } else if (chordName.equals("B7(#10)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time) };
        } else if (chordName.equals("B7+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B7(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B9+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B9(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("B6add9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bdim")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 1, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 3, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("B+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Baug")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 1, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bsus")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bsus4")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7sus")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("B7sus4")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 5, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 4, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm6")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7-5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("Bm7(b5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 1, time) };
        } else if (chordName.equals("Bm7-9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm7(b9)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 2, time), NoteFactory.fromFret(5, 1, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm+7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm(maj7)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 3, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9+7")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm9(maj7)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 2, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 4, time), NoteFactory.fromFret(4, 3, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        } else if (chordName.equals("Bm+5")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 3, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bm(#5)")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(1, 3, time), NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 0, time), NoteFactory.fromFret(5, 0, time), NoteFactory.fromFret(6, 3, time) };
        } else if (chordName.equals("Bm6add9")) {
        	final long time =  player.getEndTime();
            result = new Note[] { NoteFactory.fromFret(2, 2, time), NoteFactory.fromFret(3, 0, time), NoteFactory.fromFret(4, 1, time), NoteFactory.fromFret(5, 2, time), NoteFactory.fromFret(6, 2, time) };
        }
        // Null when no name matched. Otherwise the array is new on each call, so changing it does
        // not affect later calls.
        return result;
    }


	// Guitar fingering for a Bb chord name: one note per (string, fret), or null if the name is not known
	public static Note[] getBbChordNotes(String strChord) {
		// n only sizes the array, so it always ends up equal to shapes.length.
		int n = 0;
		Note p1 = null, p2 = null, p3 = null, p4 = null, p5 = null,
		                p6 = null;
		// It keeps this zero only on the unmatched path, where no note is built.
		long tickLen = 0x00;

		// The player is fetched before any name is matched, so it is obtained even when the name
		// turns out to be unknown and null is returned.
		MidiPlayer midiPlayer = MidiPlayer.getInstance();

		// This stays null when no branch matches, and that null is the only "not found" signal the
		// method gives.
		Note[] shapes = null;
		// Names are matched with exact, case-sensitive equals, so "bb" or "Bb " with a trailing
		// space returns null. A null strChord throws NullPointerException here, before any branch
		// runs.
		if (strChord.equals("Bb")) {
			// The end time is read anew on each call and passed to every note of the shape, so all
			// notes of one result carry the same tick value. Nothing is cached between calls.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb6")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb9")) {
			tickLen = midiPlayer.getEndTime();

			// String 1 is left out of this shape, so shapes[0] is string 2 and shapes[i] is string
			// i + 2. The frets for strings 2 to 6 are 1, 0, 1, 1, 1.
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;

			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;

			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb11")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb11+")) {
			// Uses the same six frets as the "Bb9(#11)" branch. Edit the two together, or the two
			// spellings will start returning different shapes.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			// Fret 0 is a played entry like any other. It is not a marker for a skipped string,
			// because skipped strings are simply absent.
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb9(#11)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb13")) {
			// Uses the same frets as "Bb13(#11)". The pair must change together.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb13(#11)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbmaj7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbmaj9")) {
			tickLen = midiPlayer.getEndTime();

			n = 5;
			shapes = new Note[n];

			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bbmaj11")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7-5")) {
			// Identical to "Bb7(b5)". Keep the two in step.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7(b5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 3, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7-9")) {
			// Identical to "Bb7(b9)". Both are 5-note shapes on strings 2 to 6.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(b9)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7-10")) {
			// Identical to "Bb7(#10)". It differs from "Bb7-9" only in the fret on string 5, which
			// is 2 here and 0 there.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(#10)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 1, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7+5")) {
			tickLen = midiPlayer.getEndTime();
			// This shape skips string 2 rather than string 1. The indices therefore map to strings
			// 1, 3, 4, 5 and 6, which means shapes[1] is string 3. It also sits higher on the neck
			// than the other shapes, with frets 6 and 7. It is identical to "Bb7(#5)".
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 6, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 7, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 7, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 6, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 6, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 7, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 7, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 6, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb9+5")) {
			// Identical to "Bb9(#5)". It differs from "Bb9" only in the fret on string 6, which is
			// 2 here and 1 there.
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb9(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 1, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bb7+5-9")) {
			// Identical to "Bb7(b9#5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 0, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7(b9#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 0, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb6add9")) {
			tickLen = midiPlayer.getEndTime();
			// Strings 3 and 4 both use fret 0 here. String 1 is again absent, so the array holds 5
			// entries.
			n = 5;
			shapes = new Note[n];
			p1 = NoteFactory.create(2, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(3, 0, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(4, 0, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(5, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(6, 2, tickLen);
			shapes[4] = p5;
		} else if (strChord.equals("Bbdim")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 0, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb+5")) {
			tickLen = midiPlayer.getEndTime();
			// The smallest shape: only strings 3 to 6, so shapes[0] is string 3 and shapes[3] is
			// string 6. It is identical to "Bbaug".
			n = 4;
			shapes = new Note[n];
			p1 = NoteFactory.create(3, 4, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(4, 3, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(5, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(6, 2, tickLen);
			shapes[3] = p4;
		} else if (strChord.equals("Bbaug")) {
			tickLen = midiPlayer.getEndTime();
			n = 4;
			shapes = new Note[n];
			p1 = NoteFactory.create(3, 4, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(4, 3, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(5, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(6, 2, tickLen);
			shapes[3] = p4;
		} else if (strChord.equals("Bbsus")) {
			// Identical to "Bbsus4". It differs from "Bb" only in the fret on string 5, which is 4
			// here and 3 there.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbsus4")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7sus")) {
			// Identical to "Bb7sus4".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bb7sus4")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 4, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm6")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm9")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7-5")) {
			// Identical to "Bbm7(b5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7(b5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 0, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 2, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 1, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 0, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7-9")) {
			// Identical to "Bbm7(b9)". The frets alternate 6 and 4 across all six strings.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 6, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 4, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 6, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 4, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm7(b9)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 6, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 6, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 4, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 6, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 4, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm+7")) {
			// Identical to "Bbm(maj7)". It differs from "Bbm" only in the fret on string 4, which
			// is 2 here and 3 there.
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm(maj7)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm9(maj7)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 2, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 1, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm+5")) {
			// Identical to "Bbm(#5)".
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 4, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm(#5)")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 2, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 4, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 4, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 2, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 2, tickLen);
			shapes[5] = p6;
		} else if (strChord.equals("Bbm6add9")) {
			tickLen = midiPlayer.getEndTime();
			n = 6;
			shapes = new Note[n];
			p1 = NoteFactory.create(1, 1, tickLen);
			shapes[0] = p1;
			p2 = NoteFactory.create(2, 1, tickLen);
			shapes[1] = p2;
			p3 = NoteFactory.create(3, 3, tickLen);
			shapes[2] = p3;
			p4 = NoteFactory.create(4, 3, tickLen);
			shapes[3] = p4;
			p5 = NoteFactory.create(5, 1, tickLen);
			shapes[4] = p5;
			p6 = NoteFactory.create(6, 3, tickLen);
			shapes[5] = p6;
		}
		// A new array is built on every matching call, so a caller can reorder or overwrite its
		// entries without affecting later results. An unknown name yields null, not an empty
		// array, so callers must check for null before reading the length.
		return shapes;
	}


    /**
     * Returns the shape for an exact, case-sensitive name such as "C#m7". Any other name matches
     * no branch and returns null, so callers must check for null; this includes "c#m7", a "Db"
     * spelling, or a "D" chord passed here. A null argument throws NullPointerException at the
     * first equals call. A matching call always builds a new array of 4 to 6 notes, so a caller
     * may reorder or overwrite it without affecting later calls.
     */
    public static Note[] cSharpChordNotes(String chord) {
        // The player is fetched before any name is compared, so getInstance runs even when no
        // chord matches.
        MidiPlayer player = MidiPlayer.getInstance();

        // Assigned only inside the branch that matches. It is read from getEndTime on every call
        // rather than cached, so a later call sees any new end time.
        long startTime;
        Note[] notes = null;
        // The 46 names here are all distinct and compared with equals, so branch order never
        // changes the result. Order only sets how many comparisons a name costs: "C#m6add9" and
        // any unknown name take all 46.
        if (chord.equals("C#")) {
            // Read once per chord and passed to every create call, so all entries of one array
            // carry the same start value.
            startTime = player.getEndTime();
            // The array length must equal the number of create calls that follow. A larger array
            // leaves trailing null slots; a smaller one throws ArrayIndexOutOfBoundsException.
            // Within every shape the first arguments rise strictly and never repeat.
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 1, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#6")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
        } else if (chord.equals("C#7")) {
            // Differs from "C#6" only in notes[2], whose second argument is 4 here and 3 there.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
        } else if (chord.equals("C#9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#11")) {
            // Array positions are not tied to the first argument. This shape skips 3, so notes[1]
            // holds first argument 4. Code that reads a fixed index must not assume which first
            // argument it finds there.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 4, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("C#11+")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#9(#11)")) {
            // Same values as "C#11+". These are two spellings of one shape; edit both to keep them
            // returning identical notes.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#13")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("C#13(#11)")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("C#maj7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 1, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 1, startTime);
            notes[5] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#maj9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("C#maj11")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 6, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 6, startTime);
            notes[3] = NoteFactory.create(5, 7, startTime);
            notes[4] = NoteFactory.create(6, 8, startTime);
        } else if (chord.equals("C#7-5")) {
            // Starts at first argument 3, so notes[0] here is not the first-argument-2 entry that
            // most other shapes put at index 0.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 3, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 2, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#7(b5)")) {
            // Same values as "C#7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 3, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 2, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#7-9")) {
            // Equals "C#9" with the last entry dropped and notes[3] lowered from second argument 4
            // to 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
        } else if (chord.equals("C#7(b9)")) {
            // Same values as "C#7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
        } else if (chord.equals("C#7-10")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        } else if (chord.equals("C#7(#10)")) {
            // Same values as "C#7-10"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 1, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        } else if (chord.equals("C#7+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#7(#5)")) {
            // Same values as "C#7+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#9+5")) {
            // Differs from "C#9" only in notes[4], second argument 5 instead of 4.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#9(#5)")) {
            // Same values as "C#9+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#7+5-9")) {
            // Equals "C#9+5" except notes[3], second argument 3 instead of 4. Unlike "D7+5-9",
            // this name has no alternate spelling in this method.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#6add9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#dim")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 3, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 5, startTime);
            notes[3] = NoteFactory.create(4, 3, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("C#+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#aug")) {
            // Same values as "C#+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("C#sus")) {
            // Differs from "C#m" only in notes[4], second argument 7 here and 5 there.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#sus4")) {
            // Same values as "C#sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#7sus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#7sus4")) {
            // Same values as "C#7sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 7, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m6")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 3, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7")) {
            // Differs from "C#m" only in notes[3], second argument 4 instead of 6.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7-5")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("C#m7(b5)")) {
            // Same values as "C#m7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 4, startTime);
            notes[1] = NoteFactory.create(3, 5, startTime);
            notes[2] = NoteFactory.create(4, 4, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("C#m7-9")) {
            // Starts at first argument 3 and has four entries, so notes[0] holds first argument 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 2, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 3, startTime);
            notes[3] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m7(b9)")) {
            // Same values as "C#m7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 2, startTime);
            notes[1] = NoteFactory.create(4, 4, startTime);
            notes[2] = NoteFactory.create(5, 3, startTime);
            notes[3] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m(maj7)")) {
            // Same values as "C#m+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m9(maj7)")) {
            // Same values as "C#m9+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("C#m+5")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#m(#5)")) {
            // Same values as "C#m+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("C#m6add9")) {
            // Differs from "C#m" in notes[4] (4 instead of 5) and notes[5] (6 instead of 4).
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 4, startTime);
            notes[1] = NoteFactory.create(2, 4, startTime);
            notes[2] = NoteFactory.create(3, 6, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 4, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        }
        // Null only when no name matched. Otherwise every slot is filled, because each branch
        // writes exactly as many entries as it allocates.
        return notes;
    }

    /**
     * Same contract as cSharpChordNotes: exact, case-sensitive "D" names only, null for anything
     * else, NullPointerException on a null name, and a new array on every match. Several shapes
     * here equal a C# shape with every second argument raised by one, so such a pair should be
     * adjusted together.
     */
    public static Note[] dChordNotes(String chord) {
        // Fetched before matching, so getInstance runs even for an unknown name.
        MidiPlayer player= MidiPlayer.getInstance();

        long startTime;
        Note[] notes = null;
        // The 48 names here are tested in order with equals. An unmatched name costs all 48
        // comparisons and still returns null.
        if (chord.equals("D")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            // All entries share the single startTime read in this branch; the array length matches
            // the five create calls.
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D6")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D7")) {
            // Differs from "D" only in notes[3], second argument 1 instead of 3.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 1, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D9")) {
            // Each second argument is one more than in "C#9": 4,3,4,4,4 there becomes 5,4,5,5,5
            // here. The same one-higher relation holds for D11, D11+, D13, Dmaj9, D7-9, D7+5-9,
            // Dsus, D7sus, Dm+7 and Dm9+7 against their C# namesakes.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D11")) {
            // Skips first argument 3 like "C#11", so notes[1] holds first argument 4.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(4, 5, startTime);
            notes[2] = NoteFactory.create(5, 5, startTime);
            notes[3] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D11+")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("D9(#11)")) {
            // Same values as "D11+"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 4, startTime);
        } else if (chord.equals("D13")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 7, startTime);
        } else if (chord.equals("D13(#11)")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 6, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
            notes[4] = NoteFactory.create(6, 7, startTime);
        } else if (chord.equals("Dmaj7")) {
            // "D", "D7" and "Dmaj7" share every entry but notes[3], whose second argument is 3, 1
            // and 2 respectively.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 2, startTime);
            notes[4] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("Dmaj9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 6, startTime);
            notes[3] = NoteFactory.create(5, 5, startTime);
        } else if (chord.equals("Dmaj11")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 2, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 2, startTime);
            notes[5] = NoteFactory.create(6, 3, startTime);
        } else if (chord.equals("D7-5")) {
            // Starts at first argument 3 with four entries, so index 0 holds first argument 3.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7(b5)")) {
            // Same values as "D7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7-9")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("D7(b9)")) {
            // Same values as "D7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
        } else if (chord.equals("D7-10")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 4, startTime);
            notes[1] = NoteFactory.create(4, 2, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D7(#10)")) {
            // Same values as "D7-10"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 4, startTime);
            notes[1] = NoteFactory.create(4, 2, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D7+5")) {
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 3, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D7(#5)")) {
            // Same values as "D7+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 3, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 2, startTime);
        } else if (chord.equals("D9+5")) {
            // This is "C#9+5" with every second argument raised by one, plus a leading entry with
            // first argument 1 and second argument 0. That gives six entries here against five
            // there.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D9(#5)")) {
            // Same values as "D9+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7+5-9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7(b9#5)")) {
            // Same values as "D7+5-9".
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D7+5(b9)")) {
            // A third spelling with the same values as "D7+5-9" and "D7(b9#5)". All three must be
            // kept identical.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("D6add9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 4, startTime);
            notes[3] = NoteFactory.create(4, 4, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Ddim")) {
            // Differs from "Dm7-5" only in notes[2], second argument 0 instead of 1.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 0, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("D+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Daug")) {
            // Same values as "D+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 4, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dsus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 7, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dsus4")) {
            // Same values as "Dsus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 7, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D7sus")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("D7sus4")) {
            // Same values as "D7sus"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 8, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm")) {
            // Differs from "D" only in notes[4], second argument 1 instead of 2. "Dm7" stands to
            // "D7" the same way.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm6")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 0, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 0, startTime);
            notes[2] = NoteFactory.create(4, 2, startTime);
            notes[3] = NoteFactory.create(5, 1, startTime);
            notes[4] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 5, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm7-5")) {
            // Differs from "D7-5" only in notes[3], second argument 1 instead of 2.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7(b5)")) {
            // Same values as "Dm7-5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[4];
            notes[0] = NoteFactory.create(3, 0, startTime);
            notes[1] = NoteFactory.create(4, 1, startTime);
            notes[2] = NoteFactory.create(5, 1, startTime);
            notes[3] = NoteFactory.create(6, 1, startTime);
        } else if (chord.equals("Dm7-9")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm7(b9)")) {
            // Same values as "Dm7-9"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 0, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 5, startTime);
            notes[3] = NoteFactory.create(5, 4, startTime);
            notes[4] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 6, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm(maj7)")) {
            // Same values as "Dm+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 6, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm9+7")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm9(maj7)")) {
            // Same values as "Dm9+7"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 5, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 7, startTime);
            notes[3] = NoteFactory.create(4, 6, startTime);
            notes[4] = NoteFactory.create(5, 5, startTime);
            notes[5] = NoteFactory.create(6, 5, startTime);
        } else if (chord.equals("Dm+5")) {
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dm(#5)")) {
            // Same values as "Dm+5"; edit both together.
            startTime = player.getEndTime();
            notes = new Note[5];
            notes[0] = NoteFactory.create(2, 5, startTime);
            notes[1] = NoteFactory.create(3, 3, startTime);
            notes[2] = NoteFactory.create(4, 3, startTime);
            notes[3] = NoteFactory.create(5, 3, startTime);
            notes[4] = NoteFactory.create(6, 6, startTime);
        } else if (chord.equals("Dm6add9")) {
            startTime = player.getEndTime();
            notes = new Note[6];
            notes[0] = NoteFactory.create(1, 0, startTime);
            notes[1] = NoteFactory.create(2, 5, startTime);
            notes[2] = NoteFactory.create(3, 3, startTime);
            notes[3] = NoteFactory.create(4, 2, startTime);
            notes[4] = NoteFactory.create(5, 0, startTime);
            notes[5] = NoteFactory.create(6, 0, startTime);
        }
        // Null only when no "D" name matched; otherwise every slot is filled.
        return notes;
    }


    /**
     * Looks up a voicing on the sharp side. Only names that start with "D#" can match. Passing a
     * "Db" name here returns null, so callers must send each name to the method for its own
     * accidental. Matching uses String.equals, so it is exact and case-sensitive: "d#m", "D# m" or
     * an empty string all return null, and a null name throws NullPointerException.
     */
    public static Note[] dSharpChordNotes(String chordName) {
        // The player is fetched before any name is checked, so even a lookup that returns null
        // needs MidiPlayer.getInstance() to succeed.
        MidiPlayer player = MidiPlayer.getInstance();
        Note[] retval = null;
        // Every branch compares against a different literal, so the order of the branches does not
        // change the result. A new name needs its own branch. A name repeated in a later branch
        // could never be reached.
        if (chordName.equals("D#")) {
            // The end time is read once per lookup, and every note of the chord gets that same
            // value. The notes of one returned chord therefore all carry one shared time. Two
            // lookups made at different player states carry different times.
            long systime = player.getEndTime();
            // Each entry is (string, fret), and strings are listed in ascending order with at most
            // one note per string. Strings left out, such as string 1 here, are not sounded.
            // Arrays in this table hold four to six notes, so callers must not assume a fixed
            // length.
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#11+")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#13")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,7,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#13(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,7,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#maj11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7-10")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(#10)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#9(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7+5-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7(b9#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,7,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#dim")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#aug")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,0,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#7sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,9,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,8,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,6,systime),
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,8,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,6,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,7,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,7,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m9(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,2,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,2,systime),
                NoteFactory.createNote(2,2,systime),
                NoteFactory.createNote(3,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("D#m6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,1,systime),
                NoteFactory.createNote(3,1,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        }
        // Null means no branch matched. A match always returns an array built fresh by its
        // initializer on this call, so a caller that changes it does not affect later lookups.
        return retval;
    }

    /**
     * Looks up a voicing on the flat side. Only names that start with "Db" can match, and sharp
     * names return null here. The same rules apply as on the sharp side: exact, case-sensitive
     * equals, NullPointerException on a null name, and one end-time read shared by all notes of
     * the chord.
     */
    public static Note[] dFlatChordNotes(String chordName) {
        MidiPlayer player = MidiPlayer.getInstance();
        Note[] retval = null;
        // Many shapes in this table match a sharp-side shape with every fret lower by 2. For
        // example, Db on strings 2 to 6 is frets 4,3,1,2,1 and D# is 6,5,3,4,3. The same holds for
        // the 6, 9, 11, 13, 9+5, 7+5-9, sus, 7sus, m and m7 entries. Editing one such shape may
        // call for editing its counterpart.
        if (chordName.equals("Db")) {
            // Read once, so all notes of this chord carry the same end time.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db6")) {
            // Only four notes, strings 2 to 5.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7")) {
            // Unlike "D#7", this shape is only four notes on strings 2 to 5, not a shift of the
            // sharp-side shape.
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,2,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db11+")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db13")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db13(#11)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,1,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,1,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbmaj11")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,6,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,8,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7-10")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(#10)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,1,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,0,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,0,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db9(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7+5-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7(b9#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbdim")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,3,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,3,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbaug")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,0,systime),
                NoteFactory.createNote(3,3,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,1,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbsus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbsus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7sus")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Db7sus4")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,7,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm6")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,3,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7-5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7(b5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,5,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7-9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm7(b9)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,4,systime),
                NoteFactory.createNote(5,3,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,5,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9+7")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm9(maj7)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,5,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,4,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm+5")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm(#5)")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,0,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,2,systime),
                NoteFactory.createNote(4,2,systime),
                NoteFactory.createNote(5,2,systime),
                NoteFactory.createNote(6,5,systime),
            };
            retval = chordNotes;
        } else if (chordName.equals("Dbm6add9")) {
            long systime = player.getEndTime();
            Note[] chordNotes = {
                NoteFactory.createNote(1,4,systime),
                NoteFactory.createNote(2,4,systime),
                NoteFactory.createNote(3,6,systime),
                NoteFactory.createNote(4,6,systime),
                NoteFactory.createNote(5,4,systime),
                NoteFactory.createNote(6,6,systime),
            };
            retval = chordNotes;
        }
        // Null means no branch matched. A match always returns an array built fresh on this call.
        return retval;
    }


    /*
     * Maps an E-rooted chord name to its guitar voicing, one note per sounded
     * string (string number, fret). Returns null for an unknown name.
     */
    public static Note[] eChordNotes(String name) {
        // Fetched before the name is matched, so even an unknown name touches the player. Only the
        // matching branch reads the end time.
        MidiPlayer player = MidiPlayer.getInstance();
        // Stays null when no branch matches. That is how an unknown name reaches the caller.
        Note[] voicing = null;
        // Matching is exact and case-sensitive, so "e", "E " or "em" fall through to null, and a
        // null name throws NullPointerException here. Several chords can be reached under two
        // spellings, and each spelling has its own branch with its own copy of the frets.
        if (name.equals("E")) {
            // One end-time read is shared by every note of the voicing, so all strings start at
            // the same time. In every branch the strings are listed 1 to 6 in ascending order, and
            // any omitted string is simply skipped.
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E6")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E11")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E11+")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9(#11)")) {
            long time = player.getEndTime();
            // Same frets as "E11+" (0,1,4,3,3,0). The two names are aliases, so any change to one
            // needs the same change here.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E13")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 5, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E13(#11)")) {
            long time = player.getEndTime();
            // Same frets as "E13" (0,5,4,3,2,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 5, time),
                    NoteFactory.create(3, 4, time),
                    NoteFactory.create(4, 3, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Emaj7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 4, time),
                    NoteFactory.create(5, 4, time),
                    NoteFactory.create(6, 4, time)
            };
        } else if (name.equals("Emaj9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 4, time),
                    NoteFactory.create(5, 4, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Emaj11")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E7-5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7(b5)")) {
            long time = player.getEndTime();
            // Same frets as "E7-5" (0,1,2,1,3,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7(b9)")) {
            long time = player.getEndTime();
            // Same frets as "E7-9" (0,2,0,1,0,1). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7-10")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 3, time)
            };
        } else if (name.equals("E7(#10)")) {
            long time = player.getEndTime();
            // Same frets as "E7-10" (0,2,0,1,3,3). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 3, time)
            };
        } else if (name.equals("E7+5")) {
            long time = player.getEndTime();
            // Only five notes, because string 2 is omitted, so the array length is 5. From index 1
            // on, the position no longer equals the string number minus one (index 1 holds string
            // 3). Callers must take the string from each Note, not from its array position. The
            // same holds for "E7(#5)", "E9+5", "E9(#5)", "E7+5-9", "E7(b9#5)", "E+5" and "Eaug".
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7(#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E7+5". Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E9+5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E9(#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E9+5". This differs from "E7+5" only on string 6 (fret 2 instead
            // of 0).
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("E7+5-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E7(b9#5)")) {
            long time = player.getEndTime();
            // Same five notes as "E7+5-9". This differs from "E7+5" only on string 6 (fret 1
            // instead of 0).
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("E6add9")) {
            long time = player.getEndTime();
            // Matches "E6" except for string 6, which is at fret 2 instead of 0. "Em6add9" is
            // built from "Em6" the same way.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Edim")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E+5")) {
            long time = player.getEndTime();
            // Differs from "E7+5" only on string 3 (fret 2 instead of 0). String 2 is again
            // omitted.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Eaug")) {
            long time = player.getEndTime();
            // Same five notes as "E+5". Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 1, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Esus")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Esus4")) {
            long time = player.getEndTime();
            // Same frets as "Esus" (0,2,2,2,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7sus")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("E7sus4")) {
            long time = player.getEndTime();
            // Same frets as "E7sus" (0,2,0,2,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 2, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em")) {
            long time = player.getEndTime();
            // Differs from "E" only on string 4, which is fret 0 instead of 1. Every minor branch
            // below keeps string 4 at fret 0.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em6")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em7-5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7(b5)")) {
            long time = player.getEndTime();
            // Same frets as "Em7-5" (0,1,2,0,3,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 1, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 3, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em7-9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("Em7(b9)")) {
            long time = player.getEndTime();
            // Same frets as "Em7-9" (0,2,0,0,0,1). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 0, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 1, time)
            };
        } else if (name.equals("Em+7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em(maj7)")) {
            long time = player.getEndTime();
            // Same frets as "Em+7" (0,2,1,0,0,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em9+7")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em9(maj7)")) {
            long time = player.getEndTime();
            // Same frets as "Em9+7" (0,2,1,0,0,2). This differs from "Em+7" only on string 6.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 1, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 0, time),
                    NoteFactory.create(6, 2, time)
            };
        } else if (name.equals("Em+5")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 3, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em(#5)")) {
            long time = player.getEndTime();
            // Same frets as "Em+5" (0,3,2,0,1,0). Keep both branches in step.
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 3, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 1, time),
                    NoteFactory.create(6, 0, time)
            };
        } else if (name.equals("Em6add9")) {
            long time = player.getEndTime();
            voicing = new Note[] {
                    NoteFactory.create(1, 0, time),
                    NoteFactory.create(2, 2, time),
                    NoteFactory.create(3, 2, time),
                    NoteFactory.create(4, 0, time),
                    NoteFactory.create(5, 2, time),
                    NoteFactory.create(6, 2, time)
            };
        }
        // Either null or an array created during this call. No array is shared between calls, so a
        // caller can reorder or overwrite its array without affecting later lookups.
        return voicing;
    }


	/**
	 * Looks up a fixed voicing by exact, case-sensitive match on the whole name, so "eb" or "Eb "
	 * match nothing. A null name throws NullPointerException at the first equals call. Each match
	 * builds a fresh array of 4 to 6 notes, so callers may change it freely and must not assume a
	 * fixed length.
	 */
	public static Note[] eFlatChordNotes(String chordName) {
		// The player instance is fetched on every call, even when the name matches nothing and no
		// note is built.
		MidiPlayer mp = MidiPlayer.getInstance();
		// Stays null unless a branch below matches; the method returns it unchanged.
		Note[] voicing = null;

		// Eb

		if (chordName.equals("Eb")) {
			// The end time is read once per call, inside the matched branch, so every note of one
			// voicing shares the same value. Two calls made at different moments can get different
			// end times for the same chord.
			long endtime = mp.getEndTime();
			// Entries are listed by ascending first argument, as in every table in this method;
			// keep that order when adding or editing one.
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb6")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,5,endtime),
				NoteFactory.create(5,4,endtime)
			};
		}

		else if (chordName.equals("Eb7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb11")) {
			long endtime = mp.getEndTime();
			// The first arguments skip 3 here, so they are not always a contiguous run.
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,4,endtime)
			};
		}

		else if (chordName.equals("Eb11+")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,5,endtime)
			};
		}

		else if (chordName.equals("Eb9(#11)")) {
			// Same notes as "Eb11+"; edit both together so the two names stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,5,endtime)
			};
		}

		else if (chordName.equals("Eb13")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,7,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,8,endtime)
			};
		}

		else if (chordName.equals("Eb13(#11)")) {
			// Same notes as "Eb13"; edit both together.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,7,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,8,endtime)
			};
		}

		else if (chordName.equals("Ebmaj7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebmaj9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebmaj11")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,3,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,4,endtime)
			};
		}

		else if (chordName.equals("Eb7-5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7(b5)")) {
			// Same notes as "Eb7-5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,0,endtime)
			};
		}

		else if (chordName.equals("Eb7(b9)")) {
			// Same notes as "Eb7-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,0,endtime)
			};
		}

		else if (chordName.equals("Eb7-10")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,5,endtime),
					NoteFactory.create(4,3,endtime),
					NoteFactory.create(5,2,endtime),
					NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb7(#10)")) {
			// Same notes as "Eb7-10"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,5,endtime),
					NoteFactory.create(4,3,endtime),
					NoteFactory.create(5,2,endtime),
					NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb7+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb7(#5)")) {
			// Same notes as "Eb7+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Eb9+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb9(#5)")) {
			// Same notes as "Eb9+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb7+5-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}

		else if (chordName.equals("Eb7(b9#5)")) {
			// Same notes as "Eb7+5-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,5,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,7,endtime)
			};
		}
		else if (chordName.equals("Eb6add9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebdim")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Eb+5")) {
			long endtime = mp.getEndTime();
			// One of the few six-entry voicings whose first arguments run from 1 through 6 with no
			// gap.
			voicing = new Note[] {
				NoteFactory.create(1,3,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,0,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebaug")) {
			// Same notes as "Eb+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,3,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,0,endtime),
				NoteFactory.create(5,0,endtime),
				NoteFactory.create(6,3,endtime)
			};
		}

		else if (chordName.equals("Ebsus")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(1,6,endtime),
					NoteFactory.create(2,6,endtime),
					NoteFactory.create(3,8,endtime),
					NoteFactory.create(4,8,endtime),
					NoteFactory.create(5,9,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebsus4")) {
			// Same notes as "Ebsus"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(1,6,endtime),
					NoteFactory.create(2,6,endtime),
					NoteFactory.create(3,8,endtime),
					NoteFactory.create(4,8,endtime),
					NoteFactory.create(5,9,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb7sus")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,9,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Eb7sus4")) {
			// Same notes as "Eb7sus"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,9,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,8,endtime),
				NoteFactory.create(5,7,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm6")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,6,endtime),
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,8,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,7,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,6,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm7-5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7(b5)")) {
			// Same notes as "Ebm7-5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,0,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,2,endtime),
				NoteFactory.create(5,2,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm7-9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,6,endtime),
				NoteFactory.create(5,5,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm7(b9)")) {
			// Same notes as "Ebm7-9"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
					NoteFactory.create(3,4,endtime),
					NoteFactory.create(4,6,endtime),
					NoteFactory.create(5,5,endtime),
					NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm+7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,7,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm(maj7)")) {
			// Same notes as "Ebm+7"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,6,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,7,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,6,endtime)
			};
		}

		else if (chordName.equals("Ebm9+7")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebm9(maj7)")) {
			// Same notes as "Ebm9+7"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,3,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		else if (chordName.equals("Ebm+5")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,2,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm(#5)")) {
			// Same notes as "Ebm+5"; the two spellings must stay identical.
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(1,2,endtime),
				NoteFactory.create(2,2,endtime),
				NoteFactory.create(3,4,endtime),
				NoteFactory.create(4,4,endtime),
				NoteFactory.create(5,4,endtime),
				NoteFactory.create(6,2,endtime)
			};
		}

		else if (chordName.equals("Ebm6add9")) {
			long endtime = mp.getEndTime();
			voicing = new Note[] {
				NoteFactory.create(2,1,endtime),
				NoteFactory.create(3,1,endtime),
				NoteFactory.create(4,3,endtime),
				NoteFactory.create(5,1,endtime),
				NoteFactory.create(6,1,endtime)
			};
		}

		// Null when no name matched, so callers must check before reading the array. A name added
		// to no branch above also ends here as null.
		return voicing;
	}


	// Returns the notes of the given F chord symbol, or null when the symbol is not known.
	public static Note[] fChordNotes (String chordSymbol) {
		// Stays null unless one branch matches, so callers must check for null before reading the
		// array.
		Note[] notes = null;
		// The player instance is fetched on every call, even when the symbol turns out to be
		// unknown and null is returned.
		MidiPlayer midiPlayer = MidiPlayer.getInstance();
		// Matching is exact and case-sensitive through String.equals, so "f" or "F " falls through
		// to null. A null symbol throws NullPointerException here, before any branch is tried.
		if (chordSymbol.equals("F")){
			// The end time is read once per call and shared by every note in the array, so all
			// notes of the chord start together. Because it is read at call time, the same symbol
			// gets a later start after more has been scheduled on the player.
			long startTime = midiPlayer.getEndTime();
			// Entries are listed in rising order of the first argument, from 1 to 6. The second
			// argument ranges from 0 to 4 across all symbols; 4 occurs only in "Fm7-5" and
			// "Fm7(b5)".
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F6")){
			long startTime = midiPlayer.getEndTime();
			// F6 has five entries and no entry whose first argument is 1, so index 0 holds the
			// entry for 2. Callers must not index by the first argument.
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F11")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F11+")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F9(#11)")){
			// Same notes as "F11+". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F13")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F13(#11)")){
			// Same notes as "F13". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fmaj7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("Fmaj9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("Fmaj11")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 1, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 0, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 0, startTime)
			};
		} else if (chordSymbol.equals("F7-5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		}  else if (chordSymbol.equals("F7(b5)")){
			// Same notes as "F7-5" above. If one spelling is changed, the other must be changed to
			// match.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 0, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(b9)")){
			// Same notes as "F7-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		}  else if (chordSymbol.equals("F7-10")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7(#10)")){
			// Same notes as "F7-10". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7+5")){
			long startTime = midiPlayer.getEndTime();
			// F7+5 has five entries that stop at first argument 5, with no entry for 6.
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(#5)")){
			// Same notes as "F7+5", including the five-entry length.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime)
			};
		} else if (chordSymbol.equals("F9+5")){
			long startTime = midiPlayer.getEndTime();
			// F9+5 skips first argument 2 and jumps from 1 to 3, so this gap sits in the middle of
			// the array rather than at either end.
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F9(#5)")){
			// Same notes as "F9+5", including the gap at first argument 2.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("F7+5-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F7(b9#5)")){
			// Same notes as "F7+5-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("F6add9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
					NoteFactory.create(1, 1, startTime),
					NoteFactory.create(2, 0, startTime),
					NoteFactory.create(3, 0, startTime),
					NoteFactory.create(4, 0, startTime),
					NoteFactory.create(5, 1, startTime),
					NoteFactory.create(6, 1, startTime)
				};
		} else if (chordSymbol.equals("Fdim")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F+5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Faug")){
			// Same notes as "F+5". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(2, 0, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 2, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fsus")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fsus4")){
			// Same notes as "Fsus". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7sus")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("F7sus4")){
			// Same notes as "F7sus". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 3, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm6")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm7-5")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 4, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7(b5)")){
			// Same notes as "Fm7-5". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 2, startTime),
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 4, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm7-9")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("Fm7(b9)")){
			// Same notes as "Fm7-9". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 1, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 2, startTime)
			};
		} else if (chordSymbol.equals("Fm+7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm(maj7)")){
			// Same notes as "Fm+7". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm9+7")){
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm9(maj7)")){
			// Same notes as "Fm9+7". Keep the two spellings in step.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(1, 1, startTime),
				NoteFactory.create(2, 3, startTime),
				NoteFactory.create(3, 2, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 1, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		} else if (chordSymbol.equals("Fm+5")){
			long startTime = midiPlayer.getEndTime();
			// Fm+5 has only four entries, for first arguments 3 to 6.
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm(#5)")){
			// Same notes as "Fm+5", including the four-entry length.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 2, startTime),
				NoteFactory.create(6, 1, startTime)
			};
		} else if (chordSymbol.equals("Fm6add9")){
			// Fm6add9 also has four entries, for first arguments 3 to 6.
			long startTime = midiPlayer.getEndTime();
			notes = new Note[] {
				NoteFactory.create(3, 3, startTime),
				NoteFactory.create(4, 1, startTime),
				NoteFactory.create(5, 3, startTime),
				NoteFactory.create(6, 3, startTime)
			};
		}	
		
		// Each matching call builds a new array, so callers may change it without affecting later
		// results. The length is not fixed at six: it is 4, 5 or 6 depending on the symbol.
		return notes;
		
	}


    /**
     * 和弦调式指法6弦，例：F#
     * @param chord 和弦名称
     * @return 各弦的音符，未知和弦返回 null
     */
    public static Note[] fSharpChordNotes(String chord) {
		// The player singleton is fetched on every call, even when the name turns out to be
		// unknown and null is returned. Its end time is read only after a name has matched.
		MidiPlayer instance = MidiPlayer.getInstance();
		
		// This stays null unless a branch matches. The branches form one else-if chain, so at most
		// one assignment happens and the first equal name wins.
		Note[] notes = null;
		
		// Names are compared with exact, case-sensitive equals. So "f#", "F# " or "Gb" match
		// nothing and give null. A null name throws NullPointerException here, before any branch
		// is tried. Every accepted name has the root F#, and nothing is parsed out of the string;
		// a new chord only works once its exact spelling has its own branch.
		if (chord.equals("F#")) {
			// The end time is read once per branch and handed to every note, so all strings of one
			// chord get the same start time. Reading it inside each createNote call would let the
			// notes of a single chord carry different times if the player's end time moved
			// meanwhile.
			long time = instance.getEndTime();
			// The first value runs over the strings in ascending order, 1 to 6, and the second is
			// the fret for that string. Six entries means every string sounds, so notes[i] is
			// string i + 1 only in these full six-string voicings.
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#6")) {
			// Only strings 3 to 6 are listed. Strings 1 and 2 have no entry at all, rather than a
			// muted one, so the array has length 4. Callers must not index it by string number:
			// here notes[0] is string 3, not string 1.
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 3, 4, time),
				NoteFactory.createNote( 4, 3, time),
				NoteFactory.createNote( 5, 4, time),
				NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#11")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#11+")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#9(#11)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#13")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#13(#11)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#maj7")) {
			// Four strings only, 3 to 6, like F#6. String 6 is at fret 1, so notes[3] is string 6.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 1, time),
			};
		} else if (chord.equals("F#maj9")) {
			// F#maj9 reaches fret 6 on three strings, higher than any other voicing in this
			// method, where the frets otherwise stay between 0 and 5.
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 1, 6, time),
				NoteFactory.createNote( 2, 4, time),
				NoteFactory.createNote( 3, 4, time),
				NoteFactory.createNote( 4, 6, time),
				NoteFactory.createNote( 5, 6, time),
				NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#maj11")) {
			long time = instance.getEndTime();
			notes = new Note[] {
				NoteFactory.createNote( 1, 2, time),
				NoteFactory.createNote( 2, 2, time),
				NoteFactory.createNote( 3, 3, time),
				NoteFactory.createNote( 4, 4, time),
				NoteFactory.createNote( 5, 2, time),
				NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#7-5")) {
			// Fret 0 on string 6 is kept as a real entry, unlike strings that are left out. Many
			// names from here on come in pairs that build identical arrays: 7-5 and 7(b5), 7-9 and
			// 7(b9), 7+5 and 7(#5), +5 and aug, sus and sus4, m+7 and m(maj7), and others. Above,
			// F#11+ matches F#9(#11) and F#13 matches F#13(#11). When one spelling's fingering
			// changes, its twin must change too, or the two names will return different notes.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(b5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 1, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7(b9)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7-10")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(#10)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7+5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 0, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#7(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 0, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 0, time),
			};
		} else if (chord.equals("F#9+5")) {
			// Five entries: string 2 is skipped, so the array has length 5 and notes[1] is string
			// 3, not string 2. F#9(#5) below uses the same layout.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#9(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#7+5-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#7(b9#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#6add9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 1, time),
					NoteFactory.createNote( 3, 1, time),
					NoteFactory.createNote( 4, 1, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#dim")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#+5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#aug")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 3, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#sus")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#sus4")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7sus")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#7sus4")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 4, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m6")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m7-5")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 5, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7(b5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 3, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 5, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m7-9")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#m7(b9)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 2, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 3, time),
			};
		} else if (chord.equals("F#m+7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m(maj7)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m9+7")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m9(maj7)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 1, 2, time),
					NoteFactory.createNote( 2, 4, time),
					NoteFactory.createNote( 3, 3, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 2, time),
					NoteFactory.createNote( 6, 4, time),
			};
		} else if (chord.equals("F#m+5")) {
			// Five entries starting at string 2, with fret 0 on that string. String 1 has no
			// entry, so notes[0] is string 2 here. F#m(#5) repeats this array exactly.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m(#5)")) {
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 3, time),
					NoteFactory.createNote( 6, 2, time),
			};
		} else if (chord.equals("F#m6add9")) {
			// Same shape as F#m+5: string 1 is absent and string 2 is at fret 0. Strings 5 and 6
			// are both at fret 4 here instead of 3 and 2.
			long time = instance.getEndTime();
			notes = new Note[] {
					NoteFactory.createNote( 2, 0, time),
					NoteFactory.createNote( 3, 4, time),
					NoteFactory.createNote( 4, 2, time),
					NoteFactory.createNote( 5, 4, time),
					NoteFactory.createNote( 6, 4, time),
			};
		}
		
		// The result is null for any name not matched above, so callers must check it before
		// iterating. A matched name always gives a new array of 4 to 6 notes, built fresh on each
		// call.
		return notes;
	}


    // Notes of the named G chord voicing, all at the player's end time; null for an unknown name.
    static public Note[] gChordNotes(String chord)
    {
    	// Stays null only when no branch below matches. Callers must check for null before
    	// iterating, and must not assume a non-null result has six entries.
    	Note[] note = null;
        // The shared player is fetched before the name is checked, so even an unknown name touches
        // it.
        MidiPlayer player  = MidiPlayer.getInstance();
        
        // Matching is exact and case-sensitive through String.equals, so "g", "G " or "Gmajor"
        // fall through to null. A null chord throws NullPointerException here, before any branch
        // is tried.
        if(chord.equals("G"))
            {
                // The end time is read once per lookup, so every note in the array carries the
                // same time value. A later call can stamp a different time if the player's end
                // time has moved in between.
                long t = player.getEndTime();
                // Entries run in ascending order of the first argument, one per value from 1 to 6.
                // The second argument is what distinguishes one voicing from another.
                note = new Note[] { 
                        NoteFactory.create(1, 3, t ),
                        NoteFactory.create(2, 2, t ),
                        NoteFactory.create(3, 0, t ),
                        NoteFactory.create(4, 0, t ),
                        NoteFactory.create(5, 0, t ),
                        NoteFactory.create(6, 3, t )
                        };
        }    
        
        else if(chord.equals("G6"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 0, t )
                    };
        }
        
        else if(chord.equals("G7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 1, t )
                    };
        }
        
        else if(chord.equals("G9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                    };
        }
        
        else if(chord.equals("G11"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                    };
        }
        
        else if(chord.equals("G11+"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G9(#11)"))
        {
            long t = player.getEndTime();
            // Same entries as "G11+". The two spellings are kept as separate copies, so an edit to
            // one must be repeated in the other or the names will disagree.
            note = new Note[] { 
                   NoteFactory.create(1, 3, t ),
                   NoteFactory.create(2, 2, t ),
                   NoteFactory.create(3, 3, t ),
                   NoteFactory.create(4, 2, t ),
                   NoteFactory.create(5, 2, t ),
                   NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G13"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 2, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G13(#11)"))
        {
            long t = player.getEndTime();
            // Same entries as "G13". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 2, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 2, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gmaj7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 2, t )
                   };
        }
        
        else if(chord.equals("Gmaj9"))
        {
            long t = player.getEndTime();
            // Only five entries, with none for first argument 2. A caller indexing by position
            // cannot treat index i as first argument i+1.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gmaj11"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 3, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G7-5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 6.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 2, t )
                   };
        }
        
        else if(chord.equals("G7(b5)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-5", including the missing first argument 6. Keep both copies in
            // step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 2, t )
                   };
        }
        
        else if(chord.equals("G7-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 4, t )
                   };
        }
        
        else if(chord.equals("G7(b9)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 4, t )
                    };
        }
        
        else if(chord.equals("G7-10"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G7(#10)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7-10". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7+5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 2.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G7(#5)"))
        {
            long t = player.getEndTime();
            // Same five entries as "G7+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G9+5"))
        {
            long t = player.getEndTime();
            // Five entries, with none for first argument 2. This matches "G7+5" except the last
            // entry, which is 5 instead of 3.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G9(#5)"))
        {
            long t = player.getEndTime();
            // Same five entries as "G9+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 4, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("G7+5-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("G7(b9#5)"))
        {
            long t = player.getEndTime();
            // Same entries as "G7+5-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("G6add9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 0, t ),
                    NoteFactory.create(4, 2, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 0, t )
                   };
        }
        
        else if(chord.equals("Gdim"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("G+5"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gaug"))
        {
            long t = player.getEndTime();
            // Same entries as "G+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 2, t ),
                    NoteFactory.create(3, 1, t ),
                    NoteFactory.create(4, 0, t ),
                    NoteFactory.create(5, 0, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gsus"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gsus4"))
        {
            long t = player.getEndTime();
            // Same entries as "Gsus". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7sus"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("G7sus4"))
        {
            long t = player.getEndTime();
            // Same entries as "G7sus". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 5, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                    };
        }
        
        else if(chord.equals("Gm"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm6"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm7-5"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 6, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7(b5)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm7-5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 4, t ),
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 6, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm7-9"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 1, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("Gm7(b9)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm7-9". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 1, t ),
                    NoteFactory.create(3, 3, t ),
                    NoteFactory.create(4, 1, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 1, t )
                   };
        }
        
        else if(chord.equals("Gm+7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm(maj7)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm+7". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm9+7"))
        {
            long t = player.getEndTime();
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm9(maj7)"))
        {
            long t = player.getEndTime();
            // Same entries as "Gm9+7". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(1, 3, t ),
                    NoteFactory.create(2, 5, t ),
                    NoteFactory.create(3, 4, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 3, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        else if(chord.equals("Gm+5"))
        {
            long t = player.getEndTime();
            // Only four entries, covering first arguments 3 to 6. Index 0 here holds first
            // argument 3, not 1.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm(#5)"))
        {
            long t = player.getEndTime();
            // Same four entries as "Gm+5". Keep both copies in step.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 4, t ),
                    NoteFactory.create(6, 3, t )
                   };
        }
        
        else if(chord.equals("Gm6add9"))
        {
            long t = player.getEndTime();
            // Four entries for first arguments 3 to 6. This differs from "Gm+5" only in the second
            // arguments for 5 and 6.
            note = new Note[] { 
                    NoteFactory.create(3, 5, t ),
                    NoteFactory.create(4, 3, t ),
                    NoteFactory.create(5, 5, t ),
                    NoteFactory.create(6, 5, t )
                   };
        }
        
        // The result is either null or one freshly built array whose length is 4, 5 or 6 depending
        // on the branch that matched.
        return note;
    }


    // Returns null when the chord name is not one of the G# voicings below.
    public static Note[] gSharpChordNotes(String chord)
    {
        // The player is fetched before the name is checked, so getInstance runs even when the name
        // matches no branch and null is returned.
        final MidiPlayer midi = MidiPlayer.getInstance();

        // This stays null unless one branch below assigns it. All the names are distinct, so at
        // most one branch can match, and reordering the branches never changes the result.
        Note[] notes = null;

        // Matching uses String.equals, which is case-sensitive and does no trimming, so "g#" or
        // "G# " falls through to null. A null chord throws NullPointerException here, before any
        // branch is tried.
        if(chord.equals("G#"))
        {
            // The end time is read only inside the matched branch and only once per call. Every
            // note in the array gets that same value. Two calls for the same name at different
            // moments can therefore carry different times.
            long time = midi.getEndTime();
            // Within each voicing the first argument to createNote rises through 1..6 and never
            // repeats. Shorter voicings leave values out: G#6 uses only 3 through 6, and G#9+5
            // skips 2.
            notes = new Note[]{                                        
            NoteFactory.createNote(1,4,time),
            NoteFactory.createNote(2,6,time),
            NoteFactory.createNote(3,6,time),
            NoteFactory.createNote(4,5,time),
            NoteFactory.createNote(5,4,time),
            NoteFactory.createNote(6,4,time)};
        }
        else if(chord.equals("G#6"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7"))
        {
            // G#7 and G#9 are equal except in the entry whose first argument is 6, where G#7
            // passes 4 and G#9 passes 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        else if(chord.equals("G#11"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#11+
        else if(chord.equals("G#11+"))
        {
            // This array matches G#9(#11) note for note. Editing one branch leaves the other
            // unchanged, so both must be edited to keep the two names returning the same notes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#9(#11)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#13
        else if(chord.equals("G#13"))
        {
            // G#13 and G#13(#11) build identical arrays. They also differ from G#11+ only in the
            // entry with first argument 3, which is 3 here and 4 there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#13(#11)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 3, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#maj7"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#maj9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
            };
        }
        else if(chord.equals("G#maj11"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 4, time),
                NoteFactory.createNote(3, 5, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#7-5
        else if(chord.equals("G#7-5"))
        {
            // Four entries starting at first argument 3, the same as G#7(b5). Second arguments go
            // down to 0 here, so the table's range runs from 0 upward.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 0, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(b5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 0, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7-9"))
        {
            // This matches G#7(b9) and differs from G#7 only in the last entry, 5 instead of 4.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 5, time)
            };
        }
        else if(chord.equals("G#7(b9)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 5, time)
            };
        }
        // G#7-10
        else if(chord.equals("G#7-10"))
        {
            // Identical to G#7(#10). Both names need the same edit if either changes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7(#10)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#7+5
        else if(chord.equals("G#7+5"))
        {
            // Identical to G#7(#5). The entry with first argument 1 passes 0.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        // G#9+5
        else if(chord.equals("G#9+5"))
        {
            // Five entries with first argument 2 absent, the same as G#9(#5).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        else if(chord.equals("G#9(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 5, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#7+5-9
        else if(chord.equals("G#7+5-9"))
        {
            // Identical to G#7(b9#5).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#7(b9#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 5, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#6add9"))
        {
            // Differs from G#13 only in the entries with first arguments 5 and 6, which pass 4
            // here instead of 3 and 4.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 3, time),
                NoteFactory.createNote(3, 3, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#dim"))
        {
            // One entry away from G#m7-5: the entry with first argument 5 is 6 here and 7 there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#+5
        else if(chord.equals("G#+5"))
        {
            // Identical to G#aug. The second arguments descend 2, 1, 1, 0 across first arguments 3
            // to 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#aug"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 1, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#sus"))
        {
            // Identical to G#sus4, so either name gives the same notes.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }   
        else if(chord.equals("G#sus4"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7sus"))
        {
            // Identical to G#7sus4. This differs from G#sus only in the entry with first argument
            // 3, which is 4 here instead of 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#7sus4"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 6, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m
        else if(chord.equals("G#m"))
        {
            // Differs from G#m6 only in the entry with first argument 5, which is 4 here and 6
            // there.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m6
        else if(chord.equals("G#m6"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m7
        else if(chord.equals("G#m7"))
        {
            // Differs from G#m9 only in the last entry, 4 instead of 6.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m9
        else if(chord.equals("G#m9"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 6, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 6, time)
            };
        }
        // G#m7-5
        else if(chord.equals("G#m7-5"))
        {
            // Identical to G#m7(b5). The entry with first argument 5 passes 7, the largest second
            // argument anywhere in this table.
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 7, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        else if(chord.equals("G#m7(b5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 5, time),
                NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 7, time),
                NoteFactory.createNote(6, 4, time)
            };
        }
        // G#m7-9
        else if(chord.equals("G#m7-9"))
        {
            // Identical to G#m7(b9).
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        else if(chord.equals("G#m7(b9)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{
                NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 4, time),
                NoteFactory.createNote(4, 2, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 2, time)
            };
        }
        // G#m+7
        else if(chord.equals("G#m+7"))
        {
            // Five entries with first argument 6 absent, matching G#m(maj7).
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 1, time),
                NoteFactory.createNote(4, 0, time),
                NoteFactory.createNote(5, 0, time)
            };
        }
        // G#m(maj7)
        else if(chord.equals("G#m(maj7)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 4, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 1, time),
                NoteFactory.createNote(4, 0, time),
                NoteFactory.createNote(5, 0, time)
            };
        }
        // G#m9+7
        else if(chord.equals("G#m9+7"))
        {
            // Four entries starting at first argument 3, matching G#m9(maj7).
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
            };
        }
        // G#m9(maj7)
        else if(chord.equals("G#m9(maj7)"))
        {
           long time = midi.getEndTime();
           notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 3, time),
                NoteFactory.createNote(5, 4, time),
                NoteFactory.createNote(6, 3, time)
           };
        }
        // G#m+5
        else if(chord.equals("G#m+5"))
        {
            // Identical to G#m(#5). Three of its six entries pass 0.
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 0, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        else if(chord.equals("G#m(#5)"))
        {
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(1, 0, time),
                NoteFactory.createNote(2, 2, time),
                NoteFactory.createNote(3, 2, time),
                NoteFactory.createNote(4, 1, time),
                NoteFactory.createNote(5, 0, time),
                NoteFactory.createNote(6, 0, time)
            };
        }
        // G#m6add9
        else if(chord.equals("G#m6add9"))
        {
            // Four entries starting at first argument 3. No other name in the table builds this
            // array.
            long time = midi.getEndTime();
            notes = new Note[]{NoteFactory.createNote(3, 6, time),
                NoteFactory.createNote(4, 4, time),
                NoteFactory.createNote(5, 6, time),
                NoteFactory.createNote(6, 6, time)
            };
        }

        // Null for every name not matched above, so callers must check the result before reading
        // its length or iterating.
        return notes;

    }


	/** Returns the guitar voicing of a Gb chord name as one 'Note' per played string
	 *  (string number, fret, end time of the player), or null for an unknown name.
	 *  
	 * 	@param chordType - the chord name
	 */
	public static Note[] gFlatChordNotes(final String chordType) {
		// The player is looked up even for an unknown name, but its end time is only read once a
		// name has matched.
		final MidiPlayer PLAYER = MidiPlayer.getInstance();
		Note[] chord = null;

		// Names must match exactly and case-sensitively, so "gb" or "Gb " returns null. A null
		// chordType throws NullPointerException here, before any branch runs.
		if (chordType.equals("Gb")) {
			// The end time is read once per chord, so every string in the returned voicing shares
			// the same value. Each later branch repeats this for the same reason.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb6")) {
			// Only strings 3 to 6 are listed here. The returned array holds one entry per played
			// string, so its length may be 4, 5 or 6. Callers must not assume six entries or index
			// by string number.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb11")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb11+")) {
			// "Gb11+" and "Gb9(#11)" are spelled differently but have identical frets. Keep them
			// equal when editing either one.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb9(#11)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb13")) {
			// "Gb13" and "Gb13(#11)" have identical frets. Change both together.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gb13(#11)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		else if (chordType.equals("Gbmaj7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 1, endTime)
		    };
		}
		else if (chordType.equals("Gbmaj9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 6, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 6, endTime),
				NoteFactory.fromFret(5, 6, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbmaj11")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 2, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
	
		else if (chordType.equals("Gb7-5")) {
			// "Gb7-5" and "Gb7(b5)" are the same four-string voicing. The 0 on string 6 is passed
			// to fromFret unchanged.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		else if (chordType.equals("Gb7(b5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 1, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		
		else if (chordType.equals("Gb7-9")) {
			// "Gb7-9" and "Gb7(b9)" are identical. In the same way, "Gb7-10" and "Gb7(#10)",
			// "Gb7+5" and "Gb7(#5)", "Gb9+5" and "Gb9(#5)", and "Gb7+5-9" and "Gb7(b9#5)" each
			// pair up.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gb7(b9)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gb7-10")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 0, endTime)
			};
		}
		
		else if (chordType.equals("Gb7(#10)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 0, endTime)
			};
		}
		
		else if (chordType.equals("Gb7+5")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 0, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		else if (chordType.equals("Gb7(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 0, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 0, endTime),
			};
		}
		
		else if (chordType.equals("Gb9+5")) {
			// String 2 is left out, so this voicing has five notes.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 4, endTime),
			};
		}
		
		else if (chordType.equals("Gb9(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 4, endTime),
			};
		}
		
		else if (chordType.equals("Gb7+5-9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 3, endTime),
			};
		}
		
		else if (chordType.equals("Gb7(b9#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 3, endTime),
			};
		}
		 
		else if (chordType.equals("Gb6add9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 1, endTime),
				NoteFactory.fromFret(3, 1, endTime),
				NoteFactory.fromFret(4, 1, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		
		else if (chordType.equals("Gbdim")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gb+5")) {
			// "Gb+5" and "Gbaug" share this voicing, as do "Gbsus" and "Gbsus4", and "Gb7sus" and
			// "Gb7sus4".
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		else if (chordType.equals("Gbaug")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 3, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime),
			};
		}
		else if (chordType.equals("Gbsus")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbsus4")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}

		else if (chordType.equals("Gb7sus")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gb7sus4")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 4, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}

		//chordGbm
		
		else if (chordType.equals("Gbm")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm6")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}		
		else if (chordType.equals("Gbm7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}	
		else if (chordType.equals("Gbm9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbm7-5")) {
			// "Gbm7-5" and "Gbm7(b5)" are identical. So are "Gbm7-9" and "Gbm7(b9)", "Gbm+7" and
			// "Gbm(maj7)", "Gbm9+7" and "Gbm9(maj7)", and "Gbm+5" and "Gbm(#5)".
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 5, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gbm7(b5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 3, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 5, endTime),
				NoteFactory.fromFret(6, 2, endTime) 
			};
		}
		else if (chordType.equals("Gbm7-9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		else if (chordType.equals("Gbm7(b9)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 2, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 3, endTime)
			};
		}
		
		else if (chordType.equals("Gbm+7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm(maj7)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		
		else if (chordType.equals("Gbm9+7")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		else if (chordType.equals("Gbm9(maj7)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(1, 2, endTime),
				NoteFactory.fromFret(2, 4, endTime),
				NoteFactory.fromFret(3, 3, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 2, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		else if (chordType.equals("Gbm+5")) {
			// Five strings starting at string 2 with fret 0. String 1 is not in the array.
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		else if (chordType.equals("Gbm(#5)")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 3, endTime),
				NoteFactory.fromFret(6, 2, endTime)
			};
		}
		
		else if (chordType.equals("Gbm6add9")) {
			final long endTime = PLAYER.getEndTime();
			chord = new Note[] {
				NoteFactory.fromFret(2, 0, endTime),
				NoteFactory.fromFret(3, 4, endTime),
				NoteFactory.fromFret(4, 2, endTime),
				NoteFactory.fromFret(5, 4, endTime),
				NoteFactory.fromFret(6, 4, endTime)
			};
		}
		
		// Stays null when no name matched. Callers must check for null before using the array.
		return chord;
	}
	
	/** Tells that the feature is missing in the community version and offers to open
	 *  the purchase site; opening it ends the program.
	 */
    public static void showPurchaseDialog() {
    	// The order of this array fixes the return value of showOptionDialog: 0 is the purchase
    	// button and 1 is "Continue".
    	String[] options = {"Go to purchase site", "Continue"};
        // Each array element is shown as its own line, so the trailing "" adds an empty line under
        // the text.
        String[] message = { 
			"This feature is not available in the community version.", 
			"To purchase the full version click the \"Go to purchase site\" button.", "" 
		};
        // With a custom options array, the button labels and their count come from options, not
        // from YES_NO_OPTION. The last argument is null, so no button is preselected as the
        // default.
        int res = JOptionPane.showOptionDialog(
			null,
			message,
			null,
			JOptionPane.YES_NO_OPTION,
			JOptionPane.INFORMATION_MESSAGE,
			null,
			options,
			null);
		
		// Closing the dialog without pressing a button returns JOptionPane.CLOSED_OPTION (-1).
		// That matches neither branch, so nothing happens, just as with "Continue".
		if (res == 1)
			return;
		else if (res == 0) { // showURLfromSystem
			final String urlStr = unescapeEquals("http://www.store.example");
			try {
				Desktop.getDesktop().browse(URI.create(urlStr));
				// The program exits only after browse returned without throwing. If an IOException
				// occurs, the trace is printed and the program keeps running.
				System.exit(0); 
			}
			catch (IOException exc) {
				exc.printStackTrace();
			}
		}
    }
	
    /**
     * Limits a MIDI data value to 0..127, for example 130 becomes 127 and -5 becomes 0. It is used
     * for notes, velocities, controllers, programs and values alike.
     */
    private static int clampNote(int note) {
        return Math.max(Math.min(note, 127), 0);
    }

    /**
     * Limits a channel to the 16 MIDI channels 0..15, for example 16 becomes 15 and -1 becomes 0.
     */
    private static int clampChannel(int channel) {
        return Math.max(Math.min(channel, 15), 0);
    }

    public static MidiMessage noteOn(int channel, int note, int velocity) {
        // 144 is the MIDI Note On status (0x90). Velocity is clamped to 0..127 with the note
        // helper.
        return MidiMessage.shortMessage(MidiMessage.NOTE_ON, clampChannel(channel), clampNote(note), clampNote(velocity));
    }

    public static MidiMessage noteOff(int channel, int note, int velocity) {
        // 128 is the MIDI Note Off status (0x80).
        return MidiMessage.shortMessage(MidiMessage.NOTE_OFF, clampChannel(channel), clampNote(note), clampNote(velocity));
    }

    public static MidiMessage controlChange(int channel, int controller, int value) {
        // 176 is the MIDI Control Change status (0xB0). Both controller number and value are
        // limited to 0..127.
        return MidiMessage.shortMessage(MidiMessage.CONTROL_CHANGE, clampChannel(channel), clampNote(controller), clampNote(value));
    }

    public static MidiMessage programChange(int channel, int program) {
        int channel2 = clampChannel(channel);
        int program2 = clampNote(program);
        // 192 is the MIDI Program Change status (0xC0). The data bytes are then set directly
        // instead of through shortMessage.
        MidiMessage message = new MidiMessage(MidiMessage.TYPE_SHORT, MidiMessage.PROGRAM_CHANGE);
        // The char constant widens to int 0xFFC0. The byte cast keeps only the low 8 bits, so
        // channel 3 gives status 0xC3 and program 130 gives data byte 127. The "& 15" keeps the
        // channel in the low 4 bits.
        message.setData(new byte[]{(byte)('\uffc0' | (channel2 & 15)), (byte)program2});
        return message;
    }

    public static MidiMessage pitchBend(int channel, int value) {
        // 224 is the MIDI Pitch Bend status (0xE0). The third argument is always 0, and value is
        // limited to 0..127 by clampNote.
        return MidiMessage.shortMessage(MidiMessage.PITCH_BEND, clampChannel(channel), 0, clampNote(value));
    }	

}
