package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new ToggleMuteInteractor on each get() call, around the
 * VoipServiceConnector its provider returns.
 */
public final class ToggleMuteInteractorFactory implements Factory<ToggleMuteInteractor> {
    private final Provider<VoipServiceConnector> serviceRunnerProvider;

    public ToggleMuteInteractorFactory(final Provider<VoipServiceConnector> serviceRunnerProvider) {
        this.serviceRunnerProvider = serviceRunnerProvider;
    }

    @Override
    public ToggleMuteInteractor get() {
        return new ToggleMuteInteractor(serviceRunnerProvider.get());
    }
}
