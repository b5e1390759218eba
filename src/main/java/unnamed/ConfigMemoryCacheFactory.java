/*
 * Dagger factory that builds a new ConfigMemoryCache on each get() call from the provided
 * DeferredFactory. Each new instance starts with nothing cached.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ConfigMemoryCacheFactory implements Factory<ConfigMemoryCache> {

    private final Provider<DeferredFactory> deferredFactoryProvider;

    public ConfigMemoryCacheFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public ConfigMemoryCache get() {
        return new ConfigMemoryCache(deferredFactoryProvider.get());
    }
}
