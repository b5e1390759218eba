/*
 * Dagger factory that builds a new ClearCallInteractor on each get() call. It pairs the service
 * connector with the shared Observers state whose data receives clear reasons, and resolves both
 * providers only inside get().
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClearCallInteractorFactory implements Factory<ClearCallInteractor> {
    private final Provider<VoipServiceConnector> serviceRunnerProvider;
    private final Provider<Observers> callStateProvider;

    public ClearCallInteractorFactory(final Provider<VoipServiceConnector> serviceRunnerProvider,
                                      final Provider<Observers> callStateProvider) {
        this.serviceRunnerProvider = serviceRunnerProvider;
        this.callStateProvider = callStateProvider;
    }

    @Override
    public ClearCallInteractor get() {
        return new ClearCallInteractor(serviceRunnerProvider.get(), callStateProvider.get());
    }
}
