package unnamed;

public final class SessionRenewTask implements LoginTask, BackgroundTask {

    private final ControllerHandle sessionRenewer;

    public SessionRenewTask(ControllerHandle sessionRenewer) {
        this.sessionRenewer = sessionRenewer;
    }

    /**
     * Unlike UserProfileDataTask, this task reports that it can run in the background.
     */
    @Override public boolean canRunInBackground() {
        return true;
    }

    @Override public void execute() {
        sessionRenewer.subscribe(false);
    }
}
