/*
 * Dagger factory that builds a new StartRecordingAction around the ScreenRecorder from
 * controllerProvider on every get call; no instance is cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StartRecordingActionProvider implements Factory<StartRecordingAction> {
    private final Provider<ScreenRecorder> controllerProvider;

    private StartRecordingActionProvider(Provider<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public StartRecordingAction get() {
        return new StartRecordingAction(controllerProvider.get());
    }

    public static StartRecordingActionProvider create(
            Provider<ScreenRecorder> controllerProvider) {
        return new StartRecordingActionProvider(controllerProvider);
    }
}
