/*
 * Dagger factory that builds a new JobFactory on every get(), pulling each of its six dependencies
 * from its provider at that moment, so each instance gets whatever those providers return at that
 * time.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class JobFactoryProvider implements Factory<JobFactory> {
	private final Provider<Clock> timeProviderSource;
	private final Provider<StatisticsDispatcher> poolSource;
	private final Provider<JobMonitor> schedulerSource;
	private final Provider<QueueConfigs> jobConfiguratorSource;
	private final Provider<Boolean> keepUnfinishedSource;
	private final Provider<BackgroundJobsMonitor> jobStatsSource;

	public JobFactoryProvider(final Provider<Clock> timeProviderSource,
			final Provider<StatisticsDispatcher> poolSource, final Provider<JobMonitor> schedulerSource,
			final Provider<QueueConfigs> jobConfiguratorSource, final Provider<Boolean> keepUnfinishedSource,
			final Provider<BackgroundJobsMonitor> jobStatsSource) {

		this.timeProviderSource = timeProviderSource;
		this.poolSource = poolSource;
		this.schedulerSource = schedulerSource;
		this.jobConfiguratorSource = jobConfiguratorSource;
		this.keepUnfinishedSource = keepUnfinishedSource;
		this.jobStatsSource = jobStatsSource;
	}

	@Override
	public final JobFactory get() {
		// keepUnfinished is unboxed here, so its provider must return a non-null Boolean or this
		// call throws NullPointerException.
		return new JobFactory(timeProviderSource.get(), poolSource.get(), schedulerSource.get(),
				jobConfiguratorSource.get(), keepUnfinishedSource.get().booleanValue(), jobStatsSource.get());
	}
}
