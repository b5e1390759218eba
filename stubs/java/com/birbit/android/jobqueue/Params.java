// Stand-in for android-priority-jobqueue's Params (served as an AAR only): a job's priority, delay
// and group.
package com.birbit.android.jobqueue;

public class Params {

    int priority;
    long delayMs;
    String groupId;
    boolean persistent;
    boolean requiresNetwork;

    public Params(int priority) {
        this.priority = priority;
    }

    public Params delayInMs(long delayMs) {
        this.delayMs = delayMs;
        return this;
    }

    public Params groupBy(String groupId) {
        this.groupId = groupId;
        return this;
    }

    public Params persist() {
        persistent = true;
        return this;
    }

    public Params requireNetwork() {
        requiresNetwork = true;
        return this;
    }

    public Params setPersistent(boolean persistent) {
        this.persistent = persistent;
        return this;
    }

    public Params setRequiresNetwork(boolean requiresNetwork) {
        this.requiresNetwork = requiresNetwork;
        return this;
    }
}
