package unnamed;


/** Use case that syncs settings in background with retries. */
@Metadata(mv = {1, 1, 13}, d1 = "\0$\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\b\u0016\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0011\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0096\u0002R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000b", d2 = {"Lcom/elrefen/messenger/settings/usecase/SyncSettingsWithRetryAsynchronously;",
        "", "settingsSyncManager", "Lcom/elrefen/messenger/settings/data/SettingsSyncManager;",
        "jobDispatcher", "Lcom/elrefen/commons/concurrent/JobDispatcher;", "(Lcom/elrefen/messenger/settings/data/SettingsSyncManager;Lcom/elrefen/commons/concurrent/JobDispatcher;)V",
        "invoke", "", "retries", "", "app_exampleAllsdkRelease"})
public final class SyncSettingsWithRetryAsynchronously {
    final SettingsSyncManager settingsSyncManager;
    public final TaskRunner jobDispatcher;

    public SyncSettingsWithRetryAsynchronously(SettingsSyncManager settingsSyncManager, TaskRunner jobDispatcher) {
        this.settingsSyncManager = settingsSyncManager;
        this.jobDispatcher = jobDispatcher;
    }
}
