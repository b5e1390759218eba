/*
 * Lists the sample rates AudioRecordOptions can select, each carrying its frequency in hertz for
 * AudioRecord.
 */
package com.elrefen.trec.rec;

public enum SampleRate {

    _44100(44100), _22050(22050), _16000(16000), _11025(11025), _8000(8000);

    int value;

    private SampleRate(int value) {
        this.value = value;
    }

    public final int getValue() {
        return value;
    }

}
