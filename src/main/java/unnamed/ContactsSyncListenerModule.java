package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * The binding produced is AccountProvider, backed by SystemDeviceInfoProvider, whatever the class name
 * says.
 */
public final class ContactsSyncListenerModule implements Factory<AccountProvider> {
    private final ProvidesModule module;
    private final Provider<SystemDeviceInfoProvider> provider;

    private ContactsSyncListenerModule(ProvidesModule module2, Provider<SystemDeviceInfoProvider> provider2) {
        this.module = module2;
        this.provider = provider2;
    }

    @Override
    public AccountProvider get() {
        return provideSyncListener(this.provider.get());
    }

    public static ContactsSyncListenerModule create(ProvidesModule module2, Provider<SystemDeviceInfoProvider> provider2) {
        return new ContactsSyncListenerModule(module2, provider2);
    }

    /**
     * Static, so no module instance is needed. The value goes through Preconditions.c with the null-return
     * message.
     */
    public static AccountProvider provideSyncListener(SystemDeviceInfoProvider impl) {
        return Preconditions.checkNotNull(impl, "Cannot return null from a non-@Nullable @Provides method");
    }
}
