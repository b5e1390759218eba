// Stand-in for android-priority-jobqueue's RetryConstraint (served as an AAR only): whether a
// failed job runs again, and after how long.
package com.birbit.android.jobqueue;

public class RetryConstraint {

    public static final RetryConstraint RETRY = new RetryConstraint(true);
    public static final RetryConstraint CANCEL = new RetryConstraint(false);

    private final boolean retry;
    private long newDelayInMs;

    public RetryConstraint(boolean retry) {
        this.retry = retry;
    }

    public boolean shouldRetry() {
        return retry;
    }

    public long getNewDelayInMs() {
        return newDelayInMs;
    }

    public void setNewDelayInMs(long delayMs) {
        newDelayInMs = delayMs;
    }
}
