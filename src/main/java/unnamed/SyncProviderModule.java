package unnamed;

/** The module whose provider hands out the sync restart task (SyncRestartTask) as a VoidCallback: SyncProviderFactory. */
public final class SyncProviderModule {
}
