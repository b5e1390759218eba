/*
 * Dagger factory kept as one shared instance; each get call returns a new SyncConfigMapper, which
 * takes no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class SyncConfigMapperFactory implements Factory<SyncConfigMapper>
{
    private static final SyncConfigMapperFactory INSTANCE = new SyncConfigMapperFactory();

    public static SyncConfigMapperFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final SyncConfigMapper get()
    {
        return new SyncConfigMapper();
    }
}
