/*
 * Dagger factory with a public constructor. Each get returns a new SettingCache built with a
 * DeferredFactory requested from the provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SettingCacheFactory implements Factory<SettingCache> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public SettingCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final SettingCache get() {
        return new SettingCache(this.deferredFactoryProvider.get());
    }
}
