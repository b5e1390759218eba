/*
 * Dagger factory for ContactSyncRequestMapper; its constructor is private, so it is reached
 * through the static of method. Each get call pulls a ContactDtoMapper and then a
 * ContactSnapshotMapper from their providers and builds a new request mapper. Any sharing of
 * instances comes from how those providers are bound, not from this class.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSyncRequestMapperFactory implements Factory<ContactSyncRequestMapper>
{
    private final Provider<ContactDtoMapper> contactMapperProvider;
    private final Provider<ContactSnapshotMapper> snapshotMapperProvider;

    private ContactSyncRequestMapperFactory(Provider<ContactDtoMapper> contactMapperProvider,
                                            Provider<ContactSnapshotMapper> snapshotMapperProvider)
    {
        this.contactMapperProvider = contactMapperProvider;
        this.snapshotMapperProvider = snapshotMapperProvider;
    }

    public static ContactSyncRequestMapperFactory of(Provider<ContactDtoMapper> contactMapperProvider,
                                                     Provider<ContactSnapshotMapper> snapshotMapperProvider)
    {
        return new ContactSyncRequestMapperFactory(contactMapperProvider, snapshotMapperProvider);
    }

    @Override
    public final ContactSyncRequestMapper get()
    {
        return new ContactSyncRequestMapper(contactMapperProvider.get(), snapshotMapperProvider.get());
    }
}
