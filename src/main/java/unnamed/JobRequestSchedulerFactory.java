/*
 * Provides the JobRequestScheduler binding. On each get() it pulls a WorkRequestWrapperProvider
 * from its provider and returns that same object cast to JobRequestScheduler. Instances are made
 * only through create.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class JobRequestSchedulerFactory implements Factory<JobRequestScheduler> {
    private final ContextModule module;
    private final Provider<WorkRequestWrapperProvider> serviceProvider;

    private JobRequestSchedulerFactory(ContextModule module, Provider<WorkRequestWrapperProvider> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static JobRequestSchedulerFactory create(ContextModule module, Provider<WorkRequestWrapperProvider> serviceProvider) {
        return new JobRequestSchedulerFactory(module, serviceProvider);
    }

    public static JobRequestScheduler provideService(WorkRequestWrapperProvider service) {
        // The WorkRequestWrapperProvider is handed out as the JobRequestScheduler itself, so requests
        // for JobRequestScheduler get that same object.
        return (JobRequestScheduler) Preconditions.checkNotNull(service, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final JobRequestScheduler get() {
        // A null from the provider makes checkNotNull throw NullPointerException with the message
        // shown. An object that is not a JobRequestScheduler fails the cast with
        // ClassCastException.
        return provideService((WorkRequestWrapperProvider) this.serviceProvider.get());
    }
}
