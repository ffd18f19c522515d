/*
 * On each timer tick, copies the task's progress into the monitor. When the user cancels or the
 * task reports finished, it closes the monitor, flags the task as cancelled, beeps, stops the
 * timer and resets the parent's cursor.
 */
package com.lornetra.ui.widgets;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProgressTickListener implements ActionListener
{
    private ProgressDialog dialog;

    ProgressTickListener(ProgressDialog progress)
    {
        this.dialog = progress;
    }

    public final void actionPerformed(ActionEvent event)
    {
        this.dialog.monitor.setProgress(this.dialog.task.getProgress());

        if (this.dialog.monitor.isCanceled() || this.dialog.task.isFinished())
        {
            this.dialog.monitor.close();
            this.dialog.task.cancel();
            Toolkit.getDefaultToolkit().beep();
            this.dialog.timer.stop();
            this.dialog.parent.setCursor(null);
            this.dialog.task.isFinished();
        }
    }
}
