/*
 * Builds the single application window and decides whether the program runs at all. The
 * constructor checks the soundbank, sets the Metal look and feel, checks the screen size, sizes
 * the window with a Mac adjustment and runs the registration check. Only when registration
 * initializes does it add the menu bar, fretboard, toolbar and bottom control stack, then show the
 * window. getInstance creates the frame on its first call, and other classes reach the frame
 * through it.
 */
package com.lornetra.ui;

import com.pelrivik.chord.ChordVoicings;
import com.pelrivik.ui.loop.LoopHighlighterManager;
import com.lornetra.common.AppConfig;
import com.lornetra.ui.midi.MidiPlayer;
import com.lornetra.ui.registration.LicenseDialog;
import com.lornetra.ui.registration.RegistrationManager;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

public final class MainFrame extends JFrame {    
    private Font defaultFont = new Font( null, Font.PLAIN, 12 );      	    
    private ClassLoader classLoader = this.getClass().getClassLoader();          
    /**
     * Assigned at the start of the constructor, so getInstance calls made while the constructor is
     * still running return this frame instead of building another.
     */
    private static MainFrame instance = null;
    
    private double preferredWidth    = 1024.0;
    private double preferredHeight   = 700.0;
    
    private double minimumWidth      = 950.0; 
    private double minimumHeight     = 600.0; 

    /**
     * getAspectRatio returns 0.65 / 0.40 = 1.625.
     */
    private double aspectNumerator   = 0.65;
    private double aspectDenominator = 0.40;
              
    private MainFrame() {
	instance = this;
                    	
	// If the soundbank is missing, the process exits with status 0 after the dialog closes.
	if ( ! MidiPlayer.getInstance().loadSoundbank() ) {			
		JOptionPane.showMessageDialog( MainFrame.getInstance(), 
			"Soundbank file not found.  Please contact customer support.", null, JOptionPane.ERROR_MESSAGE );
			
		System.exit( 0 );				
	}
	
	System.setProperty( "awt.useSystemAAFontSettings","lcd" );

	// A look-and-feel failure only prints its stack trace, and startup continues with the current
	// look.
	try {		
		UIManager.setLookAndFeel( "javax.swing.plaf.metal.MetalLookAndFeel" );
	} catch ( ClassNotFoundException e ) {		
	        e.printStackTrace();
	} catch ( InstantiationException e ) {		
	        e.printStackTrace();
	} catch ( IllegalAccessException e ) {		
	        e.printStackTrace();
	} catch ( UnsupportedLookAndFeelException e ) {
	        e.printStackTrace();
	}
    
	this.setIconImage(( new ImageIcon(
			classLoader.getResource( "com/lornetra/ui/images/logo.jpg" ) ) ).getImage() );    
    
	Toolkit toolkit = Toolkit.getDefaultToolkit();
	
	// A screen 800 pixels wide or less, or 600 pixels high or less, ends the process with status
	// 0.
	if ( ( toolkit.getScreenSize().width <= 800 ) ||
			toolkit.getScreenSize().height <= 600 ) {		
		JOptionPane.showMessageDialog( MainFrame.getInstance(), 
			"Screen resolution is too low.  Please set it to a higher resolution.", null, 
			JOptionPane.ERROR_MESSAGE );
					
		System.exit( 0 );				
	}
	
	//***************** Autocalibrate window settings ***************************
	//If OS is a Mac, account for the menubar disparity between it and a Windows OS
	double width = preferredWidth;
	double height = preferredHeight;
	
	// The check is case-sensitive and needs "mac" in the OS name from AppConfig. Width grows by
	// the configured offset. Height changes by the integer in system property "h", or by -18 when
	// that property is unset or empty, so the default height becomes 682. A non-numeric "h" throws
	// NumberFormatException from the constructor.
	if ( ( AppConfig.getOsName().indexOf( "mac" ) ) >= 0 ) {
		width = width + AppConfig.getMacWidthOffset();
					
		//Account for the menu-bar discrepancy
		height = height + ( ( System.getProperty( "h" ) != null ) && 
		( System.getProperty( "h" ).length() > 0 ) ? 
		Integer.parseInt( System.getProperty( "h" ) ) : -18 );
	}	
    
	//Set the default width and height
	this.setSize( new Dimension( ( int )width, ( int )height ) );
	// The window can be resized down to 950 by 600, but no smaller.
	this.setMinimumSize(new Dimension( ( int )minimumWidth, (int )minimumHeight ) );
	//****************************************************************************
			
	this.setLayout( new BorderLayout() );                        		
		
	System.out.println( toolkit.getScreenSize().getWidth() + " : " + 
		toolkit.getScreenSize().getHeight() );
		
    RegistrationManager registry = new RegistrationManager( this );
    
    //Initialize the registry; the trial check then picks the version to run.
    if ( registry.initialize() ) {
        if ( registry.isTrialVersion() ) {            	
        	MidiPlayer.getInstance().setVersion( "TRIAL_VERSION" );
        } else {
            // A full version still shows the license dialog when the chord voicings report no
            // license, then continues as purchased.
            if ( !ChordVoicings.isLicensed() ) {
            	new LicenseDialog( getInstance() );
            }
            
            //Run the app using full features
            MidiPlayer.getInstance().setVersion( "PURCHASED_VERSION" );
        }

        this.setDefaultCloseOperation( JFrame.EXIT_ON_CLOSE );                
		this.setJMenuBar( new MainMenuBar( this ) );
               
		this.setLayout( new BorderLayout() );                
		Container cpane = this.getContentPane();

		FretboardPanel fretboardPanel = new FretboardPanel();
        FaceplatePanel faceplatePanel = new FaceplatePanel( this );
              
		cpane.add( fretboardPanel, BorderLayout.CENTER );                     

		cpane.add( new MainToolBar(), BorderLayout.NORTH );               
		      	
		AudioControlPanel audioControlPanel = null;
		audioControlPanel = new AudioControlPanel();
		
		// A vertical toolbar stacks the app controller, the loop highlighter and the audio
		// controls below the fretboard.
		JToolBar southToolBar = new JToolBar();
		southToolBar.setOrientation(SwingConstants.VERTICAL);
        southToolBar.setBorderPainted( false );
        
		southToolBar.add( AppController.getInstance() );				
		southToolBar.add( LoopHighlighterManager.getInstance() );
		southToolBar.add( audioControlPanel );
		
		cpane.add(southToolBar, BorderLayout.SOUTH );

		// Centering uses the size set above, so it has to come after setSize; showing the frame is
		// the last step.
		this.setLocationRelativeTo( null );
		this.setResizable( true );
		this.setVisible(true);    
    }        
  }
  
  //Instantiate MainPanel object
  public static MainFrame getInstance() {
    if ( instance == null ) {
      instance = new MainFrame();
    }
    
    return instance;
  }

  public final double getAspectRatio() {
    return ( aspectNumerator/aspectDenominator );           
  }
  
  public final Font getDefaultFont() {
    return defaultFont;
  }
}
