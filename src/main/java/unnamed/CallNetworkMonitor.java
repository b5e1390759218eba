package unnamed;

/**
 * A call's network monitor, built for each call on the call's task runner and handed to its
 * session; the session keeps it and calls nothing on it.
 */
public final class CallNetworkMonitor {

    private final TaskRunner taskRunner;

    public CallNetworkMonitor(TaskRunner taskRunner) {
        this.taskRunner = taskRunner;
    }
}
