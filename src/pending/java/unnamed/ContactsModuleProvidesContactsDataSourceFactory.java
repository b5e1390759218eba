/*
 * Supplies the ContactsDataSource binding by asking the injected provider for a
 * ContactsDataSourceAdapter and returning it typed as the interface, with no wrapping. The factory
 * can only be made through create. Each get call goes back to the provider, so whether adapter
 * instances are shared is decided there.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsModuleProvidesContactsDataSourceFactory implements Factory<ContactsDataSource> {
    private final ContactsModule module;
    private final Provider<ContactsDataSourceAdapter> contactsDataSourceAdapter;

    private ContactsModuleProvidesContactsDataSourceFactory(ContactsModule contactsModule, Provider<ContactsDataSourceAdapter> provider) {
        this.module = contactsModule;
        this.contactsDataSourceAdapter = provider;
    }

    public static ContactsModuleProvidesContactsDataSourceFactory create(ContactsModule contactsModule, Provider<ContactsDataSourceAdapter> provider) {
        return new ContactsModuleProvidesContactsDataSourceFactory(contactsModule, provider);
    }

    @Override
    public final ContactsDataSource get() {
        // A null from the provider throws in the Kotlin check, and the Preconditions check then
        // guards the returned reference.
        ContactsDataSourceAdapter contactsDataSourceAdapter = this.contactsDataSourceAdapter.get();
        Intrinsics.checkParameterIsNotNull(contactsDataSourceAdapter, "contactsDataSourceAdapter");
        return (ContactsDataSource) Preconditions.checkNotNull((ContactsDataSource) contactsDataSourceAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
