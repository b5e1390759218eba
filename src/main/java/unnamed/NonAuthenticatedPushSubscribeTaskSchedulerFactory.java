/*
 * Dagger factory that builds a NonAuthenticatedPushSubscribeTaskScheduler from a job request
 * scheduler and a task runner.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NonAuthenticatedPushSubscribeTaskSchedulerFactory implements Factory<NonAuthenticatedPushSubscribeTaskScheduler> {
    private final Provider<JobRequestScheduler> schedulerProvider;
    private final Provider<TaskRunner> jobDispatcherProvider;

    private NonAuthenticatedPushSubscribeTaskSchedulerFactory(Provider<JobRequestScheduler> schedulerProvider, Provider<TaskRunner> jobDispatcherProvider) {
        this.schedulerProvider = schedulerProvider;
        this.jobDispatcherProvider = jobDispatcherProvider;
    }

    /**
     * The only way to build this factory, since the constructor is private; jobScheduler and
     * jobDispatcher here are the same two providers the fields hold.
     */
    public static NonAuthenticatedPushSubscribeTaskSchedulerFactory create(Provider<JobRequestScheduler> jobScheduler, Provider<TaskRunner> jobDispatcher) {
        return new NonAuthenticatedPushSubscribeTaskSchedulerFactory(jobScheduler, jobDispatcher);
    }

    @Override
    public final NonAuthenticatedPushSubscribeTaskScheduler get() {
        Provider<JobRequestScheduler> provider = this.schedulerProvider;
        Provider<TaskRunner> provider2 = this.jobDispatcherProvider;
        // Both providers are resolved on each call and a new scheduler is returned every time;
        // whether schedulers share one job scheduler or task runner depends on how those providers
        // are bound.
        return new NonAuthenticatedPushSubscribeTaskScheduler(provider.get(), provider2.get());
    }
}
