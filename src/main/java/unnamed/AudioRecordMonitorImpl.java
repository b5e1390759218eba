/*
 * Polls an AudioRecord on a looping thread and forwards each non-empty read, with its
 * root-mean-square level, to a listener. start stores the record, the listener and a buffer sized
 * to bufferSize samples before it starts the loop, so onPoll depends on start having run.
 */
package unnamed;

import android.media.AudioRecord;

import com.elrefen.trec.rec.AudioRecordMonitor;
import com.elrefen.trec.util.LoopingThreadFactory;

final class AudioRecordMonitorImpl implements AudioRecordMonitor, LoopController.LoopListener {

    private AudioRecord audioRecord;
    private Listener callback;
    private short[] buffer;
    private final LoopController loopingThread;

    AudioRecordMonitorImpl() {
        // this is passed as the LoopListener, making onPoll and onComplete the loop's callbacks.
        this.loopingThread = LoopingThreadFactory.create(this);
    }

    @Override
    public void start(AudioRecord audioRecord, int bufferSize, Listener callback) {
        this.callback = callback;
        buffer = new short[bufferSize];
        this.audioRecord = audioRecord;
        loopingThread.start();
    }

    @Override
    public void stop() {
        loopingThread.stop();
    }

    @Override
    public void onPoll() {
        int readSamples = audioRecord.read(buffer, 0, buffer.length);
        // A zero or negative result, which AudioRecord uses for error codes, is dropped without
        // calling the listener.
        if (readSamples > 0) {
            // Root mean square of the samples read
            double sumOfSquares = 0.0;
            for (int i = 0; i < readSamples; i++) {
                // The product is int arithmetic, and even 32768 squared fits. For example, samples
                // 3 and -4 give a sum of 25 and an rms of sqrt(25 / 2) ≈ 3.54.
                sumOfSquares += buffer[i] * buffer[i];
            }
            double rms = Math.sqrt(sumOfSquares / readSamples);
            // The same array is overwritten on the next poll, so a listener that keeps the data
            // must copy it.
            callback.onAudioData(buffer, readSamples);
            callback.onLevelChanged(rms);
        }
    }

    @Override
    public void onComplete() {
    callback.onComplete();
  }
}
