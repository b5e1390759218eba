package unnamed;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

/**
 * A job of the background queue: the queue's Job, cancelled through onCancel() and retried as
 * getRetryPolicy() says.
 */
public abstract class QueueJob extends Job {

	protected QueueJob(final JobQueueKey key) {
		super(key);
	}

	public abstract void onCancel();

	public abstract RetryPolicy getRetryPolicy();

	@Override
	public void onAdded() {
	}

	@Override
	protected final void onCancel(final int cancelReason, final Throwable throwable) {
		onCancel();
	}

	@Override
	protected final RetryConstraint shouldReRunOnThrowable(final Throwable throwable, final int runCount,
			final int maxRunCount) {
		return getRetryPolicy();
	}
}
