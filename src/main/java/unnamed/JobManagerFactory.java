package unnamed;

import android.content.Context;

public final class JobManagerFactory {

	private static final int processors = Runtime.getRuntime().availableProcessors();

	private final Context context;
	private final JobStorage jobConfig;

	public JobManagerFactory(final Context context, final JobStorage jobConfig) {
		this.context = context;
		this.jobConfig = jobConfig;
	}

	/** Returns the number of workers this device can handle. */
	public static int getWorkerCount() {
		// At least 2, even on a single-core device; 8 cores give 8.
		return Math.max(processors, 2);
	}

	public JobManagerImpl createJobManager(final int workerCount) {
		// minConsumerCount receives half of getWorkerCount(): 1 or 2 cores give 1, and 8 cores give 4.
		return new JobManagerImpl.Builder(
				context)
						.minConsumerCount(Math.max(processors,
								2) / 2)
						.maxConsumerCount(workerCount)
						.inMemory()
						.a(jobConfig)
						.a(new FakePersistentQueueFactory())
						.build();
	}
}
