package com.lornetra.ui.widgets;

/**
 * Runs a Task's compute on a ThreadedTask worker thread.
 */
final class ComputeTask extends ThreadedTask
{
    private Task task;

    ComputeTask(Task task)
    {
        super();
        this.task = task;
    }

    /**
     * Resets the task's state and runs its work.
     */
    public final Object compute()
    {
        // Reset the data before we begin.
        this.task.progress = 0;
        this.task.finished = false;
        this.task.cancelRequested = false;

        // Runs on the worker thread, and TaskRunnable ignores the returned value.
        return this.task.compute();
    }
}
