package unnamed;

/**
 * Every get() builds a new ResetAction around the recorder the provider yields.
 */
public final class ResetActionFactory implements mdq<ResetAction> {
    private final mlg<ScreenRecorder> controllerProvider;

    private ResetActionFactory(mlg<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public ResetAction get() {
        return new ResetAction(controllerProvider.get());
    }

    public static ResetActionFactory create(
            mlg<ScreenRecorder> controllerProvider) {
        return new ResetActionFactory(controllerProvider);
    }
}
