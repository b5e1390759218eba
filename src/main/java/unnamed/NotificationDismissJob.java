/*
 * Deferred task that cancels one posted notification by id when computeResult runs, then resolves
 * with null. NotificationDismissTaskFactory fixes the id at construction. start() comes from
 * BaseDeferredTask.
 */
package unnamed;

public final class NotificationDismissJob extends BaseDeferredTask implements NotificationDismisser
{
    private final ChatNotificationPoster manager;
    private final int notificationId;

    public NotificationDismissJob(JobExecutor executor,
                                  DeferredFactory deferredFactory,
                                  ChatNotificationPoster manager,
                                  int notificationId)
    {
        super(executor, deferredFactory);
        this.manager = manager;
        this.notificationId = notificationId;
    }

    /**
     * There is nothing to return, so the Void result is always null.
     */
    @Override
    public final Void computeResult()
    {
        // -1 stands for no notification to dismiss
        if (notificationId != -1)
        {
            manager.cancelNotification(notificationId);
        }
        return null;
    }
}
