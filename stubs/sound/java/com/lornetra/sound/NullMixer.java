/*
 * Stand-in for a sound device (stubs/, not part of the program): a mixer with one kind of line, a
 * SourceDataLine that discards what it is given. See NullMixerProvider.
 */
package com.lornetra.sound;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.SourceDataLine;

public class NullMixer implements Mixer {

	private static final Mixer.Info INFO = new Mixer.Info("Null Mixer", "lornetra", "Discards audio (no sound card)", "1.0") {
	};

	/** Any rate, channel count and frame size is accepted. */
	private static final int ANY = AudioSystem.NOT_SPECIFIED;

	private static final AudioFormat[] FORMATS = {
		new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, ANY, 16, ANY, ANY, ANY, false),
		new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, ANY, 16, ANY, ANY, ANY, true),
		new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, ANY, 8, ANY, ANY, ANY, false),
		new AudioFormat(AudioFormat.Encoding.PCM_UNSIGNED, ANY, 8, ANY, ANY, ANY, false) };

	private static final DataLine.Info LINE_INFO = new DataLine.Info(SourceDataLine.class, FORMATS, 32, -1);

	private boolean open;

	public Mixer.Info getMixerInfo() {
		return INFO;
	}

	public Line.Info[] getSourceLineInfo() {
		return new Line.Info[] { LINE_INFO };
	}

	public Line.Info[] getTargetLineInfo() {
		return new Line.Info[0];
	}

	public Line.Info[] getSourceLineInfo(Line.Info info) {
		return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0];
	}

	public Line.Info[] getTargetLineInfo(Line.Info info) {
		return new Line.Info[0];
	}

	public boolean isLineSupported(Line.Info info) {
		return LINE_INFO.matches(info) || info.matches(LINE_INFO) && SourceDataLine.class.isAssignableFrom(info.getLineClass());
	}

	public Line getLine(Line.Info info) throws LineUnavailableException {
		if (!isLineSupported(info)) {
			throw new IllegalArgumentException("Line not supported: " + info);
		}
		return new NullSourceDataLine(LINE_INFO);
	}

	public int getMaxLines(Line.Info info) {
		return isLineSupported(info) ? ANY : 0;
	}

	/**
	 * Lines handed out by getLine are not tracked, so this always gives an empty array, unlike a
	 * Mixer, which lists the source lines open on it.
	 */
	public Line[] getSourceLines() {
		return new Line[0];
	}

	public Line[] getTargetLines() {
		return new Line[0];
	}

	public void synchronize(Line[] lines, boolean maintainSync) {
		throw new IllegalArgumentException("Synchronization not supported");
	}

	public void unsynchronize(Line[] lines) {
		throw new IllegalArgumentException("Synchronization not supported");
	}

	public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) {
		return false;
	}

	public Line.Info getLineInfo() {
		return new Line.Info(Mixer.class);
	}

	public void open() {
		open = true;
	}

	public void close() {
		open = false;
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

	/**
	 * Listeners are dropped, so open and close send no OPEN or CLOSE events, as a Line would.
	 */
	public void addLineListener(LineListener listener) {
	}

	public void removeLineListener(LineListener listener) {
	}
}
