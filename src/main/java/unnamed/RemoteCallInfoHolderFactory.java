/*
 * Supplies Dagger with a new RemoteCallInfoHolder on each get(), built from a DeferredFactory and
 * a VoipConfigSource that are both read at call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RemoteCallInfoHolderFactory implements Factory<RemoteCallInfoHolder> {
    private final Provider<VoipConfigSource> callInfoSourceProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    /**
     * The parameters are deferred factory first and config source second, opposite to the order
     * the fields are declared in.
     */
    private RemoteCallInfoHolderFactory(Provider<DeferredFactory> deferredFactoryProvider, Provider<VoipConfigSource> callInfoSourceProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.callInfoSourceProvider = callInfoSourceProvider;
    }

    /**
     * Same argument order as the constructor. Swapping the two providers would not compile,
     * because their types differ.
     */
    public static RemoteCallInfoHolderFactory create(Provider<DeferredFactory> deferredFactoryProvider, Provider<VoipConfigSource> callInfoSourceProvider) {
        return new RemoteCallInfoHolderFactory(deferredFactoryProvider, callInfoSourceProvider);
    }

    @Override
    public final RemoteCallInfoHolder get() {
        // No null check is applied here, unlike the module-backed factories.
        return new RemoteCallInfoHolder((DeferredFactory) this.deferredFactoryProvider.get(), (VoipConfigSource) this.callInfoSourceProvider.get());
    }
}
