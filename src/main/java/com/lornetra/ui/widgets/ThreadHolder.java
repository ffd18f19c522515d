/*
 * Guards the worker thread with synchronized access. Once TaskRunnable clears it, start does
 * nothing.
 */
package com.lornetra.ui.widgets;

final class ThreadHolder
{
    private Thread thread;

    ThreadHolder(Thread thread)
    {
        this.thread = thread;
    }

    final synchronized Thread getThread()
    {
        return this.thread;
    }

    final synchronized void clearThread()
    {
        this.thread = null;
    }
}
