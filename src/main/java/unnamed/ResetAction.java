/*
 * Command that discards a recording by asking the ScreenRecorder to stop.
 */
package unnamed;

public final class ResetAction implements DiscardRecordingCommand {

    private ScreenRecorder controller;

    public ResetAction(ScreenRecorder controller) {
        this.controller = controller;
    }

    @Override
    public void execute() {
        controller.stopRecording();
    }
}
