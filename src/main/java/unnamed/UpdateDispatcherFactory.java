/*
 * Dagger factory for UpdateDispatcher that supplies the value cache, the proxy-config storage and
 * the deferred manager from providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class UpdateDispatcherFactory implements Factory<UpdateDispatcher> {

    private final Provider<ValueCache> primaryProvider;
    private final Provider<ProxyConfigStorage> secondaryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    public UpdateDispatcherFactory(Provider<ValueCache> primaryProvider, Provider<ProxyConfigStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    @Override
    public final UpdateDispatcher get() {
        Provider<ValueCache> primaryProvider = this.primaryProvider;
        Provider<ProxyConfigStorage> secondaryProvider = this.secondaryProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        // A new dispatcher is built on each get, with the arguments in constructor order: cache,
        // then storage, then deferred manager. The three types differ, so a swapped argument fails
        // to compile.
        return new UpdateDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
