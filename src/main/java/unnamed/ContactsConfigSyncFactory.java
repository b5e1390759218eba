/*
 * Dagger factory that builds a new ContactsConfigSync on each get call. Six dependencies are
 * resolved from their providers at that moment. The sync task provider is passed through
 * unresolved, so ContactsConfigSync decides when to obtain a task.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsConfigSyncFactory implements Factory<ContactsConfigSync> {
    private final Provider<SessionStateProvider> configProvider;
    private final Provider<DeferredFactory> deferredFactoryProvider;
    private final Provider<AppStatusHelper> appStatusHelperProvider;
    private final Provider<StringResolver> contactsPermissionStoreProvider;
    private final Provider<PermissionCheckerImpl> permissionCheckerProvider;
    private final Provider<ContactsSettingsHolder> settingsHolderProvider;
    private final Provider<ContactsSyncTask> syncTaskProvider;

    /**
     * Providers arrive in the ContactsConfigSync constructor's order, which differs from the order
     * the fields are declared in.
     */
    public ContactsConfigSyncFactory(Provider<ContactsSettingsHolder> provider, Provider<ContactsSyncTask> provider2, Provider<PermissionCheckerImpl> provider3, Provider<StringResolver> provider4, Provider<DeferredFactory> provider5, Provider<AppStatusHelper> provider6, Provider<SessionStateProvider> provider7) {
        this.settingsHolderProvider = provider;
        this.syncTaskProvider = provider2;
        this.permissionCheckerProvider = provider3;
        this.contactsPermissionStoreProvider = provider4;
        this.deferredFactoryProvider = provider5;
        this.appStatusHelperProvider = provider6;
        this.configProvider = provider7;
    }

    @Override
    public final ContactsConfigSync get() {
        Provider provider = this.settingsHolderProvider;
        Provider provider2 = this.syncTaskProvider;
        Provider provider3 = this.permissionCheckerProvider;
        Provider provider4 = this.contactsPermissionStoreProvider;
        Provider provider5 = this.deferredFactoryProvider;
        Provider provider6 = this.appStatusHelperProvider;
        Provider provider7 = this.configProvider;
        // provider2 is passed as the Provider itself, not as a resolved task; all the others are
        // resolved here. The arguments must follow the constructor's parameter order exactly.
        return new ContactsConfigSync((ContactsSettingsHolder) provider.get(), provider2, (PermissionCheckerImpl) provider3.get(), (StringResolver) provider4.get(), (DeferredFactory) provider5.get(), (AppStatusHelper) provider6.get(), (SessionStateProvider) provider7.get());
    }
}
