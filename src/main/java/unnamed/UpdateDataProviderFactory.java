/*
 * Dagger factory that supplies UpdateDataProvider by returning the CachedUpdateDataFlow from its
 * provider. Callers asking for UpdateDataProvider receive whatever instance that provider yields.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class UpdateDataProviderFactory implements Factory<UpdateDataProvider> {

    private final ApplicationModule module;
    private final Provider<CachedUpdateDataFlow> cachedUpdateDataFlowProvider;

    private UpdateDataProviderFactory(ApplicationModule module, Provider<CachedUpdateDataFlow> cachedUpdateDataFlowProvider) {
        this.module = module;
        this.cachedUpdateDataFlowProvider = cachedUpdateDataFlowProvider;
    }

    public static UpdateDataProviderFactory create(ApplicationModule module,
                                                   Provider<CachedUpdateDataFlow> cachedUpdateDataFlowProvider) {
        return new UpdateDataProviderFactory(module, cachedUpdateDataFlowProvider);
    }

    @Override
    public final UpdateDataProvider get() {
        // No new object is built here, so whether repeated get() calls share one instance depends
        // on the provider. A null from the provider throws NullPointerException with this message.
        return Preconditions.checkNotNull(cachedUpdateDataFlowProvider.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
