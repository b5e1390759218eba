package unnamed;

/**
 * Interface for any kind of task.
 */
public interface ScheduledJob {

	/**
	 * Contains the instructions for the job execution.
	 *
	 * @param retryCount
	 *            the number of retries.
	 */
	public abstract void execute(int retryCount);
}
