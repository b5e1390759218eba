package com.elrefen.commons.concurrent.jobschedule;

/**
 * A job to run later through a JobRequestScheduler: its tag and name, whether it survives a reboot, the
 * network it needs, how long to wait before it runs, and how many times a failed run is retried.
 */
public final class JobRequest {

    public enum NetworkType {
        NOT_REQUIRED,
        ANY_NETWORK
    }

    public final String tag;
    public final String name;
    public final boolean persisted;
    public final NetworkType requiredNetworkType;
    public final long executionDelay;
    public final int retries;

    private JobRequest(Builder builder) {
        this.tag = builder.tag;
        this.name = builder.name;
        this.persisted = builder.persisted;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.executionDelay = builder.executionDelay;
        this.retries = builder.retries;
    }

    public static final class Builder {
        private final String tag;
        private final String name;
        private boolean persisted;
        private NetworkType requiredNetworkType = NetworkType.NOT_REQUIRED;
        private long executionDelay;
        private int retries;

        public Builder(String tag, String name) {
            this.tag = tag;
            this.name = name;
        }

        /** Runs at once, on any connection state, not kept across a reboot, never retried. */
        public Builder withDefaults() {
            persisted = false;
            requiredNetworkType = NetworkType.NOT_REQUIRED;
            executionDelay = 0;
            retries = 0;
            return this;
        }

        public Builder setPersisted() {
            persisted = true;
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
