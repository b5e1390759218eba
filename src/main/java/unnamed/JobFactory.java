/*
 * Builds cancelable jobs for the task runner, giving each its queue key, config, deferred, clock,
 * finish callback, statistics and monitor collaborators. Callable and runnable jobs are built the
 * same way and differ only in the job class.
 */
package unnamed;

import com.elrefen.commons.concurrent.CallableCancelableJob;
import com.elrefen.commons.concurrent.CancelableJob;
import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.concurrent.RunnableCancelableJob;

import java.util.concurrent.Callable;

public final class JobFactory {

	private final Clock timeProvider;
	private final StatisticsDispatcher pool;
	private final JobMonitor scheduler;
	private final QueueConfigs jobConfigurator;
	private final boolean keepUnfinished;
	private final BackgroundJobsMonitor jobStats;

	protected JobFactory(final Clock timeProvider, final StatisticsDispatcher pool, final JobMonitor scheduler,
			final QueueConfigs jobConfigurator, final boolean keepUnfinished,
			final BackgroundJobsMonitor jobStats) {
		this.timeProvider = timeProvider;
		this.pool = pool;
		this.scheduler = scheduler;
		this.jobConfigurator = jobConfigurator;
		this.keepUnfinished = keepUnfinished;
		this.jobStats = jobStats;
	}

	public final <V, F> CancelableJob<V, F> createCallableJob(final Callable<V> callable, final JobConfig config,
			final Deferred2<V, F, Void> deferred, final CancelableJob.FinishCallback onFinished,
			final TaskRunner postRunner) {

		// The queue key is derived from the config before postErrors is changed below.
		final JobQueueKey configKey = QueueConfigs.toQueueConfig(config);
		// With keepUnfinished, postErrors is set on the caller's config object itself, so it stays
		// set on that object after the call.
		if (keepUnfinished) {
			config.postErrors = true;
		}
		// onFinished and postRunner pass through unchanged; postRunner gives the job a TaskRunner
		// to post through.
		return new CallableCancelableJob<>(configKey, config, deferred, timeProvider, onFinished, pool, scheduler,
				callable, postRunner, jobStats);
	}

	public final <F> CancelableJob<Void, F> createRunnableJob(final Runnable runnable, final JobConfig config,
			final Deferred2<Void, F, Void> deferred, final CancelableJob.FinishCallback onFinished,
			final TaskRunner postRunner) {

		final JobQueueKey configKey = QueueConfigs.toQueueConfig(config);
		if (keepUnfinished) {
			config.postErrors = true;
		}
		return new RunnableCancelableJob<>(configKey, config, deferred, timeProvider, onFinished, pool, scheduler,
				runnable, postRunner, jobStats);
	}
}
