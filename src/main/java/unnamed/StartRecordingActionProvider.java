package unnamed;

/**
 * Every get() builds a new action around the recorder the provider yields.
 */
public final class StartRecordingActionProvider implements mdq<StartRecordingAction> {
    private final mlg<ScreenRecorder> controllerProvider;

    private StartRecordingActionProvider(mlg<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public StartRecordingAction get() {
        return new StartRecordingAction(controllerProvider.get());
    }

    public static StartRecordingActionProvider create(
            mlg<ScreenRecorder> controllerProvider) {
        return new StartRecordingActionProvider(controllerProvider);
    }
}
