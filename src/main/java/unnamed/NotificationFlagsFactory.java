/*
 * Stateless singleton Dagger factory. Each get() makes a new NotificationFlags with the default
 * switches, so whether flags are shared depends on the binding's scope.
 */
package unnamed;

import dagger.internal.Factory;

public final class NotificationFlagsFactory implements Factory<NotificationFlags>
{
    private static final NotificationFlagsFactory INSTANCE = new NotificationFlagsFactory();

    public static NotificationFlagsFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public final NotificationFlags get()
    {
        return new NotificationFlags();
    }
}
