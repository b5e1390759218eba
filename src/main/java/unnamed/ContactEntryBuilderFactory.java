package unnamed;

/**
 * Each get builds a fresh ContactEntryBuilder, resolving both the phone number cache and the
 * comparator from their providers right then.
 */
public final class ContactEntryBuilderFactory implements mdq<ContactEntryBuilder> {
    private final mlg<PhoneNumberCache> dataSourceProvider;
    private final mlg<PrimaryFirstComparator> addressBookProvider;

    private ContactEntryBuilderFactory(mlg<PhoneNumberCache> provider, mlg<PrimaryFirstComparator> provider2) {
        dataSourceProvider = provider;
        addressBookProvider = provider2;
    }

    public static ContactEntryBuilderFactory create(mlg<PhoneNumberCache> provider, mlg<PrimaryFirstComparator> provider2) {
        return new ContactEntryBuilderFactory(provider, provider2);
    }

    @Override
    public final ContactEntryBuilder get() {
        mlg<PhoneNumberCache> provider = dataSourceProvider;
        mlg<PrimaryFirstComparator> provider2 = addressBookProvider;
        return new ContactEntryBuilder(provider.get(), provider2.get());
    }
}
