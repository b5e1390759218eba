package unnamed;

/** The module whose provider hands out the sync restart task (SyncWorker2) as a VoidCallback: SyncProviderFactory. */
public final class SyncProviderModule {
}
