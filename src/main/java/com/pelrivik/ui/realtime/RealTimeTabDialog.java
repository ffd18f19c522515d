/*
 * Single non-modal Real-Time Tab window that holds a ScoreCursorPanel and takes its size from the
 * main frame. getInstance creates and shows the window on first use, and the close listener resets
 * the static instance so that a later call creates a new one.
 */
package com.pelrivik.ui.realtime;

import com.lornetra.ui.MainFrame;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowListener;

import javax.swing.JDialog;

public final class RealTimeTabDialog 
extends JDialog 
{
	/**
	 * Package-private so RealTimeTabCloseListener can clear it.
	 */
	static RealTimeTabDialog instance;
	ScoreCursorPanel tabPanel;
	private double widthRatio = 250.0 / 256.0;
	private double heightRatio = 0.285714;
	
	private RealTimeTabDialog() {
		super(MainFrame.getInstance());
		initLayout();
	}
	
	public static RealTimeTabDialog getInstance() {
		if (instance == null) {
			instance = new RealTimeTabDialog();			
		}
		return instance;
	}
	
	/**
	 * Returns null when no dialog exists and never creates one.
	 */
	public static RealTimeTabDialog getCurrentInstance() {
		return instance;
	}	
	
	public final ScoreCursorPanel getTabPanel() {
		return tabPanel;
	}
	
	private void initLayout() {
		this.setTitle("Real-Time Tab");
		this.setModal(false);
		this.setBackground( Color.WHITE );
		// For a 1024×700 main frame, width is 1024×250/256 = 1000 and height is
		// (int)(700×0.285714) = 199.
		int width = (int)(MainFrame.getInstance().getWidth()*widthRatio);
		int height = (int)(MainFrame.getInstance().getHeight()*heightRatio) ;
		this.setPreferredSize(new Dimension(width, height));
		this.setResizable(false);
		// Layout
		Container cp = this.getContentPane();
		// Tab Panel
		tabPanel = new ScoreCursorPanel();
		tabPanel.syncToPages();
		cp.add(tabPanel);
		this.pack();
		this.setLocationRelativeTo(null);
		this.setVisible(true);
		this.setAlwaysOnTop(false);
		this.addWindowListener(new RealTimeTabCloseListener(this));
	}
	
	/**
	 * Recomputes the size from the current main frame and installs a fresh tab panel in place of
	 * the old one, with one close listener.
	 */
	public final void rebuild() {
		this.getContentPane().removeAll();
		// The old close listener is removed because initLayout adds a new one, so only one
		// remains.
		for (WindowListener listener : this.getWindowListeners()) {
			if (listener instanceof RealTimeTabCloseListener) {
				this.removeWindowListener(listener);
			}
		}
		initLayout();
	}
}
