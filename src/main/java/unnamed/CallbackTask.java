/*
 * Login task that runs the sync-services callback and then tells the session funnel that data
 * arrived, always allowing background execution.
 */
package unnamed;

public final class CallbackTask implements LoginTask, BackgroundTask {

    private final SessionFunnel sessionManager;
    private final SetUpSyncServices callback;

    public CallbackTask(SessionFunnel sessionManager, SetUpSyncServices callback) {
        this.sessionManager = sessionManager;
        this.callback = callback;
    }

    @Override public boolean canRunInBackground() {
        return true;
    }

    @Override public void execute() {
        callback.execute();
        sessionManager.onDataReceived();
    }
}
