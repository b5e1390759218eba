/*
 * Singleton Dagger factory that returns a new IconResourceMap on each get(). The map itself is
 * static, so every instance reads the same table.
 */
package unnamed;

import dagger.internal.Factory;

public final class IconResourceMapFactory implements Factory<IconResourceMap>
{
    private static final IconResourceMapFactory INSTANCE = new IconResourceMapFactory();

    public static IconResourceMapFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final IconResourceMap get()
    {
        return new IconResourceMap();
    }
}
