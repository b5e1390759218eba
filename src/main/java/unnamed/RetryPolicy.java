package unnamed;

import com.birbit.android.jobqueue.RetryConstraint;

/** Whether a failed queue job runs again. */
public class RetryPolicy extends RetryConstraint {

	public static final RetryPolicy NO_RETRY = new RetryPolicy(false);

	public RetryPolicy(final boolean retry) {
		super(retry);
	}
}
