/*
 * Dagger factory for ValueDispatcher, created through the static create method because the
 * constructor is private.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class ValueDispatcherFactory implements Factory<ValueDispatcher> {

    private final Provider<FeatureCache> primaryProvider;
    private final Provider<RetryStateStorage> secondaryProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    private ValueDispatcherFactory(Provider<FeatureCache> primaryProvider, Provider<RetryStateStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Stores the three providers without calling them, so nothing is resolved until get.
     */
    public static ValueDispatcherFactory create(Provider<FeatureCache> primaryProvider, Provider<RetryStateStorage> secondaryProvider, Provider<DeferredManager> deferredManagerProvider) {
        return new ValueDispatcherFactory(primaryProvider, secondaryProvider, deferredManagerProvider);
    }

    @Override
    public final ValueDispatcher get() {
        Provider<FeatureCache> primaryProvider = this.primaryProvider;
        Provider<RetryStateStorage> secondaryProvider = this.secondaryProvider;
        Provider<DeferredManager> deferredManagerProvider = this.deferredManagerProvider;
        // Each get builds a new ValueDispatcher from fresh provider calls, so two dispatchers
        // share a cache only if the provider hands out the same instance.
        return new ValueDispatcher(primaryProvider.get(), secondaryProvider.get(), deferredManagerProvider.get());
    }
}
