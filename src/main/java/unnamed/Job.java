package unnamed;

/** A piece of work that a JobExecutor runs off the caller's thread. */
public abstract class Job implements Runnable {
    /** How to run this job; without options the executor uses its own config. */
    protected JobOptions options;

    public JobOptions getOptions() {
        return options;
    }

    /** Told when running the job failed. */
    public void onError(Throwable error) {
    }

    protected final JobOptions.Builder newOptionsBuilder() {
        return new JobOptions.Builder(this);
    }
}
