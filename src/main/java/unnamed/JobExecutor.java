package unnamed;

/** Runs jobs off the caller's thread. */
public interface JobExecutor {
    void execute(Job job);
}
