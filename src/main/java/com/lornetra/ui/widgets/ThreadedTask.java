package com.lornetra.ui.widgets;

/**
 * An abstract class which you subclass to perform
 * GUI-related work in a dedicated thread.
 */
public abstract class ThreadedTask
{
    ThreadHolder holder;

    final synchronized void sync()
    {
    }

    /**
     * Performs the work in the worker thread.
     */
    public abstract Object compute();

    /**
     * Prepares the thread that will call the <code>compute</code> method.
     */
    public ThreadedTask()
    {
        // The worker thread is created here but only started by start(). The completion runnable
        // is posted to the event thread after compute returns.
        final Runnable doFinished = new EmptyRunnable(this);

        TaskRunnable computeRunnable = new TaskRunnable(this, doFinished);

        Thread worker = new Thread(computeRunnable);

        this.holder = new ThreadHolder(worker);
    }

    /** Start the task */
    public final void start()
    {
        // The holder is cleared when compute ends, so calling start again after completion does
        // nothing.
        Thread worker = this.holder.getThread();

        if (worker != null)
            worker.start();
    }
}
