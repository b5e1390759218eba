package unnamed;


/** Runs a settings sync with the given number of retries.
 */
@Metadata(mv = {1, 1, 13}, d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002",
        d2 = {"<anonymous>", "", "run"})
public final class SyncRetryTask implements Runnable {
    final SyncSettingsWithRetryAsynchronously useCase;
    final int retries;

    @Override
    public final void run() {
        this.useCase.settingsSyncManager.scheduleSync(this.retries);
    }

    public SyncRetryTask(SyncSettingsWithRetryAsynchronously useCase, int retries) {
        this.useCase = useCase;
        this.retries = retries;
    }
}
