/*
 * Dagger factory for ContactsSyncManager. create wraps six providers. Each get call pulls one
 * value from each provider and builds a new manager, so whether parts are shared between managers
 * depends only on how the providers behave.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.deferred.DeferredManager;

public final class ContactsSyncManagerFactory implements Factory<ContactsSyncManager> {
    private final Provider<AndroidDeviceInfo> repositoryProvider;
    private final Provider<SyncInfoClient> syncInfoClientProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<SyncMemoryState> memoryStateProvider;
    private final Provider<SyncPreferences> preferencesStoreProvider;
    private final Provider<DeferredManager> deferredManagerProvider;

    /**
     * Private, so instances come only from create. The providers are kept in the same order the
     * manager's constructor takes its arguments.
     */
    private ContactsSyncManagerFactory(
            Provider<AndroidDeviceInfo> repositoryProvider,
            Provider<SyncInfoClient> syncInfoClientProvider,
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<SyncMemoryState> memoryStateProvider,
            Provider<SyncPreferences> preferencesStoreProvider,
            Provider<DeferredManager> deferredManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syncInfoClientProvider = syncInfoClientProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.memoryStateProvider = memoryStateProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    /**
     * Checks nothing, so a null provider shows up only later, as a NullPointerException from get.
     */
    public static ContactsSyncManagerFactory create(
            Provider<AndroidDeviceInfo> repositoryProvider,
            Provider<SyncInfoClient> syncInfoClientProvider,
            Provider<DeferredFactory> deferredFactoryProvider,
            Provider<SyncMemoryState> memoryStateProvider,
            Provider<SyncPreferences> preferencesStoreProvider,
            Provider<DeferredManager> deferredManagerProvider) {
        return new ContactsSyncManagerFactory(
                repositoryProvider,
                syncInfoClientProvider,
                deferredFactoryProvider,
                memoryStateProvider,
                preferencesStoreProvider,
                deferredManagerProvider
        );
    }

    @Override
    public final ContactsSyncManager get() {
        // Java evaluates arguments left to right, so the providers are queried in this order on
        // every call; keep it matched to the constructor's parameter order.
        return new ContactsSyncManager(
                repositoryProvider.get(),
                syncInfoClientProvider.get(),
                deferredFactoryProvider.get(),
                memoryStateProvider.get(),
                preferencesStoreProvider.get(),
                deferredManagerProvider.get()
        );
    }
}
