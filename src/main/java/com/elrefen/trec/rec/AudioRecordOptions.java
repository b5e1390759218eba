/*
 * Holds the capture settings read by AudioRecordFactory, defaulting to 16-bit mono PCM from the
 * microphone at 8000 Hz.
 */
package com.elrefen.trec.rec;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class AudioRecordOptions {
    int audioSource = MediaRecorder.AudioSource.MIC;
    public SampleRate sampleRate = SampleRate._8000;
    public int sampleRateHz = 16000;
    int channelConfig = AudioFormat.CHANNEL_IN_MONO;
    int audioFormat = AudioFormat.ENCODING_PCM_16BIT;

    public final int getMinBufferSize() {
        // Uses the enum rate, the same value the factory passes to AudioRecord.
        return AudioRecord.getMinBufferSize(sampleRate.getValue(), channelConfig, audioFormat);
    }

}
