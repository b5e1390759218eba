package unnamed;

/** The bug report's screen recorder: whether a capture runs. */
public final class ScreenRecorder {
    public boolean started;

    /** Ends the capture; the session and its overlay stay as they are. */
    public final void stopRecording() {
        started = false;
    }
}
