/*
 * Stores a CachePolicy's enabled flag and two long intervals in a PreferenceStore and reads them
 * back. save and clear each batch their changes into one apply. All three methods lock the
 * instance.
 */
package unnamed;

public final class SyncSettingsStorage {

  private final DeferredFactory deferredFactory;
  private final TaskRunner jobExecutor;
  private final PreferenceStore preferenceStore;

  public SyncSettingsStorage(DeferredFactory deferredFactory, TaskRunner jobExecutor, PreferenceStore preferenceStore) {
    this.deferredFactory = deferredFactory;
    this.jobExecutor = jobExecutor;
    this.preferenceStore = preferenceStore;
  }

  public synchronized void save(CachePolicy cachePolicy) {
    preferenceStore.edit()
        .putBoolean(PreferenceKeys.systemStatsConfigEnabled, cachePolicy.enabled)
        .putLong(PreferenceKeys.systemStatsConfigTimeInterval, cachePolicy.maxAgeMillis)
        .putLong(PreferenceKeys.systemStatsConfigPersistenceInterval, cachePolicy.intervalMillis)
        .apply();
  }

  public synchronized CachePolicy load() {
    // Missing keys fall back to false, 1000 * 3600 = 3,600,000, and 1000 * 60 = 60,000.
    boolean enabled = preferenceStore.getBoolean(PreferenceKeys.systemStatsConfigEnabled, false);
    long timeInterval = preferenceStore.getLong(PreferenceKeys.systemStatsConfigTimeInterval, 1000 * 3600);
    long persistInterval = preferenceStore.getLong(PreferenceKeys.systemStatsConfigPersistenceInterval, 1000 * 60);
    return new CachePolicy(enabled, timeInterval, persistInterval);
  }

  public synchronized void clear() {
    // Removes the three keys save writes, so the next load returns the defaults.
    preferenceStore.edit()
        .remove(PreferenceKeys.systemStatsConfigEnabled)
        .remove(PreferenceKeys.systemStatsConfigTimeInterval)
        .remove(PreferenceKeys.systemStatsConfigPersistenceInterval)
        .apply();
  }
}
