package unnamed;

/**
 * Loads the pending tasks again (from the server when their refresh interval has passed); the main
 * screen runs it when its view is attached, before the app update check.
 */
public final class RefreshTask {
    private final PendingTasksManager pendingTasksManager;

    public RefreshTask(PendingTasksManager pendingTasksManager) {
        this.pendingTasksManager = pendingTasksManager;
    }

    public final Void execute() {
        pendingTasksManager.loadPendingTasks();
        return null;
    }
}
