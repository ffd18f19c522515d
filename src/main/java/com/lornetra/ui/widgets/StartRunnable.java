/*
 * Runs on the event thread to start a ProgressDialog. It creates the monitor with a range from 0
 * to the task's max and shows a wait cursor on the parent. It then starts the task on a worker
 * thread through ComputeTask, and starts the timer only once the monitor exists.
 */
package com.lornetra.ui.widgets;

import java.awt.Cursor;

import javax.swing.ProgressMonitor;

final class StartRunnable implements Runnable
{
    private ProgressDialog dialog;

    StartRunnable(ProgressDialog progress)
    {
        this.dialog = progress;
    }

    public final void run()
    {
        this.dialog.monitor = new ProgressMonitor(this.dialog.parent,
                                                  "Loading ...", "", 0,
                                                  this.dialog.task.getMax());
        this.dialog.monitor.setProgress(0);
        // The monitor waits 1000 ms before deciding whether to pop up.
        this.dialog.monitor.setMillisToDecideToPopup(1000);
        this.dialog.parent.setCursor(Cursor.getPredefinedCursor(
                                         Cursor.WAIT_CURSOR));

        Task task = this.dialog.task;
        new ComputeTask(task).start();

        this.dialog.timer.start();
    }
}
