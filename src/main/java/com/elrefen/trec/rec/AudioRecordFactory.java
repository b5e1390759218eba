/*
 * Builds an AudioRecord from an AudioRecordOptions, using its source, enum sample rate, channel
 * mask, encoding and the platform minimum buffer size for those settings.
 */
package com.elrefen.trec.rec;

import android.media.AudioRecord;

public class AudioRecordFactory {

    public static AudioRecord createAudioRecord(AudioRecordOptions options){
        return new AudioRecord(options.audioSource,
                options.sampleRate.getValue(),
                options.channelConfig,
                options.audioFormat,
                options.getMinBufferSize());
    }

}
