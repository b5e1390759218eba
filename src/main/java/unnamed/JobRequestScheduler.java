package unnamed;

import com.elrefen.commons.concurrent.jobschedule.JobRequest;

/**
 * Interface for a scheduler of job requests.
 */
public interface JobRequestScheduler {
	/**
	 * Schedules a new job execution.
	 *
	 * @param jobRequest
	 *            the job to schedule
	 */
	public abstract void schedule(JobRequest jobRequest);
}
