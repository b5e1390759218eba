package unnamed;

/**
 * Every get() builds a new action around the recorder the provider yields.
 */
public final class StopRecordingActionProvider implements mdq<StopRecordingAction> {
    private final mlg<ScreenRecorder> controllerProvider;

    private StopRecordingActionProvider(mlg<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public StopRecordingAction get() {
        return new StopRecordingAction(controllerProvider.get());
    }

    public static StopRecordingActionProvider create(mlg<ScreenRecorder> controllerProvider) {
        return new StopRecordingActionProvider(controllerProvider);
    }
}
