/*
 * Passes each block of recorded 16-bit samples to a native routine, together with the gain, buffer
 * size, channel count and sample rate from the RecordingConfig held since construction.
 */
package com.elrefen.trec.fx.pitch;

import unnamed.AudioProcessor;
import unnamed.RecordingConfig;

public class PitchFilter implements AudioProcessor {
    static {
        // Runs when the class is initialised, so the native apply method is bound before any
        // process call.
        System.loadLibrary("trec");
    }

    private final RecordingConfig settings;
    public PitchFilter() {
        this(new RecordingConfig());
    }

    public PitchFilter(RecordingConfig settings) {
        this.settings = settings;
    }

    @Override
    public final short[] process(short[] data, int bytesRead) {
        return apply(data, bytesRead, settings.gain, settings.bufferSize, settings.channelCount, settings.sampleRate);
    }

    @Override
    public final int getSampleRate() {
        // Returns the configured buffer size times 4, not a stored rate; a buffer size of 1024
        // gives 4096.
        return settings.bufferSize * 4;
    }

    private native short[] apply(short[] data, int bytesRead, float gain, int audioSamples, int channelCount, float sampleRate);
}
