/*
 * Supplies Dagger with a new LocalCallInfoHolder on each get(), built around whatever
 * DeferredFactory the provider returns at that call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LocalCallInfoHolderFactory implements Factory<LocalCallInfoHolder> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private LocalCallInfoHolderFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    /**
     * The constructor is private, so callers build the factory through this method.
     */
    public static LocalCallInfoHolderFactory create(Provider<DeferredFactory> deferredFactoryProvider) {
        return new LocalCallInfoHolderFactory(deferredFactoryProvider);
    }

    @Override
    public final LocalCallInfoHolder get() {
        // Unlike the module-based factories, this one applies no null check to the result.
        return new LocalCallInfoHolder((DeferredFactory) this.deferredFactoryProvider.get());
    }
}
