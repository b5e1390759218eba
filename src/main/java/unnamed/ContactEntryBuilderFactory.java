/*
 * Dagger factory that builds a ContactEntryBuilder from a PhoneNumberCache provider and a
 * comparator provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactEntryBuilderFactory implements Factory<ContactEntryBuilder> {
    private final Provider<PhoneNumberCache> dataSourceProvider;
    private final Provider<PrimaryFirstComparator> addressBookProvider;

    private ContactEntryBuilderFactory(Provider<PhoneNumberCache> provider, Provider<PrimaryFirstComparator> provider2) {
        dataSourceProvider = provider;
        addressBookProvider = provider2;
    }

    public static ContactEntryBuilderFactory create(Provider<PhoneNumberCache> provider, Provider<PrimaryFirstComparator> provider2) {
        return new ContactEntryBuilderFactory(provider, provider2);
    }

    @Override
    public final ContactEntryBuilder get() {
        Provider<PhoneNumberCache> provider = dataSourceProvider;
        Provider<PrimaryFirstComparator> provider2 = addressBookProvider;
        // Each call reads both providers again and returns a new builder, so it reflects whatever
        // instances those providers hand out at that moment.
        return new ContactEntryBuilder(provider.get(), provider2.get());
    }
}
