/*
 * Builds a ContactsDataSourceAdapter on each get call from two dependencies, a ContactsCache and a
 * ContactParticipantMapper. Each one is resolved from its own provider at that moment.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ContactsDataSourceAdapterFactory implements Factory<ContactsDataSourceAdapter> {
    /**
     * Despite its name, this field supplies the ContactsCache, while localContacts supplies the
     * ContactParticipantMapper.
     */
    private final Provider<ContactsCache> contactsApi;
    private final Provider<ContactParticipantMapper> localContacts;

    private ContactsDataSourceAdapterFactory(Provider<ContactsCache> provider, Provider<ContactParticipantMapper> provider2) {
        this.contactsApi = provider;
        this.localContacts = provider2;
    }

    public static ContactsDataSourceAdapterFactory create(Provider<ContactsCache> provider, Provider<ContactParticipantMapper> provider2) {
        return new ContactsDataSourceAdapterFactory(provider, provider2);
    }

    @Override
    public final ContactsDataSourceAdapter get() {
        Provider<ContactsCache> provider = this.contactsApi;
        Provider<ContactParticipantMapper> provider2 = this.localContacts;
        return new ContactsDataSourceAdapter(provider.get(), provider2.get());
    }
}
