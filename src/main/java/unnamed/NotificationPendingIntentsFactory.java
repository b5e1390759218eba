/*
 * Dagger factory reachable only through create. Each get() builds a NotificationPendingIntents
 * around the Context its provider returns at that moment, and that Context stays fixed for the
 * life of the object.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.content.Context;

public final class NotificationPendingIntentsFactory implements Factory<NotificationPendingIntents>
{
    private final Provider<Context> contextProvider;

    private NotificationPendingIntentsFactory(Provider<Context> contextProvider)
    {
        this.contextProvider = contextProvider;
    }

    public static NotificationPendingIntentsFactory create(Provider<Context> contextProvider)
    {
        return new NotificationPendingIntentsFactory(contextProvider);
    }

    @Override
    public final NotificationPendingIntents get()
    {
        return new NotificationPendingIntents(contextProvider.get());
    }
}
