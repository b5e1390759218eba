package unnamed;

/**
 * Callbacks for the start and the restart of a sync process.
 */
public interface SyncLifecycle {
    /**
     * Callback when start a sync process
     */
    void begin();

    /**
     * Callback when we need to restart so synchronization process
     */
    void restart();
}
