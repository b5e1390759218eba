/*
 * Dagger factory that builds a new ResetAction around the ScreenRecorder from controllerProvider
 * on every get call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetActionFactory implements Factory<ResetAction> {
    private final Provider<ScreenRecorder> controllerProvider;

    private ResetActionFactory(Provider<ScreenRecorder> controllerProvider) {
        this.controllerProvider = controllerProvider;
    }

    @Override public ResetAction get() {
        return new ResetAction(controllerProvider.get());
    }

    public static ResetActionFactory create(
            Provider<ScreenRecorder> controllerProvider) {
        return new ResetActionFactory(controllerProvider);
    }
}
