/*
 * Checked exception that carries only a caller-supplied message.
 */
package com.pelrivik.core.exceptions;

/**
 * midi exception
 *
 */
public final class MidiException extends Exception
{
	public MidiException(String message)
	{
		super(message);
	}
}
