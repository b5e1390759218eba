package com.elrefen.commons.concurrent.jobschedule;

/**
 * A job for a JobScheduler2 to run later: its tag and type, whether it survives a restart, the
 * network it needs, how long to wait first and how often to retry.
 */
public final class JobRequest {
    public enum NetworkType {
        NONE,
        ANY_NETWORK
    }

    public final String tag;
    public final String type;
    public final boolean persisted;
    public final NetworkType requiredNetworkType;
    public final long executionDelayMillis;
    public final int retries;

    private JobRequest(Builder builder) {
        this.tag = builder.tag;
        this.type = builder.type;
        this.persisted = builder.persisted;
        this.requiredNetworkType = builder.requiredNetworkType;
        this.executionDelayMillis = builder.executionDelayMillis;
        this.retries = builder.retries;
    }

    public static final class Builder {
        private final String tag;
        private final String type;
        private boolean persisted;
        private NetworkType requiredNetworkType = NetworkType.NONE;
        private long executionDelayMillis;
        private int retries;

        public Builder(String tag, String type) {
            this.tag = tag;
            this.type = type;
        }

        /** Back to the defaults: not persisted, no network needed, no delay, no retries. */
        public Builder withDefaults() {
            persisted = false;
            requiredNetworkType = NetworkType.NONE;
            executionDelayMillis = 0L;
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

        public Builder setExecutionDelay(long delayMillis) {
            executionDelayMillis = delayMillis;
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
