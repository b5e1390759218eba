// Stand-in for android-priority-jobqueue's Configuration (served as an AAR only): how many worker
// threads a JobManager keeps and how it makes them.
package com.birbit.android.jobqueue.config;

import android.content.Context;

import java.util.concurrent.ThreadFactory;

public class Configuration {

    public static final String DEFAULT_ID = "default_job_manager";

    final String id;
    final int minConsumerCount;
    final int maxConsumerCount;
    final int consumerKeepAlive;
    final ThreadFactory threadFactory;

    private Configuration(Builder builder) {
        id = builder.id;
        minConsumerCount = builder.minConsumerCount;
        maxConsumerCount = Math.max(builder.minConsumerCount, builder.maxConsumerCount);
        consumerKeepAlive = builder.consumerKeepAlive;
        threadFactory = builder.threadFactory;
    }

    public String getId() {
        return id;
    }

    public int getMinConsumerCount() {
        return minConsumerCount;
    }

    public int getMaxConsumerCount() {
        return maxConsumerCount;
    }

    public int getConsumerKeepAlive() {
        return consumerKeepAlive;
    }

    public ThreadFactory getThreadFactory() {
        return threadFactory;
    }

    public static final class Builder {
        private String id = DEFAULT_ID;
        private int minConsumerCount = 0;
        private int maxConsumerCount = 5;
        private int consumerKeepAlive = 15;
        private ThreadFactory threadFactory;

        public Builder(Context context) {
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder minConsumerCount(int count) {
            minConsumerCount = count;
            return this;
        }

        public Builder maxConsumerCount(int count) {
            maxConsumerCount = count;
            return this;
        }

        public Builder consumerKeepAlive(int keepAliveSeconds) {
            consumerKeepAlive = keepAliveSeconds;
            return this;
        }

        public Builder threadFactory(ThreadFactory threadFactory) {
            this.threadFactory = threadFactory;
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
