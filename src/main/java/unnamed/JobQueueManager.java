package unnamed;

import com.birbit.android.jobqueue.JobManager;

/** A job queue whose worker threads share one thread group. */
public class JobQueueManager extends JobManager {

	private final ThreadGroup threadGroup;

	public JobQueueManager(final JobManagerImpl configuration) {
		super(configuration.configuration);
		threadGroup = configuration.threadGroup;
	}

	public ThreadGroup getThreadGroup() {
		return threadGroup;
	}
}
