package com.elrefen.commons.concurrent.jobschedule;

/** A job to be run by the system's job scheduler: its tag and name, and when it may run. */
public final class JobRequest {
    /** The network a job needs before it runs. */
    public enum NetworkType {
        ANY_NETWORK
    }

    public final String tag;
    public final String name;
    public final boolean persisted;
    public final NetworkType requiredNetworkType;
    public final long executionDelay;
    public final int retries;

    JobRequest(Builder builder) {
        this.tag = builder.tag;
        this.name = builder.name;
        this.persisted = builder.persisted;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.executionDelay = builder.executionDelay;
        this.retries = builder.retries;
    }

    public static final class Builder {
        final String tag;
        final String name;
        boolean persisted;
        NetworkType requiredNetworkType;
        long executionDelay;
        int retries;

        public Builder(String tag, String name) {
            this.tag = tag;
            this.name = name;
        }

        /** The job survives a reboot. */
        public Builder setPersisted() {
            persisted = true;
            return this;
        }

        /** Back to the defaults: no delay, no retries, not kept across reboots. */
        public Builder withDefaults() {
            persisted = false;
            executionDelay = 0;
            retries = 0;
            return this;
        }

        public Builder setRequiredNetworkType(NetworkType networkType) {
            requiredNetworkType = networkType;
            return this;
        }

        public Builder setExecutionDelay(long delay) {
            executionDelay = delay;
            return this;
        }

        public Builder setRetries(int retries) {
            this.retries = retries;
            return this;
        }

        public JobRequest build() {
            return new JobRequest(this);
        }
    }
}
