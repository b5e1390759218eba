/*
 * Shared single-instance Dagger factory whose get call returns a new ContactKeyMapper each time,
 * with no dependencies.
 */
package unnamed;

import dagger.internal.Factory;

public final class SyncStateFactory implements Factory<ContactKeyMapper>
{
    private static final SyncStateFactory INSTANCE = new SyncStateFactory();

    public static SyncStateFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final ContactKeyMapper get()
    {
        return new ContactKeyMapper();
    }
}
