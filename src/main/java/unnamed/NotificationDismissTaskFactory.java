/*
 * Hands out one new NotificationDismissJob per requested id. Every job shares the executor,
 * deferred factory and poster given at construction. Passing -1 gives a task that cancels nothing.
 */
package unnamed;

public final class NotificationDismissTaskFactory
{
    private final JobExecutor executor;
    private final DeferredFactory deferredFactory;
    private final ChatNotificationPoster manager;

    public NotificationDismissTaskFactory(JobExecutor executor,
                                          DeferredFactory deferredFactory,
                                          ChatNotificationPoster manager)
    {
        this.executor = executor;
        this.deferredFactory = deferredFactory;
        this.manager = manager;
    }

    public final NotificationDismisser createDismissTask(int notificationId)
    {
        return new NotificationDismissJob(executor, deferredFactory, manager, notificationId);
    }
}
