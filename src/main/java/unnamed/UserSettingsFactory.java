/*
 * Dagger factory that builds a UserSettingsRepository from five providers: the remote source,
 * local storage, the developer-settings flag, a SettingsMapper and a DeferredFactory. Each get()
 * takes one value from every provider and passes them by position to the repository constructor.
 * The order in create, in the constructor and in get() must therefore stay the same.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSettingsFactory implements Factory<UserSettingsRepository> {
    private final Provider<DeveloperSettingsFlag> flagProvider;
    /**
     * Supplies the DeferredFactory, which goes to the repository as its fifth argument.
     */
    private final Provider<DeferredFactory> extraProvider;
    private final Provider<UserSettingsStorage> storageProvider;
    /**
     * Despite its name, this provider supplies the SettingsMapper, which is the fourth constructor
     * argument.
     */
    private final Provider<SettingsMapper> cacheProvider;
    private final Provider<UserSettingsRemote> remoteProvider;

    private UserSettingsFactory(Provider<UserSettingsRemote> remoteProvider, Provider<UserSettingsStorage> storageProvider, Provider<DeveloperSettingsFlag> flagProvider, Provider<SettingsMapper> cacheProvider, Provider<DeferredFactory> extraProvider) {
        this.remoteProvider = remoteProvider;
        this.storageProvider = storageProvider;
        this.flagProvider = flagProvider;
        this.cacheProvider = cacheProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final UserSettingsRepository get() {
        Provider<UserSettingsRemote> provider = this.remoteProvider;
        Provider<UserSettingsStorage> provider2 = this.storageProvider;
        Provider<DeveloperSettingsFlag> provider3 = this.flagProvider;
        Provider<SettingsMapper> provider4 = this.cacheProvider;
        Provider<DeferredFactory> provider5 = this.extraProvider;
        // The providers are read in the order remote, storage, flag, mapper, deferred. No check is
        // made here, so whatever each provider returns goes straight to the constructor, and any
        // exception from a provider escapes get().
        return new UserSettingsRepository(provider.get(), provider2.get(), provider3.get(), provider4.get(), provider5.get());
    }

    /**
     * The parameter order is remote, storage, flag, mapper, deferred factory. The providers are
     * only stored here, and none of them is called before get().
     */
    public static UserSettingsFactory create(Provider<UserSettingsRemote> remoteProvider, Provider<UserSettingsStorage> storageProvider, Provider<DeveloperSettingsFlag> flagProvider, Provider<SettingsMapper> cacheProvider, Provider<DeferredFactory> extraProvider) {
        return new UserSettingsFactory(remoteProvider, storageProvider, flagProvider, cacheProvider, extraProvider);
    }
}
