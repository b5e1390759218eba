/*
 * Supplies ActionFactory objects through one shared provider instance; get builds a new
 * ActionFactory on every call, so no caller shares one.
 */
package unnamed;

import dagger.internal.Factory;

// A factory that builds and provides ActionFactory instances.

public final class ActionFactoryProvider
implements Factory<ActionFactory>
{
    private static final ActionFactoryProvider INSTANCE
        = new ActionFactoryProvider();

    public static ActionFactoryProvider getInstance()
    { return INSTANCE; }

    @Override
    public final ActionFactory get()
    {
        return new ActionFactory();
    }
}
