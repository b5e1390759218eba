/*
 * Stateless Dagger factory shared as one instance; every get() returns a new, empty
 * NotificationCounter that needs countMessages before use.
 */
package unnamed;

import dagger.internal.Factory;

public final class NotificationCounterFactory implements Factory<NotificationCounter> {
    private static final NotificationCounterFactory instance = new NotificationCounterFactory();

    public static NotificationCounterFactory getInstance() {
        return instance;
    }

    @Override
    public final NotificationCounter get() {
        return new NotificationCounter();
    }
}
