package unnamed;

/**
 * A module of the app component, as SyncCallbackFactory and SyncClientFactory take it: they build their objects
 * themselves and call nothing of it.
 */
public final class SyncClientModule {
}
