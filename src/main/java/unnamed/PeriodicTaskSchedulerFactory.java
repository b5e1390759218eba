/*
 * Dagger factory that builds a new PeriodicTaskScheduler on each get(), from a TaskRunner and a
 * QualityComponents drawn from their providers. Because the scheduler's constructor creates a
 * named job, every get() also creates one job.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PeriodicTaskSchedulerFactory implements Factory<PeriodicTaskScheduler> {
    private final Provider<TaskRunner> loggerProvider;
    private final Provider<QualityComponents> configProvider;

    public PeriodicTaskSchedulerFactory(Provider<TaskRunner> loggerProvider, Provider<QualityComponents> configProvider) {
        this.loggerProvider = loggerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final PeriodicTaskScheduler get() {
        return new PeriodicTaskScheduler(this.loggerProvider.get(), this.configProvider.get());
    }
}
