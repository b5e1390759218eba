/*
 * Supplies the ShouldSyncContacts binding by fetching a ShouldSyncContactsAdapter from the
 * injected provider and returning that same object typed as the interface, with no wrapping. The
 * constructor is private, so create is the only way to build the factory, and each get call asks
 * the provider again.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class ContactsModuleProvideShouldSyncContactsFactory implements Factory<ShouldSyncContacts> {
    private final ContactsModule module;
    private final Provider<ShouldSyncContactsAdapter> shouldSyncContacts;

    private ContactsModuleProvideShouldSyncContactsFactory(ContactsModule contactsModule, Provider<ShouldSyncContactsAdapter> provider) {
        this.module = contactsModule;
        this.shouldSyncContacts = provider;
    }

    public static ContactsModuleProvideShouldSyncContactsFactory create(ContactsModule contactsModule, Provider<ShouldSyncContactsAdapter> provider) {
        return new ContactsModuleProvideShouldSyncContactsFactory(contactsModule, provider);
    }

    @Override
    public final ShouldSyncContacts get() {
        // A null adapter throws in the Kotlin parameter check before the cast, and
        // Preconditions.checkNotNull guards the returned reference.
        ShouldSyncContactsAdapter shouldSyncContactsAdapter = this.shouldSyncContacts.get();
        Intrinsics.checkParameterIsNotNull(shouldSyncContactsAdapter, "shouldSyncContacts");
        return (ShouldSyncContacts) Preconditions.checkNotNull((ShouldSyncContacts) shouldSyncContactsAdapter, "Cannot return null from a non-@Nullable @Provides method");
    }
}
