/*
 * Stand-in for a sound device (stubs/, not part of the program): a SourceDataLine that takes audio at
 * real-time pace and discards it, so that the writer (the JDK's synthesizer) runs as on a sound card.
 */
package com.lornetra.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.SourceDataLine;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NullSourceDataLine implements SourceDataLine {

	private static final AudioFormat DEFAULT_FORMAT = new AudioFormat(44100f, 16, 2, true, false);

	private final DataLine.Info info;
	private final List<LineListener> listeners = new CopyOnWriteArrayList<LineListener>();
	private AudioFormat format = DEFAULT_FORMAT;
	private int bufferSize;
	private volatile boolean open;
	private volatile boolean running;
	private long framesWritten;
	private long startNanos;
	private long startFrames;

	NullSourceDataLine(DataLine.Info info) {
		this.info = info;
	}

	public void open(AudioFormat format, int bufferSize) {
		this.format = format;
		int frameSize = Math.max(1, format.getFrameSize());
		this.bufferSize = bufferSize > 0 ? bufferSize - bufferSize % frameSize : (int) (format.getFrameRate() / 2) * frameSize;
		open = true;
		notify(LineEvent.Type.OPEN);
	}

	public void open(AudioFormat format) {
		open(format, -1);
	}

	public void open() {
		open(format);
	}

	/** Discards the bytes, blocking while more than one buffer is ahead of real time. */
	public int write(byte[] b, int off, int len) {
		int frameSize = Math.max(1, format.getFrameSize());
		// A length that is not whole frames is cut down to whole frames here, where
		// SourceDataLine.write throws IllegalArgumentException.
		len -= len % frameSize;
		synchronized (this) {
			// Writing starts a stopped line by itself; a real SourceDataLine does not start on
			// write, and once its buffer is full the write blocks.
			if (!running) {
				start();
			}
			framesWritten += len / frameSize;
		}
		long ahead = aheadNanos();
		long bufferNanos = (long) (bufferSize / frameSize * 1e9 / format.getFrameRate());
		while (open && ahead > bufferNanos) {
			try {
				Thread.sleep(Math.max(1, (ahead - bufferNanos) / 1000000));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				break;
			}
			ahead = aheadNanos();
		}
		return len;
	}

	private synchronized long aheadNanos() {
		long playedNanos = System.nanoTime() - startNanos;
		long writtenNanos = (long) ((framesWritten - startFrames) * 1e9 / format.getFrameRate());
		return writtenNanos - playedNanos;
	}

	public synchronized long getLongFramePosition() {
		if (!running) {
			return framesWritten;
		}
		long played = startFrames + (long) ((System.nanoTime() - startNanos) * format.getFrameRate() / 1e9);
		return Math.min(played, framesWritten);
	}

	public int getFramePosition() {
		return (int) getLongFramePosition();
	}

	public long getMicrosecondPosition() {
		return (long) (getLongFramePosition() * 1e6 / format.getFrameRate());
	}

	public void drain() {
		while (open && running && aheadNanos() > 0) {
			try {
				Thread.sleep(1);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				return;
			}
		}
	}

	public synchronized void flush() {
		framesWritten = getLongFramePosition();
		startFrames = framesWritten;
		startNanos = System.nanoTime();
	}

	public synchronized void start() {
		if (!running) {
			startNanos = System.nanoTime();
			startFrames = framesWritten;
			running = true;
			notify(LineEvent.Type.START);
		}
	}

	public synchronized void stop() {
		if (running) {
			framesWritten = getLongFramePosition();
			running = false;
			notify(LineEvent.Type.STOP);
		}
	}

	public boolean isRunning() {
		return running;
	}

	public boolean isActive() {
		return running;
	}

	public AudioFormat getFormat() {
		return format;
	}

	public int getBufferSize() {
		return bufferSize;
	}

	public int available() {
		long ahead = Math.max(0, aheadNanos());
		long queued = (long) (ahead * format.getFrameRate() / 1e9) * Math.max(1, format.getFrameSize());
		return (int) Math.max(0, bufferSize - queued);
	}

	public float getLevel() {
		return AudioSystem.NOT_SPECIFIED;
	}

	public Line.Info getLineInfo() {
		return info;
	}

	public void close() {
		stop();
		open = false;
		notify(LineEvent.Type.CLOSE);
	}

	public boolean isOpen() {
		return open;
	}

	public Control[] getControls() {
		return new Control[0];
	}

	public boolean isControlSupported(Control.Type control) {
		return false;
	}

	public Control getControl(Control.Type control) {
		throw new IllegalArgumentException("No controls");
	}

	public void addLineListener(LineListener listener) {
		listeners.add(listener);
	}

	public void removeLineListener(LineListener listener) {
		listeners.remove(listener);
	}

	private void notify(LineEvent.Type type) {
		LineEvent event = new LineEvent(this, type, getLongFramePosition());
		for (LineListener l : listeners) {
			l.update(event);
		}
	}
}
