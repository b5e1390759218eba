/*
 * Dagger factory for CombinedDispatcher. Instances are made through the static create method
 * because the constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class CombinedDispatcherFactory implements Factory<CombinedDispatcher> {

    private final Provider<DeferredManager> deferredManagerProvider;
    private final Provider<InfoCache> firstProvider;
    private final Provider<SyncSettingsStorage> secondProvider;

    private CombinedDispatcherFactory(Provider<DeferredManager> deferredManagerProvider, Provider<InfoCache> firstProvider, Provider<SyncSettingsStorage> secondProvider) {
        this.deferredManagerProvider = deferredManagerProvider;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * This is the only way to get a factory, and it stores the three providers without calling any
     * of them.
     */
    public static CombinedDispatcherFactory create(Provider<DeferredManager> deferredManagerProvider, Provider<InfoCache> firstProvider, Provider<SyncSettingsStorage> secondProvider) {
        return new CombinedDispatcherFactory(deferredManagerProvider, firstProvider, secondProvider);
    }

    @Override
    public final CombinedDispatcher get() {
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        Provider<InfoCache> firstProvider = this.firstProvider;
        Provider<SyncSettingsStorage> secondProvider = this.secondProvider;
        // The deferred manager comes first here to match the CombinedDispatcher constructor, while
        // UpdateDispatcher, SyncDispatcher and ValueDispatcher take it last.
        return new CombinedDispatcher(deferredManagerProvider.get(), firstProvider.get(), secondProvider.get());
    }
}
