/*
 * Dagger factory that builds a new PermissionCheckerImpl over the provided ContactsSettingsStore
 * on every get call. The constructor is private, so instances come only from the static create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsStateProviderFactory implements Factory<PermissionCheckerImpl> {
    private final Provider<ContactsSettingsStore> settingsStoreProvider;

    private ContactsStateProviderFactory(Provider<ContactsSettingsStore> provider) {
        this.settingsStoreProvider = provider;
    }

    public static ContactsStateProviderFactory create(Provider<ContactsSettingsStore> provider) {
        return new ContactsStateProviderFactory(provider);
    }

    @Override
    public final PermissionCheckerImpl get() {
        return new PermissionCheckerImpl((ContactsSettingsStore) this.settingsStoreProvider.get());
    }
}
