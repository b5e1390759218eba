/*
 * Lets stop clear the recording flag at once but defers teardown: the Runnable posted through the
 * main-thread handler calls the subclass's onStopDelayElapsed later.
 */
package com.elrefen.trec.rec;

import unnamed.MainThreadHandler;

public abstract class ElrefenRecorderWithStopDelay extends ElrefenRecorder {
    protected final MainThreadHandler handler;

    protected ElrefenRecorderWithStopDelay(MainThreadHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void stop() {
        super.stop();
        handler.postDelayed(stopRunnable);
    }

    private Runnable stopRunnable = new Runnable() {
        @Override
        public final void run() {
            onStopDelayElapsed();
        }
    };

    protected abstract void onStopDelayElapsed();

    /**
     * Needs both the subclass's isRecording and the base flag that dispatchData checks, so after
     * stop nothing reaches the callback.
     */
    public final void forwardData(double data, int bytesRead) {
        if (isRecording()) {
            dispatchData(data, bytesRead);
        }
    }
}
