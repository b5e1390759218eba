/*
 * Injection factory for ContactsPermissionRequester. The static create builds one from a given
 * preferences object and deferred factory. get builds a new one on every call from the two
 * providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsPermissionRequesterFactory implements Factory<ContactsPermissionRequester> {
    private Provider<DeferredFactory> deferredFactoryProvider;
    private Provider<ContactsPermissions> preferencesProvider;

    public static ContactsPermissionRequester create(ContactsPermissions preferences, DeferredFactory deferredFactory) {
        return new ContactsPermissionRequester(preferences, deferredFactory);
    }

    @Override
    public final ContactsPermissionRequester get() {
        return new ContactsPermissionRequester(this.preferencesProvider.get(), this.deferredFactoryProvider.get());
    }
}
