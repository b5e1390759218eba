/*
 * Builds the SessionInfoTracker that RequestManagerFactory passes to each ApiRequestSender it
 * assembles.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() builds a new SessionInfoTracker from the current JobDispatcher and TimeProvider instances
 * given by the providers.
 */
public final class SessionInfoTrackerFactory implements Factory<SessionInfoTracker> {
    /**
     * Supplies the JobDispatcher, the tracker constructor's first argument.
     */
    private final Provider<JobDispatcher> taskRunnerProvider;
    /**
     * Supplies the TimeProvider, the tracker constructor's second argument.
     */
    private final Provider<TimeProvider> clockProvider;
    private final NetworkModule module;

    private SessionInfoTrackerFactory(NetworkModule networkModule, Provider<JobDispatcher> taskRunnerProvider, Provider<TimeProvider> clockProvider) {
        this.module = networkModule;
        this.taskRunnerProvider = taskRunnerProvider;
        this.clockProvider = clockProvider;
    }

    public static SessionInfoTrackerFactory create(NetworkModule networkModule, Provider<JobDispatcher> taskRunnerProvider, Provider<TimeProvider> clockProvider) {
        return new SessionInfoTrackerFactory(networkModule, taskRunnerProvider, clockProvider);
    }

    @Override
    public final SessionInfoTracker get() {
        // The dispatcher is resolved before the time provider. The null check cannot trigger on a
        // newly constructed tracker.
        return (SessionInfoTracker) Preconditions.checkNotNull(new SessionInfoTracker(taskRunnerProvider.get(), clockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
