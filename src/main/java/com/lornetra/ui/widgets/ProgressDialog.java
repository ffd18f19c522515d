/*
 * Shows a ProgressMonitor for a Task. The constructor builds a one-second Timer that drives
 * ProgressTickListener and queues StartRunnable on the event thread. The package-private fields
 * are shared with both helpers.
 */
package com.lornetra.ui.widgets;

import java.awt.Component;

import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public final class ProgressDialog
{

    Task task;
    Component parent;
    ProgressMonitor monitor;
    Timer timer;


    public ProgressDialog(Component parent, Task task)
    {
        this.parent = parent;
        this.task = task;

        this.timer = new Timer(1000, new ProgressTickListener(this));

        Runnable startRunnable = new StartRunnable(this);
        SwingUtilities.invokeLater(startRunnable);
    }
}
