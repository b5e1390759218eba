package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory with a public constructor. Each get returns a new ProfileCache built with a
 * DeferredFactory taken from the provider on that call.
 */
public final class ProfileCacheFactory implements Factory<ProfileCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public ProfileCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final ProfileCache get() {
        return new ProfileCache(this.deferredFactoryProvider.get());
    }
}
