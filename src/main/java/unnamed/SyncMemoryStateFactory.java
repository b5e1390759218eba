/*
 * Factory for SyncMemoryState. create wraps a deferred-factory provider, and get builds a new
 * state object on every call, so two get calls return two states whose data is separate.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncMemoryStateFactory implements Factory<SyncMemoryState> {
    private final Provider<DeferredFactory> deferredFactoryProvider;

    private SyncMemoryStateFactory(Provider<DeferredFactory> deferredFactoryProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    public static SyncMemoryStateFactory create(Provider<DeferredFactory> deferredFactoryProvider) {
        return new SyncMemoryStateFactory(deferredFactoryProvider);
    }

    @Override
    public final SyncMemoryState get() {
        return new SyncMemoryState(deferredFactoryProvider.get());
    }
}
