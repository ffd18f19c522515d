/*
 * Stand-in for a sound device (stubs/, not part of the program). This machine has no audio line, so
 * the JDK's synthesizer cannot open. This MixerProvider serves one mixer whose SourceDataLine takes
 * the audio at real-time pace and discards it. It is on the classpath of the tests and of the
 * README's run only, so a machine with a sound card keeps its own device.
 */
package com.lornetra.sound;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class NullMixerProvider extends MixerProvider {

	private static final NullMixer MIXER = new NullMixer();

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] { MIXER.getMixerInfo() };
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info == null || info.equals(MIXER.getMixerInfo())) {
			return MIXER;
		}
		throw new IllegalArgumentException("Unknown mixer: " + info);
	}
}
