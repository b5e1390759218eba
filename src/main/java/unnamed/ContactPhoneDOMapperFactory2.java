package unnamed;

import dagger.internal.Factory;

/**
 * Singleton factory; each get() still returns a new, stateless phone mapper.
 */
public final class ContactPhoneDOMapperFactory2 implements Factory<SnapshotContactPhoneDOMapper>
{
    private static final ContactPhoneDOMapperFactory2 INSTANCE = new ContactPhoneDOMapperFactory2();

    public static ContactPhoneDOMapperFactory2 getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final SnapshotContactPhoneDOMapper get()
    {
        return new SnapshotContactPhoneDOMapper();
    }
}
