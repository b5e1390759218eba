package com.elrefen.trec.rec;

import android.media.AudioRecord;

/**
 * Reads a recording as it is made and hands on its samples and their level, until stopped.
 */
public interface AudioRecordMonitor {

    /** Told of each read of samples, of their level, and of the end of the recording. */
    interface Listener {
        void onAudioData(short[] samples, int length);

        void onLevelChanged(double level);

        void onComplete();
    }

    void start(AudioRecord audioRecord, int bufferSize, Listener listener);

    void stop();
}
