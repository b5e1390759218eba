/*
 * Holds the recording state: a notifier, preferences, a lazily created RecordingSession shared
 * with RecordingStarterImpl, and the started flag that starter sets. stopRecording tears down an
 * active session and passes the finished file to the notifier.
 */
package unnamed;

import dagger.Lazy;

import java.io.File;

public final class ScreenRecorder {

    boolean started;
    final ReportNotifier overlay;
    final Lazy<RecordingSession> stateHolder;
    final Preferences storage;

    public ScreenRecorder(ReportNotifier overlay,
            Lazy<RecordingSession> stateHolder, Preferences storage) {
        this.overlay = overlay;
        this.stateHolder = stateHolder;
        this.storage = storage;
    }

    public void stopRecording() {
        if (stateHolder.get().recording) {
            final RecordingSession session = stateHolder.get();

            session.mediaRecorder.stop();
            session.mediaRecorder.reset();
            session.virtualDisplay.release();
            session.mediaProjection.stop();
            session.recording = false;

            // The session's outputFile is cleared before sharing, so the session no longer refers
            // to the finished file while the notifier uses it.
            final File videoFile = session.outputFile;
            session.outputFile = null;
            overlay.showRecordState();
            overlay.shareVideo(videoFile);
        }
    }
}
