/*
 * Dagger factory that builds a new StopRecordingAction around the ScreenRecorder from
 * controllerProvider on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StopRecordingActionProvider implements Factory<StopRecordingAction> {
    private final Provider<ScreenRecorder> controllerProvider;

    private StopRecordingActionProvider(Provider<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public StopRecordingAction get() {
        return new StopRecordingAction(controllerProvider.get());
    }

    public static StopRecordingActionProvider create(Provider<ScreenRecorder> controllerProvider) {
        return new StopRecordingActionProvider(controllerProvider);
    }
}
