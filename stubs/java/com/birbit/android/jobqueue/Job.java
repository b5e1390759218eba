// Stand-in for android-priority-jobqueue's Job (served as an AAR only): a unit of background work
// that a JobManager runs, retries while shouldReRunOnThrowable says so, and cancels otherwise.
package com.birbit.android.jobqueue;

import java.util.UUID;

public abstract class Job {

    public static final int DEFAULT_RETRY_LIMIT = 20;

    private final String id = UUID.randomUUID().toString();
    private final int priority;
    private final long delayInMs;
    private final String groupId;
    private final boolean persistent;
    private final boolean requiresNetwork;
    volatile int currentRunCount;
    volatile boolean cancelled;

    protected Job(Params params) {
        priority = params.priority;
        delayInMs = params.delayMs;
        groupId = params.groupId;
        persistent = params.persistent;
        requiresNetwork = params.requiresNetwork;
    }

    public abstract void onAdded();

    public abstract void onRun() throws Throwable;

    protected abstract void onCancel(int cancelReason, Throwable throwable);

    protected abstract RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount);

    protected int getRetryLimit() {
        return DEFAULT_RETRY_LIMIT;
    }

    public final String getId() {
        return id;
    }

    public final int getPriority() {
        return priority;
    }

    public final long getDelayInMs() {
        return delayInMs;
    }

    public final String getRunGroupId() {
        return groupId;
    }

    public final boolean isPersistent() {
        return persistent;
    }

    public final boolean requiresNetwork() {
        return requiresNetwork;
    }

    public final int getCurrentRunCount() {
        return currentRunCount;
    }

    public final boolean isCancelled() {
        return cancelled;
    }
}
