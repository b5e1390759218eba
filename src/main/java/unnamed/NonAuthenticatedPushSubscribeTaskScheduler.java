package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;


@Metadata(mv = {1, 1, 13}, d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000e\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b"}, d2 = {"Lcom/elrefen/messenger/notifications/fcm/network/NonAuthenticatedPushSubscribeTaskScheduler;", "", "jobScheduler", "Lcom/elrefen/commons/concurrent/jobschedule/JobScheduler;", "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "(Lcom/elrefen/commons/concurrent/jobschedule/JobScheduler;Lcom/elrefen/commons/concurrent/JobDispatcher;)V", "schedule", "", "retriesLeft", "", "app_exampleARAllsdkRelease"})
public final class NonAuthenticatedPushSubscribeTaskScheduler {
    final JobRequestScheduler jobScheduler;
    private final TaskRunner jobDispatcher;

    public NonAuthenticatedPushSubscribeTaskScheduler(JobRequestScheduler jobScheduler, TaskRunner taskRunner) {
        this.jobScheduler = jobScheduler;
        this.jobDispatcher = taskRunner;
    }

    public final void scheduleSubscribe() {
        long calculateBackOff = PushBackOff.calculateBackOff();
        LogFacade.debug("Push", "Scheduling a NonAuthenticatedPushSubscribeTask - after " + calculateBackOff);
        final int retriesLeft = 10;
        this.jobDispatcher.postRunnable(JobConfig.Companion.withDelay(calculateBackOff), new Runnable() {
            @Override
            public final void run() {
                JobRequest request = new JobRequest.Builder("non_authenticated_push_subscribe", "non_authenticated_push_subscribe")
                        .withDefaults().setRequiredNetworkType(JobRequest.NetworkType.ANY_NETWORK).setRetries(retriesLeft).build();
                jobScheduler.schedule(request);
            }
        });
    }
}
