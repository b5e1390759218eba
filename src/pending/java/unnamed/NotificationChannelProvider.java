/*
 * Factory that wraps the AutoDismissHandler from its provider in a new HandlerHolder on each
 * get(). HandlerHolder is the type NotificationDelegateProvider consumes to build the ContentStep.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationChannelProvider implements Factory<HandlerHolder>
{
    private final NotificationModule module;
    private final Provider<AutoDismissHandler> channelProvider;

    private NotificationChannelProvider(NotificationModule module,
                                        Provider<AutoDismissHandler> channelProvider)
    {
        this.module = module;
        this.channelProvider = channelProvider;
    }

    public static NotificationChannelProvider create(NotificationModule module,
                                                     Provider<AutoDismissHandler> channelProvider)
    {
        return new NotificationChannelProvider(module, channelProvider);
    }

    @Override
    public final HandlerHolder get()
    {
        AutoDismissHandler src = channelProvider.get();
        HandlerHolder delegate = new HandlerHolder(src);
        // Meets Dagger's non-null rule; a value from new never fails it.
        return Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    }
}
