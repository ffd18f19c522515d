/*
 * Body of a ThreadedTask's worker thread: it runs compute and then sync, clears the held thread
 * even on failure, and posts the completion to the event thread only on success.
 */
package com.lornetra.ui.widgets;

import javax.swing.SwingUtilities;

final class TaskRunnable implements Runnable
{
    private ThreadedTask task;
    private final Runnable completion;

    TaskRunnable(ThreadedTask task, Runnable completion)
    {
        this.task = task;
        this.completion = completion;
    }

    public final void run()
    {
        try
        {
            this.task.compute();
            this.task.sync();
        }
        finally
        {
            this.task.holder.clearThread();
        }

        SwingUtilities.invokeLater(this.completion);
    }
}
