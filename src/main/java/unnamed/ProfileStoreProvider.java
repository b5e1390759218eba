/*
 * Dagger factory that produces a new ProfileStore on each get(). It is built from a
 * ProfileStorage, a background TaskRunner and a DeferredFactory fetched from their providers at
 * call time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileStoreProvider implements Factory<ProfileStore> {
    private final Provider<ProfileStorage> profileStorageProvider;
    private final Provider<TaskRunner> executorProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;

    public ProfileStoreProvider(
            Provider<ProfileStorage> profileStorageProvider,
            Provider<TaskRunner> executorProvider,
            Provider<DeferredFactory> deferredFactoryProvider
    ) {
        this.profileStorageProvider = profileStorageProvider;
        this.executorProvider = executorProvider;
        this.deferredFactoryProvider = deferredFactoryProvider;
    }

    @Override
    public final ProfileStore get() {
        Provider<ProfileStorage> profileStorageProvider = this.profileStorageProvider;
        Provider<TaskRunner> executorProvider = this.executorProvider;
        Provider<DeferredFactory> deferredFactoryProvider = this.deferredFactoryProvider;

        // Whether separate ProfileStore instances share one ProfileStorage depends only on how
        // this provider is scoped.
        ProfileStorage profileStorage = profileStorageProvider.get();
        TaskRunner executor = executorProvider.get();
        DeferredFactory deferredFactory = deferredFactoryProvider.get();

        return new ProfileStore(profileStorage, executor, deferredFactory);
    }
}
