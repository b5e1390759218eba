package unnamed;

/** The connection check that JobManagerFactory hands the job queue's configuration. */
public interface JobStorage {
}
