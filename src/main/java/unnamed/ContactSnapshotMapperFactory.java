/*
 * Dagger factory for ContactSnapshotMapper. Its constructor is private, so it is only created
 * through of. Each get call asks the provider for a ContactPhoneDtoMapper and builds a new
 * snapshot mapper around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSnapshotMapperFactory implements Factory<ContactSnapshotMapper>
{
    private final Provider<ContactPhoneDtoMapper> phoneMapperProvider;

    private ContactSnapshotMapperFactory(Provider<ContactPhoneDtoMapper> phoneMapperProvider)
    {
        this.phoneMapperProvider = phoneMapperProvider;
    }

    public static ContactSnapshotMapperFactory of(Provider<ContactPhoneDtoMapper> phoneMapperProvider)
    {
        return new ContactSnapshotMapperFactory(phoneMapperProvider);
    }

    @Override
    public final ContactSnapshotMapper get()
    {
        return new ContactSnapshotMapper(phoneMapperProvider.get());
    }
}
