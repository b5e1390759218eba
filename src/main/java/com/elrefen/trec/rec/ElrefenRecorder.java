package com.elrefen.trec.rec;

import android.content.Context;

import java.io.File;

import unnamed.AudioProcessor;

/**
 * Base recorder that keeps a recording flag and forwards data and status to one optional callback.
 */
public abstract class ElrefenRecorder {

    public interface Callback {
        /**
         * Called with recorded data while recording is active.
         *
         * @param time      Value reported along with the data
         * @param bytesRead Number of bytes read
         */
        void onData(double time, int bytesRead);

        /**
         *
         * @param status Recorder status
         */
        void onStatus(int status);
    }

    protected ElrefenRecorder() {
        this.recording = false;
    }

    private boolean recording;
    protected Callback callback;
    protected Context context;


    /**
     * Starts a record with specified settings.
     * Data is delivered to the callback set with {@link ElrefenRecorder#setCallback(Callback)}
     * only while recording.
     *
     * @param options
     * @see ElrefenRecorder#setCallback(Callback)
     * @see ElrefenRecorder#stop()
     */
    public void start(AudioRecordOptions options, File outputFile) throws ElrefenRecorderException {
        // Overrides must call super, or dispatchData drops all data.
        recording = true;
    }

    /**
     * Ends a previously started record.
     *
     * @see ElrefenRecorder#start(AudioRecordOptions, File)
     */
    public void stop() {
        recording = false;
    }

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Status is sent whatever the recording flag says. It is dropped when no callback is set.
     */
    public final void notifyStatus(int status) {
        if (callback != null) {
            callback.onStatus(status);
        }
    }


    public abstract boolean isRecording();

    public abstract void setFilter(AudioProcessor processor);
    public abstract int getSampleRate();

    /**
     * Data reaches the callback only between start and stop, and only while a callback is set.
     */
    protected final void dispatchData(double time, int bytesRead) {
        if (recording && callback != null) {
            callback.onData(time, bytesRead);
        }
    }

    public final void setContext(Context context) {
        this.context = context;
    }
}
