/*
 * Ends recording and tears down the session's recorder, virtual display and projection if the
 * session was initialized. It then clears the stored enabled flag and the controller's started
 * flag.
 */
package unnamed;

final class StopRecordingAction implements StartRecordingCommand {

    private ScreenRecorder controller;

    public StopRecordingAction(ScreenRecorder controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        controller.overlay.hide();
        controller.stopRecording();
        RecordingSession session = controller.stateHolder.get();
        if (session.initialized) {
            session.mediaRecorder.release();
            session.mediaRecorder = null;
            // The display exists only once a recording was started; the projection only where
            // the capture was allowed.
            if (session.virtualDisplay != null) {
                session.virtualDisplay.release();
            }
            session.virtualDisplay = null;
            if (session.mediaProjection != null) {
                session.mediaProjection.stop();
            }
            session.mediaProjection = null;
            // Clearing initialized makes StartRecordingAction ignore later calls until the session
            // is set up again.
            session.initialized = false;
        }
        // Runs even when the session was never initialized, so every stop resets the stored flag
        // and started.
        controller.storage.preferences.putBoolean(PreferenceKeys.bugVideoReportEnabled, false);
        controller.started = false;
    }
}
