/*
 * Dagger factory for DeferredBundle. get pulls one instance from each of its three providers and
 * passes them by position to create, which builds a fresh bundle on every call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeferredBundleFactory implements Factory<DeferredBundle>
{
    private Provider<DeferredFactory> deferredFactoryProvider;
    private Provider<PushToTalkConfig> stateStoreProvider;
    private Provider<PushToTalkStatisticsClient> timerProvider;
    
    public DeferredBundleFactory(final Provider<DeferredFactory> deferredFactoryProvider, final Provider<PushToTalkConfig> stateStoreProvider, final Provider<PushToTalkStatisticsClient> timerProvider) {
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.stateStoreProvider = stateStoreProvider;
        this.timerProvider = timerProvider;
    }
    
    /**
     * Argument order must match DeferredBundle's constructor: factory, config, then statistics
     * client. No null checks are made here.
     */
    public static DeferredBundle create(final DeferredFactory deferredFactory, final PushToTalkConfig pushToTalkConfig, final PushToTalkStatisticsClient pushToTalkStatisticsClient) {
        return new DeferredBundle(deferredFactory, pushToTalkConfig, pushToTalkStatisticsClient);
    }
    
    @Override
    public final DeferredBundle get() {
        return create(this.deferredFactoryProvider.get(), this.stateStoreProvider.get(), this.timerProvider.get());
    }
}
