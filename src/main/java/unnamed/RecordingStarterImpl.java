/*
 * Starts recording by filling in the RecordingSession that the ScreenRecorder holds lazily, the
 * first time this runs. On every call it then shows the recorder's overlay and sets its started
 * flag.
 */
package unnamed;

import android.media.MediaRecorder;

final class RecordingStarterImpl implements RecordingStarter {

    private ScreenRecorder recorder;

    public RecordingStarterImpl(ScreenRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void start(ActivityResult result) {
        RecordingSession session = recorder.stateHolder.get();
        // Setup runs only while initialized is false. Later calls reuse the same MediaRecorder and
        // MediaProjection and ignore the new result's code and data.
        if (!session.initialized) {
            session.mediaRecorder = new MediaRecorder();
            session.windowManager.getDefaultDisplay().getMetrics(session.metrics);
            session.mediaProjection = session.projectionManager.getMediaProjection(result.resultCode, result.data);
            session.initialized = true;
        }
        recorder.overlay.show();
        recorder.started = true;
    }
}
