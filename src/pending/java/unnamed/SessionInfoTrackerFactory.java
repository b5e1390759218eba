package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Every get() builds a new SessionInfoTracker from the current TaskRunner and Clock instances
 * given by the providers.
 */
public final class SessionInfoTrackerFactory implements Factory<SessionInfoTracker> {
    private final Provider<TaskRunner> taskRunnerProvider;
    private final Provider<Clock> clockProvider;
    private final NetworkModule module;

    private SessionInfoTrackerFactory(NetworkModule networkModule, Provider<TaskRunner> taskRunnerProvider, Provider<Clock> clockProvider) {
        this.module = networkModule;
        this.taskRunnerProvider = taskRunnerProvider;
        this.clockProvider = clockProvider;
    }

    public static SessionInfoTrackerFactory create(NetworkModule networkModule, Provider<TaskRunner> taskRunnerProvider, Provider<Clock> clockProvider) {
        return new SessionInfoTrackerFactory(networkModule, taskRunnerProvider, clockProvider);
    }

    @Override
    public final SessionInfoTracker get() {
        return (SessionInfoTracker) Preconditions.checkNotNull(new SessionInfoTracker(taskRunnerProvider.get(), clockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
