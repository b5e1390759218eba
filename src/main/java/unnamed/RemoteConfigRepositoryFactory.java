/*
 * Lets Dagger build RemoteConfigRepository objects: create wraps a provider of DeferredFactory,
 * and get passes one DeferredFactory from that provider to a new repository.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteConfigRepositoryFactory implements Factory<RemoteConfigRepository> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private RemoteConfigRepositoryFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static RemoteConfigRepositoryFactory create(Provider<DeferredFactory> deferredFactoryProvider2) {
        return new RemoteConfigRepositoryFactory(deferredFactoryProvider2);
    }

    @Override
    public final RemoteConfigRepository get() {
        // Each call makes a new repository, and its constructor calls
        // FirebaseRemoteConfig.getInstance, so get reaches into Firebase every time.
        return new RemoteConfigRepository(this.deferredFactoryProvider.get());
    }
}
