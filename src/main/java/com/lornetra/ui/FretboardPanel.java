/*
 * Draws an instrument image scaled to the whole panel: guitar, bass, dulcimer or keyboard, for
 * either hand, normal or rotated. Over the image it places one small note button per string at
 * each fret of the current layout, using absolute positions. Callers show, fade, highlight and
 * hide notes by string and fret, which map to a child index in the order layoutButtons adds
 * buttons. Every shown position is also logged in a 24-slot ring so clearNotes can hide it later.
 * Changing hand, instrument or rotation clears notes, rebuilds every button and rescales them
 * against the first size the panel had.
 */
package com.lornetra.ui;

import com.pelrivik.ui.instrument.InstrumentLayout;
import com.pelrivik.ui.instrument.InstrumentPanel;
import com.lornetra.common.NoteFactory;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.RenderingHints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.event.MouseInputListener;

/**
 * The panel is its own listener: action events come from red-note clicks, component events from
 * resizes, and the mouse methods record click points for the red marker.
 */
public final class FretboardPanel extends JPanel
implements
ActionListener,
ComponentListener,
MouseInputListener
{
	/**
	 * Baseline size for scaling. It stays -1 or 0 until a resize supplies a positive size, and
	 * rescaleButtons does not move buttons while either value is not positive.
	 */
	private int referenceWidth = -1;
	private int referenceHeight = -1;
	/**
	 * Latest panel size, written by componentResized just before each rescale.
	 */
	private int panelWidth;
	private int panelHeight;
	/**
	 * Set by the constructor to the most recently built panel; getInstance returns null until one
	 * exists.
	 */
	private static FretboardPanel instance;
	/**
	 * Ring of the last 24 shown positions, with string and fret kept in matching slots; -1 marks a
	 * slot that has never been written.
	 */
	private int[] shownStrings = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

	private int[] shownFrets = { -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
			-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1 };

	/**
	 * Next ring slot to write. It wraps to 0 once it passes 23, so the 25th note overwrites slot
	 * 0.
	 */
	private int noteCount = 0;
	private InstrumentPanel instrumentModel;
	private ClassLoader classLoader = getClass().getClassLoader();
	private String imagePath = "com/lornetra/ui/images/";
	private Toolkit toolkit  = Toolkit.getDefaultToolkit();
	private Image
	imageRHGuitar,
	imageRotatedRHGuitar,
	imageLHGuitar,
	imageRotatedLHGuitar,
	imageRHBass,
	imageRotatedRHBass,
	imageLHBass,
	imageRotatedLHBass,
	imageRHDulcimer,
	imageRotatedRHDulcimer,
	imageLHDulcimer,
	imageRotatedLHDulcimer,
	imageKeyboard,
	imageRotatedKeyboard;
  
	/**
	 * Maps a string number to the red-note button shown on it. showNote uses it to hide the
	 * previous red note on that string, and clearNotes uses it to find every red note.
	 */
	private Hashtable noteButtons = new Hashtable();
	/**
	 * Last clicked point, drawn by paintComponent as a red marker; it stays null until the first
	 * click.
	 */
	private Point cursorPoint = null;
  
	/**
	 * Y coordinates of six clicks, printed by mouseClicked together with the last x.
	 */
	private int[] clickCoords = { -1, -1, -1, -1, -1, -1 };
	private int lastClickX;
	private int clickCount = 0;

	public FretboardPanel() {
		setLayout( null );
		addComponentListener( this );
    
		// The model has to exist before layoutButtons runs, because layoutButtons reads its
		// layout.
		instrumentModel = new InstrumentPanel();      

		// Create fretboard buttons
		layoutButtons();            

		// load fretboard images
		imageRHGuitar  = toolkit.getImage( classLoader.getResource( imagePath + "RHGuitarImage2.jpg" ));
		imageRotatedRHGuitar  = toolkit.getImage( classLoader.getResource( imagePath + "RotatedRHGuitarImage2.jpg" ));
		imageLHGuitar =	toolkit.getImage( classLoader.getResource( imagePath + "LHGuitarImage2.jpg" ) );		    	
		imageRotatedLHGuitar =	toolkit.getImage( classLoader.getResource( imagePath + "RotatedLHGuitarImage2.jpg" ) );
  	
		imageRHBass  = toolkit.getImage( classLoader.getResource( imagePath + "RHBassImage.jpg" ));
		imageRotatedRHBass  = toolkit.getImage( classLoader.getResource( imagePath + "RotatedRHBassImage.jpg" ));
		imageLHBass =	toolkit.getImage( classLoader.getResource( imagePath + "LHBassImage.jpg" ) );		    	
		imageRotatedLHBass =	toolkit.getImage( classLoader.getResource( imagePath + "RotatedLHBassImage.jpg" ) );

		imageRHDulcimer  = toolkit.getImage( classLoader.getResource( imagePath + "RHDulcimerImage.jpg" ));
		imageRotatedRHDulcimer  = toolkit.getImage( classLoader.getResource( imagePath + "RotatedRHDulcimerImage.jpg" ));
		imageLHDulcimer =	toolkit.getImage( classLoader.getResource( imagePath + "LHDulcimerImage.jpg" ) );		    	
		imageRotatedLHDulcimer =	toolkit.getImage( classLoader.getResource( imagePath + "RotatedLHDulcimerImage.jpg" ) );

		imageKeyboard  = toolkit.getImage( classLoader.getResource( imagePath + "KeyboardImage.jpg" ));
		imageRotatedKeyboard  = toolkit.getImage( classLoader.getResource( imagePath + "RotatedKeyboardImage.jpg" ));
        
		instance = this;	    
	}
  
	static public FretboardPanel getInstance() {
		return instance;
	}
  
	/**
	 * Flips the model's image orientation, then rebuilds. clearNotes has to run before removeAll,
	 * because it hides notes by child index while the old buttons are still children.
	 * rescaleButtons has to follow layoutButtons, because new buttons start at their unscaled base
	 * positions.
	 */
	public final void reset() {		
		instrumentModel.rotateImage();
				
		clearNotes();
		removeAll();
		layoutButtons();
		rescaleButtons();
		
		repaint();		
	}
  
	/**
	 * Passes the hand code to the model ("LH" or "RH" from the handedness action) and rebuilds in
	 * the same order as reset.
	 */
	public final void setInstrument( String hand ) {
		instrumentModel.setHand( hand );		
		
		clearNotes();
		removeAll();
		layoutButtons();
		rescaleButtons();
		
		repaint();
	}
  
	/**
	 * Returns false when the model rejects the instrument; notes are cleared in that case but the
	 * old buttons stay. On success the buttons are rebuilt for the new layout.
	 */
	public final boolean trySetInstrument( String instrument ) {
		boolean success = true;
		success = instrumentModel.setInstrument( instrument );
    
		if ( !success ) {	
			 clearNotes();
		    return false;
		}
    
		clearNotes();
		removeAll();
		layoutButtons();
		rescaleButtons();
		
		repaint();
    
		return true;
	}

	/**
	 * Picks the preloaded image whose file name matches the model's image name; a name that
	 * matches none leaves fretImage null. The image is stretched to the full panel width and
	 * height, the same ratios rescaleButtons applies to the buttons.
	 */
	public final void paintComponent( Graphics g ) {
		String instrumentImage = null;	
			
		g.clearRect( 0, 0, this.getWidth(), this.getHeight() );

		Image   fretImage = null;
		
		instrumentImage = instrumentModel.getImageName();

		if ( instrumentImage.equals( "RHGuitarImage2.jpg" ) ) {
			fretImage = imageRHGuitar;
		} else if ( instrumentImage.equals( "RotatedRHGuitarImage2.jpg" )) {
			fretImage = imageRotatedRHGuitar;
		} else if ( instrumentImage.equals( "LHGuitarImage2.jpg" ) ) {
			fretImage = imageLHGuitar;
		} else if ( instrumentImage.equals( "RotatedLHGuitarImage2.jpg" ) ) {
			fretImage = imageRotatedLHGuitar;
		} else if ( instrumentImage.equals( "RHBassImage.jpg" ) ) {  	
			fretImage = imageRHBass;
		} else if ( instrumentImage.equals( "RotatedRHBassImage.jpg" ) ) {  	
			fretImage = imageRotatedRHBass;
		} else if ( instrumentImage.equals( "LHBassImage.jpg" ) ) {  	
			fretImage = imageLHBass;
		} else if ( instrumentImage.equals( "RotatedLHBassImage.jpg" ) ) {  	
			fretImage = imageRotatedLHBass;
		} else if ( instrumentImage.equals( "RHDulcimerImage.jpg" ) ) {
			fretImage = imageRHDulcimer;
		} else if ( instrumentImage.equals( "RotatedRHDulcimerImage.jpg" ) ) {
			fretImage = imageRotatedRHDulcimer;
		} else if ( instrumentImage.equals( "LHDulcimerImage.jpg" ) ) {
			fretImage = imageLHDulcimer;
		} else if ( instrumentImage.equals( "RotatedLHDulcimerImage.jpg" ) ) {
			fretImage = imageRotatedLHDulcimer;
		} else if ( instrumentImage.equals( "KeyboardImage.jpg" ) ) {
			fretImage = imageKeyboard;
		} else if ( instrumentImage.equals( "RotatedKeyboardImage.jpg" ) ) {
			fretImage = imageRotatedKeyboard;
		}

		// Render the image
		((Graphics2D ) g ).setRenderingHint( RenderingHints.KEY_RENDERING, 
				RenderingHints.VALUE_RENDER_QUALITY ); 	
		 
		g.drawImage( fretImage, 0, 0, this.getWidth(), this.getHeight(), this );

		// Debugging utility code that places a red box around the current mouse
		// click location.
		if ( cursorPoint != null ) {
			g.setColor( Color.RED );
			g.fillRect( cursorPoint.x - 3, cursorPoint.y - 3, 12, 15 );	
		}
	}
      
	/**
	 * Adds one button per column for each fret from the layout's x offset up to and including its
	 * size, one fret at a time. The child order is therefore fret-major: with 6 columns, the first
	 * fret fills indices 0 to 5 and the next fret 6 to 11. Each button is 11 by 14 pixels at the
	 * layout's unscaled position, and that position and size are recorded as its base for
	 * rescaling.
	 */
	private void layoutButtons() {
		InstrumentLayout instrumentLayout = null;
		MainFrame.getInstance();
		MainFrame.getInstance();
      
		if ( !this.instrumentModel.getInstrument().equals( "BASS" ) )
			this.instrumentModel.getInstrument();
      
		instrumentLayout = instrumentModel.getLayout();
		
		int x = instrumentLayout.getXOffset();            
		int fretCount = instrumentLayout.getSize();
		int stringCount = instrumentLayout.getColumns();
                        
		// layout note buttons for this instrument      			              	      	
		for ( int j = x; j <= fretCount; j++ ) {        	
			for ( int i = 0; i <= stringCount - 1; i++ ) {
				NoteButton button = new NoteButton();
        		
				// String numbers count from 1 while column indices count from 0.
				button.setStringNumber( i + 1 );				
				button.setFretNumber( j );  //fret
        		
				button.setBounds( instrumentLayout.getPosition( j ), 
					instrumentLayout.getFretPositions( j )[ i ], 11, 14 );
                                    
		    button.setBaseX( instrumentLayout.getPosition( j ) );
		    button.setBaseY( instrumentLayout.getFretPositions( j )[ i ] );
				button.recordBaseWidth();
				button.recordBaseHeight();
				this.add( button );
			}              
		}
	}
	
	//Rescale buttons relative to the first recorded panel size
	private void rescaleButtons() {
		InstrumentLayout instrumentLayout = null;
      
		instrumentLayout = instrumentModel.getLayout();
      
		// Until the panel has a size, a call only records the current panel size as the
		// reference, and no buttons move.
		if ( ( referenceWidth <= 0 ) || ( referenceHeight <= 0 ) ) {
			referenceWidth = panelWidth;
			referenceHeight = panelHeight;
            
			return;
		}      
      
		int componentCount = this.getComponentCount();
      
		for ( int i = 0; i < componentCount; i++ ) {           
			// The cast holds because the panel's children are the buttons added by layoutButtons,
			// and each rebuild removes the old ones first.
			NoteButton component = ( NoteButton ) this.getComponent( i );
			                                      
			// Each base value is scaled by current size over reference size. For example, base x
			// 100 with reference width 500 and panel width 1000 becomes 200, and a base width of
			// 11 becomes 22.
			component.setBounds( Math.round( ( component.getBaseX() ) * panelWidth / referenceWidth ),
					Math.round( ( component.getBaseY() ) * panelHeight / referenceHeight ),
					Math.round( component.getBaseWidth() * panelWidth / referenceWidth ),
					Math.round( component.getBaseHeight() * panelHeight / referenceHeight ) );
			
		}
	}

  //Display note on fretboard
	public final void showNote( int string, int fret ) {		
    	    
		// Instruments with fewer columns ignore higher string numbers: bass accepts strings 1 to
		// 4, dulcimer 1 to 3 and keyboard only 1. A higher number returns without any change.
		if ( this.instrumentModel.getInstrument().equals( "BASS" ) ) {
			if ( string > 4 ) {
				return;
			}
		}  
    
		if ( this.instrumentModel.getInstrument().equals( "DULCIMER" ) ) {
			if ( string > 3 ) {
				return;
			}
		}
    
		if ( this.instrumentModel.getInstrument().equals( "KEYBOARD" ) ) {
			if ( string > 1 ) {
				return;
			}
		}			
                    
		NoteButton button = null;
		// A string keeps at most one red note, so the red button already stored for this string is
		// hidden first. On the keyboard this step is skipped and earlier red notes stay visible.
		button = (NoteButton) noteButtons.get( new Integer( string ) );
    	
		if ( (button != null) && (!this.instrumentModel.getInstrument().equals( "KEYBOARD" ))){
		    hideNote( button.getStringNumber(), button.getFretNumber() ); 
		}
    
		// string counts from 1 and fret is the fret row. For example, string 3, row 2 on six
		// columns is index 2 + 12 = 14.
		button = ( NoteButton ) getComponent( string - 1 + ( ( instrumentModel.
		getLayout() ).getColumns() * fret ) );
    
	    button.setIcon( new ImageIcon( NoteImages.RED_NOTE ) );	
		button.setVisible( true );    

		// The listener is attached only once per button, so showing the same position again does
		// not make one click open several dialogs.
		if ( button.getActionListeners().length == 0 ) {
      		button.addActionListener( this );
		    button.setActionCommand( "Red_Note_Button" );
		}
            
		// Replaces any earlier entry for this string.
		noteButtons.put( new Integer( string ), button );
            
		// Ring wrap: with 24 slots, a noteCount of 24 resets to 0 before the write.
		if ( noteCount > ( shownStrings.length - 1 ) ){
		    noteCount = 0;
	    }
      
		shownStrings[ noteCount ] = string;
		shownFrets[ noteCount ] = fret;
		noteCount = noteCount + 1;
	}

	/**
	 * Uses the same string limits and index formula as showNote, but with the faded icon and no
	 * red-note tracking. Other notes on the string stay visible, no click listener is added and
	 * noteButtons is not touched; the position is still logged in the ring.
	 */
	public final void showFadedNote( int string, int fret ) {		    
	if ( instrumentModel.getInstrument().equals( "BASS" ) ) {
		if ( string > 4 ) {
			return;
		}
	}
	
	if ( instrumentModel.getInstrument().equals( "DULCIMER" ) ) {
		if ( string > 3 ) {
			return;
		}
	}
	
	if ( instrumentModel.getInstrument().equals( "KEYBOARD" ) ) {
		if ( string > 1 ) {
			return;
		}
	}
	
	NoteButton button = ( NoteButton ) getComponent( string - 1 + ( ( instrumentModel.
	getLayout() ).getColumns() * fret ) );
				
	button.setIcon( new ImageIcon( NoteImages.FADED_NOTE ) );				
	button.setVisible( true );    				    
	
	if ( noteCount > ( shownStrings.length - 1 ) ) {
		noteCount = 0;
	}
	
	shownStrings[ noteCount ] = string;
	shownFrets[ noteCount ] = fret;
	noteCount++;
}
	
	//Display highlighted note on fretboard
	public final void showHighlightedNote( int string, int fret, int degree) {		    
    	    
		// Like showFadedNote, it neither hides other notes on the string nor records a red note,
		// but it does log the position in the ring.
		if ( instrumentModel.getInstrument().equals( "BASS" ) ) {
			if ( string > 4 ) {
				return;
			}
		}  
      
		if ( instrumentModel.getInstrument().equals( "DULCIMER" ) ) {
			if ( string > 3 ) {
				return;
			}
		}
      
		if ( instrumentModel.getInstrument().equals( "KEYBOARD" ) ) {
			if ( string > 1 ) {
				return;
			}
		}			
      
		NoteButton button = ( NoteButton ) getComponent( string - 1 + ( ( instrumentModel.
		getLayout() ).getColumns() * fret ) );
						
		// degree picks the icon: 1 for root, 5 for fifth. Any other value keeps the button's
		// current icon.
		if ( degree == 1 ) {
			button.setIcon( new ImageIcon( NoteImages.ROOT_NOTE ) );
		} else if ( degree == 5 ) {
			button.setIcon( new ImageIcon( NoteImages.FIFTH_NOTE ) );		
		}
      
		button.setVisible( true );    

		if ( noteCount > ( shownStrings.length - 1 ) ) {
			noteCount = 0;
		}
            
		shownStrings[ noteCount ] = string;
		shownFrets[ noteCount ] = fret;
		noteCount = noteCount + 1;
	}

	//Hide note on fretboard
	public final void hideNote(int string, int fret ) {      
		// Uses the same string limits and index formula as showNote. An index at or beyond the
		// child count is skipped instead of throwing.
		if ( this.instrumentModel.getInstrument().equals( "BASS" ) ) {
			if ( string > 4 ) {
				return;
			}
		}  
    
		if ( this.instrumentModel.getInstrument().equals( "DULCIMER" ) ) {
			if ( string > 3 ) {
				return;
			}
		}
    
		if ( this.instrumentModel.getInstrument().equals( "KEYBOARD" ) ) {
			if ( string > 1 ) {
				return;
			}
		}			
          		
		// For example, string 1 at fret 3 on 4 columns gives 1 + 12 - 1 = 13.
		int index = string + ( ( this.instrumentModel.getLayout() ).getColumns() * fret ) - 1;      
    
		if ((this.getComponents() != null) && 
				(this.getComponents().length > index)){
			
			this.getComponent( index ).setVisible( false );		
		}
    
		// The string's red note entry is dropped when it is this note, even when the index was
		// skipped.
		NoteButton red = (NoteButton) noteButtons.get( new Integer( string ) );
		if ( ( red != null ) && ( red.getFretNumber() == fret ) )
			noteButtons.remove( new Integer( string ) );
	}

	//Hide all notes
	public final void clearNotes() {
		// Hides every position still held in the ring, then every stored red note, then starts a
		// new empty red-note map. Ring slots keep their values after clearing.
		int string = 0;
		int fret = 0;

		for (int i = 0; i < shownStrings.length; i++) {
			string = shownStrings[ i ];
			fret = shownFrets[ i ];
			
			// Both halves of a slot must be set; -1 means the slot was never written.
			if ( (shownStrings[ i ] != -1) && (shownFrets[ i ] != -1) ){
				hideNote( string, fret );
			}
		}        

		Enumeration buttons = noteButtons.elements();

		while(buttons.hasMoreElements()) {
			NoteButton button = null;
			button = (NoteButton) buttons.nextElement();
			if (button != null) {
				hideNote( button.getStringNumber(), button.getFretNumber() );
			}
		}

		// Any entries the hides did not remove are dropped here.
		noteButtons = new Hashtable();

		repaint();
	}

	/**
	 * The layout's column count, which is the number of strings on the current instrument.
	 */
	public final int getStringCount() {
	int stringCount = 0;
	
	stringCount = ( instrumentModel.getLayout() ).getColumns();
	
	return stringCount;
}

	public final void componentHidden( ComponentEvent e ) {
	}

	public final void componentMoved( ComponentEvent e ) {
	}

	/**
	 * Records the new size and rescales. The first call with a positive size becomes the
	 * reference, so at that size the buttons keep their layout positions.
	 */
	public final void componentResized( ComponentEvent e ) {
		Component component = e.getComponent();
	
		panelWidth = ( component.getSize() ).width; 
		panelHeight = ( component.getSize() ).height;
	
		rescaleButtons();
	}

	public final void componentShown( ComponentEvent e ) {
	}

	//Debugging utility code
	public final void mouseClicked( MouseEvent e ) {
		// Once six clicks are stored, the next click prints them as lastX,{y1,y2,y3,y4,y5,y6}, and
		// restarts the count. The x printed is the sixth click's x, and the current click becomes
		// the first of the next group.
		if ( clickCount > 5 ) {
			System.out.print( lastClickX + "," + "{" );
			for ( int i = 0; i < 6; i++ ) {
				if ( i == 5 ) {
					System.out.print( clickCoords[ i ] );
				} else {
					System.out.print( clickCoords[ i ] + "," );	
				}
			}
			System.out.println( "}" + "," );
			clickCount = 0;
		}
    
		final int x = e.getX();
		final int y = e.getY();

		if ( cursorPoint == null ) {
			cursorPoint = new Point( x, y );
		} else {
			cursorPoint.x = x;
			cursorPoint.y = y;
		}

		repaint();
		lastClickX = x;
		// clickCount is at most 5 when used as the index here, because the check above resets it
		// once it passes 5.
		clickCoords[ clickCount++ ] = y;
	}

	public final void mouseEntered( MouseEvent e ) {
	}

	public final void mouseExited( MouseEvent e ) {
	}

	public final void mousePressed( MouseEvent e ) {
	}

	public final void mouseReleased( MouseEvent e ) {
	}

	public final void mouseDragged( MouseEvent e ) {
	}

	public final void mouseMoved( MouseEvent e ) {
	}

	/**
	 * Handles clicks on red notes, the only buttons given this listener and this action command.
	 * The dialog numbers strings in reverse: with 6 strings, button string 1 is shown as string 6.
	 * The note name comes from NoteFactory, given string, fret and the bass flag.
	 */
	public final void actionPerformed( ActionEvent e ) {
		int stringCount = ( instrumentModel.getLayout() ).getColumns();
		boolean isBass = false;
          
		if ( instrumentModel.getInstrument().equals( "BASS" ) ) {  	
			isBass = true;
		}		
    
		if ( e.getActionCommand().equals( "Red_Note_Button" ) ) {
			NoteButton button = ( NoteButton ) e.getSource();			
			String musicNote = NoteFactory.formatNote( button.getStringNumber(), button.getFretNumber(), isBass);      
			                                                                                                      
			JOptionPane.showMessageDialog( MainFrame.getInstance(), 
				"String #: " + ( stringCount - button.getStringNumber() + 1 ) + 
				"  Fret #: " + button.getFretNumber() + " Note Key: " + musicNote );			                                    			
		}          
	}

	/**
	 * Returns the model's image name, not its instrument code.
	 */
	public final String getInstrumentName() {
		String instrument = null;
		
		instrument = instrumentModel.getImageName();
		
	    return instrument;
	}
}
