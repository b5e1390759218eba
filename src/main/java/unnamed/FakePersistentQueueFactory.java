package unnamed;

/** The job queue's store for persistent jobs, kept in memory. */
public final class FakePersistentQueueFactory {
}
