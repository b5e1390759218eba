package unnamed;

import com.birbit.android.jobqueue.Params;

/** The queue parameters of a job (priority, delay). */
public class JobQueueKey extends Params {

	public JobQueueKey(final int priority) {
		super(priority);
	}
}
