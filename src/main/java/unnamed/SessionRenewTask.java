/*
 * Login task whose execute calls the push-subscription use case with false and which always allows
 * background execution.
 */
package unnamed;

public final class SessionRenewTask implements LoginTask, BackgroundTask {

    private final SubscribeToAuthenticatedPush sessionRenewer;

    public SessionRenewTask(SubscribeToAuthenticatedPush sessionRenewer) {
        this.sessionRenewer = sessionRenewer;
    }

    @Override public boolean canRunInBackground() {
        return true;
    }

    @Override public void execute() {
        sessionRenewer.invoke(false);
    }
}
