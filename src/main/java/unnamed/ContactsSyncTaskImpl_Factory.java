/*
 * Dagger factory that builds a new ContactsSyncTaskImpl on each get call. It reads the executor,
 * the deferred factory and the settings store from their providers, in the order the task's
 * constructor takes them. The constructor is private, so factories come only from the static
 * create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsSyncTaskImpl_Factory implements Factory<ContactsSyncTaskImpl> {
    private final Provider<ContactsSettingsStore> settingsStoreProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<JobExecutor> mainExecutorProvider;

    private ContactsSyncTaskImpl_Factory(Provider<JobExecutor> provider, Provider<DeferredFactory> provider2, Provider<ContactsSettingsStore> provider3) {
        this.mainExecutorProvider = provider;
        this.deferredFactoryProvider = provider2;
        this.settingsStoreProvider = provider3;
    }

    public static ContactsSyncTaskImpl_Factory create(Provider<JobExecutor> provider, Provider<DeferredFactory> provider2, Provider<ContactsSettingsStore> provider3) {
        return new ContactsSyncTaskImpl_Factory(provider, provider2, provider3);
    }

    @Override
    public final ContactsSyncTaskImpl get() {
        Provider provider = this.mainExecutorProvider;
        Provider provider2 = this.deferredFactoryProvider;
        Provider provider3 = this.settingsStoreProvider;
        // All three providers are resolved again on every call, so each get returns a different
        // task object. The executor goes first, then the deferred factory, then the settings
        // store.
        return new ContactsSyncTaskImpl((JobExecutor) provider.get(), (DeferredFactory) provider2.get(), (ContactsSettingsStore) provider3.get());
    }
}
