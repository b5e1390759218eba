/*
 * Dagger factory for ContactSnapshotDOMapper, whose package-private constructor this factory can
 * reach from the same package. Each get call takes a phone mapper from the provider and returns a
 * new snapshot mapper around it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactSnapshotDOMapperFactory implements Factory<ContactSnapshotDOMapper>
{
    private final Provider<SnapshotContactPhoneDOMapper> phonesMapperProvider;

    private ContactSnapshotDOMapperFactory(Provider<SnapshotContactPhoneDOMapper> phonesMapperProvider)
    {
        this.phonesMapperProvider = phonesMapperProvider;
    }

    public static ContactSnapshotDOMapperFactory of(Provider<SnapshotContactPhoneDOMapper> phonesMapperProvider)
    {
        return new ContactSnapshotDOMapperFactory(phonesMapperProvider);
    }

    @Override
    public final ContactSnapshotDOMapper get()
    {
        return new ContactSnapshotDOMapper(phonesMapperProvider.get());
    }
}
