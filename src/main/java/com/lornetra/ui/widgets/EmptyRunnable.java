/*
 * A Runnable that does nothing; ThreadedTask passes it to TaskRunnable as the completion step.
 */
package com.lornetra.ui.widgets;

final class EmptyRunnable implements Runnable
{
    private ThreadedTask task;

    EmptyRunnable(ThreadedTask task)
    {
        this.task = task;
    }

    public final void run()
    {
    }
}
