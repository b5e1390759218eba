/*
 * Stateless Dagger factory shared through one static instance. Each get call still returns a new
 * SnapshotContactPhoneDOMapper, whose package-private constructor this factory can reach.
 */
package unnamed;

import dagger.internal.Factory;

public final class SnapshotContactPhoneDOMapperFactory implements Factory<SnapshotContactPhoneDOMapper>
{
    private static final SnapshotContactPhoneDOMapperFactory INSTANCE = new SnapshotContactPhoneDOMapperFactory();

    public static SnapshotContactPhoneDOMapperFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final SnapshotContactPhoneDOMapper get()
    {
        return new SnapshotContactPhoneDOMapper();
    }
}
