/*
 * Draws a guitar or bass tuner picture with one play button per string, and holds in static state
 * the MIDI note each button plays. One shared panel is created lazily and reused by every tuner
 * dialog, so its mode and notes carry over between openings. setStringNotes fills the note table
 * and setBassMode swaps the picture and rebuilds the buttons. Each button's listener reads the
 * table by index and stores its player here so stopTuner can stop it.
 */
package com.lornetra.ui.tuner;

import com.lornetra.common.MidiPlayer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.MouseInputListener;

/**
 * TunerPanel is a simple JPanel. It displays the guitar or bass tuner image
 * with a play button for each string.
 */
public final class TunerPanel extends JPanel implements ComponentListener,
        MouseInputListener
{

    // data members for this class.
    private Image image;
    private Graphics2D g2d;
    private ClassLoader cLoader;
    private String rPath;
    /**
     * Last mouse click, drawn as a red marker; it is null until the first click.
     */
    private Point clickPoint;
	private static TunerPanel instance;
	/**
	 * The note each play button sounds, indexed by the button's action command; it starts as the
	 * same six numbers as TabTemplate's default.
	 */
	static int[] stringMidiNotes = {40, 45, 50, 55, 59, 64};
	/**
	 * Most recent note player; NoteButtonListener sets it and stopTuner stops it.
	 */
	MidiPlayer tunerEngine;

	/** Returns the shared TunerPanel, creating it on first use */
	public static TunerPanel getInstance() {
		if (instance == null) {
			instance = new TunerPanel();
		}
		return instance;
	}
	
    /** Constructs a TunerPanel with the default image */
    private TunerPanel(){
        super();
        this.cLoader = this.getClass().getClassLoader();
        this.rPath = "com/lornetra/ui/images/";

        // With a null layout, the play buttons are placed only by the fixed setBounds values in
        // createStringButtons.
        this.setLayout(null);
        this.addComponentListener(this);
        this.addMouseListener(this);
        
        this.createStringButtons(false);
        Toolkit tk = Toolkit.getDefaultToolkit();
        image = tk.getImage(this.cLoader.getResource(rPath+"guitar-tuner.jpg"));
    }

    /*
     * Clears the canvas, draws the tuner image and marks the last clicked point
     */
    @Override
    public final void paintComponent( Graphics g ){
        g2d = ( Graphics2D )g;
        
        // clear the canvas
        g2d.clearRect( 0, 0, this.getWidth(), this.getHeight() );
        // draw the image onto the screen
        g2d.drawImage( image, 0, 0,this.getWidth(), this.getHeight(), this );
        
        if (clickPoint != null){
            g.setColor(Color.RED);
            g.fillRect(clickPoint.x - 3, clickPoint.y - 3, 7, 7);
        }
    }
    
    /** Sets the StringButton's notes and tuning */
	public static void setStringNotes(int[] notes, boolean bassMode) {
		// Bass mode subtracts 12, one octave, from each note and writes into the existing table in
		// place, so the table must be at least as long as notes. Example: guitar notes
		// {40,45,50,55,59,64} become {28,33,38,43,47,52}, and the four bass buttons play the first
		// four, 28 to 43.
		if (bassMode) {
			for (int i=0; i<notes.length; ++i) {
				stringMidiNotes[i] = notes[i]-12; // Move down one Octave for Bass Guitar
			}
		} else {
			// Guitar mode keeps the caller's array itself rather than a copy.
			stringMidiNotes  = notes;
		}
	}
	
	public final void stopTuner() {
		// Stops only when a player exists, has a sequencer, and that sequencer is still running;
		// otherwise the call does nothing.
		if (tunerEngine != null && tunerEngine.getSequencer() != null) {
			if (tunerEngine.getSequencer().isRunning()) {
				tunerEngine.stop();
			}
		}
	}
	
    /** Switches between the bass and guitar image and buttons, then refreshes the screen */
    public final void setBassMode( boolean bass ){
        String img = "";
        if (bass) {
            img = "bass_tuner.jpg";
            // Bass gets four buttons and the bass picture; guitar gets six buttons and the guitar
            // picture.
            this.createStringButtons(true);
        } else {
            img = "guitar-tuner.jpg";
            this.createStringButtons(false);
        }
        Toolkit tk = Toolkit.getDefaultToolkit();
        // load the image and refresh the screen; paintComponent draws it
        image = tk.getImage(this.cLoader.getResource(rPath+img));
        // Toolkit loads the image lazily; passing this as the observer in drawImage repaints again
        // as pixels arrive.
        this.repaint();
    }


    /* Component Listener Methods*/

    @Override
    public final void componentHidden( ComponentEvent cevt ){
        // The component listener methods only print the event to standard output.
        System.out.println("componentHidden event from " +
                cevt.getComponent().getClass().getName() );
    }
    
    @Override
    public final void componentMoved( ComponentEvent cevt ){
        Component c = cevt.getComponent();
        System.out.println("componentMoved event from " +
                c.getClass().getName() + "; new location: " +
                c.getLocation().x + ", " + c.getLocation().y );
    }
    
    @Override
    public final void componentResized( ComponentEvent cevt ){
        Component c = cevt.getComponent();
        System.out.println("componentResized event from " +
                c.getClass().getName() + "; new size: " +
                c.getSize().width + ", " + c.getSize().height );
    }

    //Create the play buttons, one per string
    private void createStringButtons(boolean bass) {
    	// Button rows sit at fixed y positions on the picture: six rows 33 pixels apart starting
    	// at 70 for guitar, and four rows starting at 70 for bass.
    	int[] yCoord;
    	if (!bass) {
	    	yCoord = new int[6];
	    	yCoord[0] = 70;
	    	yCoord[1] = 103;
	    	yCoord[2] = 136;
	    	yCoord[3] = 169;
	    	yCoord[4] = 202;
	    	yCoord[5] = 235;
    	}  else {
	    	yCoord = new int[4];
	    	yCoord[0] = 70;
	    	yCoord[1] = 110;
	    	yCoord[2] = 145;
	    	yCoord[3] = 180;    		
    	}    		
    	
    	Component[] comps = this.getComponents();
    	for (int i=0; i<comps.length; i++) {
    		Component comp = comps[i];
    		// Removes buttons left by an earlier call, found by their tuner_ name prefix, so
    		// switching modes does not stack old buttons under new ones.
    		if (comp.getName().indexOf("tuner_") >= 0) {
    			this.remove(comp);
    		}
    	}
    	
    	// Button i gets action command "i", which NoteButtonListener uses as the index into
    	// stringMidiNotes; every button sits at x 250 and is 25 pixels square.
    	for (int i=0; i<yCoord.length; ++i) {
            JButton playbtn = new JButton();
            playbtn.setName("tuner_" + i);
            playbtn.setIcon(new ImageIcon(cLoader.getResource(rPath+"new_play.jpg")));
            playbtn.setActionCommand(String.valueOf(i));
            playbtn.addActionListener(new NoteButtonListener(this));
            playbtn.setBounds(250, yCoord[i], 25, 25);
            playbtn.enable();
            playbtn.setVisible(true);
            this.add(playbtn);
    	}
    }
    
    @Override
    public final void componentShown( ComponentEvent cevt ){
        System.out.println("componentShown event from " +
                cevt.getComponent().getClass().getName() );
    }

    /* Mouse Listener Methods*/
    
    @Override
    public final void mouseClicked( MouseEvent mevt ){
    	// Records the click point, reusing one Point after the first click, and repaints to move
    	// the red marker.
    	int x = mevt.getX();  int y = mevt.getY();
        if (clickPoint == null) {
        	clickPoint = new Point(x, y);
        } else {
        	clickPoint.x = x;
        	clickPoint.y = y;
        }
        repaint();
        System.out.println("X = " + x + " Y = " + y);
    }
    
    @Override
    public final void mouseEntered( MouseEvent mevt ){
    }
    
    @Override
    public final void mouseExited( MouseEvent mevt ){
    }
    
    @Override
    public final void mousePressed( MouseEvent mevt ){
    }
    
    @Override
    public final void mouseReleased( MouseEvent mevt ){
    }
    
    /* Mouse Motion Listener Methods*/
    
    @Override
    public final void mouseDragged( MouseEvent mevt ){
    }
    
    @Override
    public final void mouseMoved( MouseEvent mevt ){
    }    
    
}
