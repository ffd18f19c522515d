package com.lornetra.ui.widgets;

/**
 * An abstract class which you subclass to perform
 * GUI-related work in a dedicated thread.
 */
public abstract class Task
{
    /**
     * Progress runs from 0 to max. ComputeTask resets progress, finished and cancelRequested
     * before each compute run.
     */
    protected int max = 1000;
    protected int progress = 0;
    protected boolean finished = false;
    protected boolean cancelRequested = false;


    public Task() {}

    /**
     * Performs the task's work.
     */
    protected abstract Object compute();

    /**
     * Returns the maximum progress value.
     */
    public final int getMax()
    {
        return this.max;
    }

    public final int getProgress()
    {
        return this.progress;
    }

    /**
     * Called to signal that we should cancel this task.
     * Subclasses can look at the boolean cancelRequested in their loops.
     */
    public final void cancel()
    {
        // Only sets a flag. Work stops only if the subclass's compute checks cancelRequested.
        this.cancelRequested = true;
    }

    public final boolean isFinished()
    {
        return this.finished;
    }
}
