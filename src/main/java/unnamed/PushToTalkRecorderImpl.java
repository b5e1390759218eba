/*
 * Runs one push-to-talk recording at a time over the injected recorder and reports each stage to
 * one listener. start() sets starting, notifies the listener and posts a delayed vibration; only
 * after that job does startRecorder open a temp file and start the recorder, with a pitch filter
 * if one is selected. stop() or cancel() during the delay just clear starting, and startRecorder
 * then bails out. Progress and completion come back through onData and onStatus, and after
 * cancel() the cancelled flag makes onStatus skip its report.
 */
package unnamed;

import android.os.Vibrator;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.push2talk.domain.filter.FilterType;
import com.elrefen.trec.fx.pitch.PitchFilter;
import com.elrefen.trec.rec.AudioRecordOptions;
import com.elrefen.trec.rec.ElrefenRecorder;
import com.elrefen.trec.rec.ElrefenRecorderException;

import java.io.File;

public final class PushToTalkRecorderImpl implements ElrefenRecorder.Callback, AudioRecorder {

    private final Vibrator vibrator;
    private final FileHelper fileHelper;
    private final ElrefenRecorder recorder;
    private final AudioRecordOptions recordOptions;
    private final VoiceFilterList filterList;
    private final DefaultPlaceholder placeholder;
    private final TaskRunner jobExecutor;
    private final int maxLength;

    private AudioRecorder.RecorderListener listener;
    private File file;
    /**
     * Counts as recording; true from start() until the recorder starts or the attempt ends.
     */
    private boolean starting;
    private boolean cancelled;

    PushToTalkRecorderImpl(Vibrator vibrator, FileHelper fileHelper, ElrefenRecorder recorder,
                           AudioRecordOptions recordOptions, VoiceFilterList filterList,
                           DefaultPlaceholder placeholder, TaskRunner jobExecutor, int maxLength) {
        this.vibrator = vibrator;
        this.fileHelper = fileHelper;
        this.recorder = recorder;
        this.recordOptions = recordOptions;
        this.filterList = filterList;
        this.placeholder = placeholder;
        this.jobExecutor = jobExecutor;
        this.maxLength = maxLength;
    }

    @Override
    public final void setListener(AudioRecorder.RecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean isRecording() {
        // Including the starting phase blocks a second start() during the vibration delay.
        return starting || recorder.isRecording();
    }

    private void cleanUp(boolean deleteFile) {
        if (deleteFile && file != null) {
            fileHelper.deleteAsync(file);
        }
        starting = false;
    }

    @Override
    public final void start() {
        // setListener must come first; this method and the later callbacks call the listener
        // without null checks.
        if (listener == null) {
            throw new IllegalStateException("Listener has not been set");
        }
        if (isRecording()) {
            throw new IllegalStateException("Already recording");
        }
        starting = true;
        listener.onRecordingStarted();
        jobExecutor.postRunnableLegacy(this::vibrate, JobConfig.DEFAULT.withDelay(200L))
                .onAlwaysDone(this::startRecorder);
    }

    private void startRecorder(Void ignore) {
        // Cleared by stop() or cancel() during the delay, so the take must not begin.
        if (!starting) {
            return;
        }
        file = fileHelper.createTempFile("p2t", ".mp4");
        if (file == null) {
            Logger.e("PushToTalkRecorderImpl", "Cannot create temporary file for storing the recording");
            abortRecording();
            return;
        }
        Logger.i("PushToTalkRecorderImpl", "startRecorder() - recording to " + file.getPath());
        starting = false;
        cancelled = false;
        recorder.setCallback(this);
        try {
            VoiceFilterItem selectedFilter = filterList.getSelected();
            PitchFilter filter = null;
            // Only a pitch-type selection yields a filter, with its value as the gain; otherwise
            // null is passed to setFilter.
            if (selectedFilter != null && selectedFilter.type.equals(FilterType.pitch.name())) {
                RecordingConfig config = new RecordingConfig();
                config.gain = (float) selectedFilter.value;
                filter = new PitchFilter(config);
            }
            recorder.setFilter(filter);
            recorder.start(recordOptions, file);
        } catch (ElrefenRecorderException e) {
            Logger.e("PushToTalkRecorderImpl", "Cannot start recorder", e);
            abortRecording();
        }
    }

    private void abortRecording() {
        cleanUp(true);
        // Failures report onRecordingPaused then onRecordingResumed rather than
        // onRecordingFinished.
        listener.onRecordingPaused();
        listener.onRecordingResumed();
    }

    private void vibrate() {
        vibrator.vibrate(200);
    }

    @Override
    public final void stop() {
        Logger.i("PushToTalkRecorderImpl", "stop(): stopping PTT recording");
        // Stopping while still starting, or with a recorder sample rate below 1000, is handled as
        // too short and the take is discarded.
        if (starting || recorder.getSampleRate() < 1000) {
            Logger.i("PushToTalkRecorderImpl", "handleShortRecording(): discarding clip for being too short");
            if (starting) {
                // The recorder never started, so clearing the flag is all startRecorder needs to
                // abort.
                starting = false;
            } else {
                recorder.stop();
                cleanUp(true);
            }
            listener.onRecordingStopped();
            listener.onRecordingResumed();
            return;
        }
        recorder.stop();
    }

    @Override
    public final void cancel() {
        Logger.i("PushToTalkRecorderImpl", "cancel()");
        recorder.stop();
        // Set so that a later onStatus returns without reporting a finished recording.
        cancelled = true;
        cleanUp(true);
        vibrate();
        listener.onRecordingCancelled();
        listener.onRecordingResumed();
    }

    @Override
    public final void onData(double amplitude, int timeMillis) {
        // Past maxLength the take is stopped, yet this sample is still reported; amplitude is
        // truncated, so 42.9 becomes 42.
        if (timeMillis > maxLength) {
            stop();
        }
        listener.onProgress((int) amplitude, timeMillis);
    }

    @Override
    public final void onStatus(int statusCode) {
        if (cancelled) {
            cancelled = false;
            return;
        }
        // false keeps the file, which the listener receives as the result.
        cleanUp(false);
        listener.onRecordingFinished(file, statusCode);
        listener.onRecordingResumed();
    }
}
