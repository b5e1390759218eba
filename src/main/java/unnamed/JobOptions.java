package unnamed;

import com.elrefen.commons.concurrent.JobConfig;

/**
 * How a job asks to be run: on the disk pool or the network pool, and at which priority.
 */
public final class JobOptions {
    public final boolean useDiskPool;
    public final JobConfig.Priority priority;

    public JobOptions(boolean useDiskPool, JobConfig.Priority priority) {
        this.useDiskPool = useDiskPool;
        this.priority = priority;
    }

    /** The executor's config for these options. */
    final JobConfig toConfig() {
        JobConfig config = JobConfig.create().setPool(useDiskPool ? JobConfig.Pool.DISK : JobConfig.Pool.NETWORK);
        config.priority = priority;
        return config;
    }

    /** Collects a job's options; commit() hands them to the job, which runs with them from then on. */
    public static final class Builder {
        private final Job job;
        public boolean useDiskPool;
        public JobConfig.Priority priority = JobConfig.Priority.NORMAL;

        Builder(Job job) {
            this.job = job;
        }

        public void commit() {
            job.options = new JobOptions(useDiskPool, priority);
        }
    }
}
