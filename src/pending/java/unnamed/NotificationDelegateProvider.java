/*
 * Factory for the ContentStep that each notification starts from. Each get() takes a HandlerHolder
 * from its provider and wraps it in a new NotificationSpecBuilderImpl. ChatNotificationBuilder
 * calls get() on a Provider of this type once per notification.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NotificationDelegateProvider implements Factory<NotificationBuildSteps.ContentStep>
{
    private final NotificationModule module;
    private final Provider<HandlerHolder> delegateProvider;

    private NotificationDelegateProvider(NotificationModule module,
                                         Provider<HandlerHolder> delegateProvider)
    {
        this.module = module;
        this.delegateProvider = delegateProvider;
    }

    public static NotificationDelegateProvider create(NotificationModule module,
                                                      Provider<HandlerHolder> delegateProvider)
    {
        return new NotificationDelegateProvider(module, delegateProvider);
    }

    @Override
    public final NotificationBuildSteps.ContentStep get()
    {
        HandlerHolder src = delegateProvider.get();
        NotificationBuildSteps.ContentStep delegate = new NotificationBuildSteps.NotificationSpecBuilderImpl(src);
        // Meets Dagger's non-null rule; a just-constructed object can never be null.
        return Preconditions.checkNotNull(delegate, "Cannot return null from a non-@Nullable @Provides method");
    }
}
