/*
 * Static providers for push-to-talk recording: one builds the recorder, the other a background
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Vibrator;

import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;

public final class PushToTalkModule {

    static AudioRecorder provideRecorder(Vibrator vibrator, FileHelper fileHelper, ElrefenRecorder recorder,
                                         AudioRecordOptions recordOptions, VoiceFilterList filterList,
                                         DefaultPlaceholder placeholder, TaskRunner jobExecutor, int maxLength) {
        return new PushToTalkRecorderImpl(vibrator, fileHelper, recorder, recordOptions, filterList,
                placeholder, jobExecutor, maxLength);
    }

    static Handler createHandler() {
        // Every call starts a new thread named pttHandler that keeps running, and the returned
        // handler posts work to that thread's looper.
        HandlerThread handlerThread = new HandlerThread("pttHandler");
        handlerThread.start();
        return new Handler(handlerThread.getLooper());
    }
}
