/*
 * Factory that asks HandlerFactory for an AutoDismissHandler built from the Context its provider
 * returns on each get(). AutoDismissHandler is the type NotificationChannelProvider wraps in a
 * HandlerHolder.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import android.content.Context;

public final class NotificationContextProvider implements Factory<AutoDismissHandler>
{
    private final NotificationModule module;
    private final Provider<Context> contextProvider;

    private NotificationContextProvider(NotificationModule module,
                                        Provider<Context> contextProvider)
    {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static NotificationContextProvider create(NotificationModule module,
                                                     Provider<Context> contextProvider)
    {
        return new NotificationContextProvider(module, contextProvider);
    }

    @Override
    public final AutoDismissHandler get()
    {
        AutoDismissHandler dismissHandler = HandlerFactory.createDismissHandler(contextProvider.get());
        // Here the handler comes from a static call rather than new. If that call returns null,
        // this check throws NullPointerException with the given message.
        return Preconditions.checkNotNull(dismissHandler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
