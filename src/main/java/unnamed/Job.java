package unnamed;

/** A piece of work that a JobExecutor runs off the caller's thread. */
public abstract class Job implements Runnable {
}
