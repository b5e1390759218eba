package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class ContactsSyncManagerFactory implements mdq<ContactsSyncManager> {
    private final mlg<AndroidDeviceInfo> repositoryProvider;
    private final mlg<SyncInfoClient> syncInfoClientProvider;
    private final mlg<DeferredFactory> deferredFactoryProvider;
    private final mlg<SyncMemoryState> memoryStateProvider;
    private final mlg<SyncPreferences> preferencesStoreProvider;
    private final mlg<DeferredManager> deferredManagerProvider;

    /**
     * Parameter order here differs from ContactsSyncManager's constructor only in names, not in
     * position; keep both lists aligned when adding a dependency.
     */
    private ContactsSyncManagerFactory(
            mlg<AndroidDeviceInfo> repositoryProvider,
            mlg<SyncInfoClient> syncInfoClientProvider,
            mlg<DeferredFactory> deferredFactoryProvider,
            mlg<SyncMemoryState> memoryStateProvider,
            mlg<SyncPreferences> preferencesStoreProvider,
            mlg<DeferredManager> deferredManagerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.syncInfoClientProvider = syncInfoClientProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
        this.memoryStateProvider = memoryStateProvider;
        this.preferencesStoreProvider = preferencesStoreProvider;
        this.deferredManagerProvider = deferredManagerProvider;
    }

    public static ContactsSyncManagerFactory create(
            mlg<AndroidDeviceInfo> repositoryProvider,
            mlg<SyncInfoClient> syncInfoClientProvider,
            mlg<DeferredFactory> deferredFactoryProvider,
            mlg<SyncMemoryState> memoryStateProvider,
            mlg<SyncPreferences> preferencesStoreProvider,
            mlg<DeferredManager> deferredManagerProvider) {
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
        // A new manager per get(); each provider is called once per build, left to right in
        // constructor parameter order.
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
