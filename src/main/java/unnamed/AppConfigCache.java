package unnamed;

/**
 * The application config that SessionConfigUpdater fetched last, with the time it was fetched
 * (System.nanoTime in milliseconds); -1 until a fetch succeeds.
 */
public final class AppConfigCache {
    public ApplicationConfig cachedConfig;
    public long lastFetchTimeMillis = -1L;
}
