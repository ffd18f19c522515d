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
            ThreadedTask myThreadedTask = this.task;
            ThreadedTask localTask = this.task;
            localTask.compute();
            myThreadedTask.sync();
        }
        finally
        {
            ThreadedTask myTask = this.task;
            // Runs even if compute throws, but the completion is posted only after a normal
            // return.
            myTask.holder.clearThread();
        }

        SwingUtilities.invokeLater(this.completion);
    }
}
