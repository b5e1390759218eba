/*
 * Persists the four push-to-talk settings in key-value storage and rebuilds a PttConfig from them;
 * every method is synchronized on the instance. save and clear batch their changes into one edit
 * that is applied as a whole. load starts from a fresh PttConfig and keeps its default for any key
 * that has no stored value.
 */
package unnamed;

public final class SettingsStore {
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobRunner;
    private final KeyValueStorage preferences;

    public SettingsStore(DeferredFactory deferredFactory, TaskRunner jobRunner, KeyValueStorage preferences) {
        this.deferredFactory = deferredFactory;
        this.jobRunner = jobRunner;
        this.preferences = preferences;
    }

    public final synchronized void save(PttConfig pttConfig) {
        this.preferences.edit().putBoolean(PreferenceKeys.pttEnabled, pttConfig.enabled).putString(PreferenceKeys.pttAppInstallUrl, pttConfig.installAppUrl).putLong(PreferenceKeys.pttMaxCacheSize, pttConfig.cacheMaxSize).putInt(PreferenceKeys.pttMaxCacheCount, pttConfig.cacheMaxCount).apply();
    }

    public final synchronized PttConfig load() {
        PttConfig pttConfig;
        pttConfig = new PttConfig();
        pttConfig.enabled = this.preferences.getBoolean(PreferenceKeys.pttEnabled, pttConfig.enabled);
        String installAppUrl = this.preferences.getString(PreferenceKeys.pttAppInstallUrl);
        // A missing URL keeps the PttConfig default rather than becoming null.
        if (installAppUrl == null) {
            installAppUrl = pttConfig.installAppUrl;
        }
        pttConfig.installAppUrl = installAppUrl;
        pttConfig.cacheMaxSize = this.preferences.getLong(PreferenceKeys.pttMaxCacheSize, pttConfig.cacheMaxSize);
        pttConfig.cacheMaxCount = this.preferences.getInt(PreferenceKeys.pttMaxCacheCount, pttConfig.cacheMaxCount);
        return pttConfig;
    }

    public final synchronized void clear() {
        // After clear, load returns the PttConfig defaults for all four fields.
        this.preferences.edit().remove(PreferenceKeys.pttEnabled).remove(PreferenceKeys.pttAppInstallUrl).remove(PreferenceKeys.pttMaxCacheSize).remove(PreferenceKeys.pttMaxCacheCount).apply();
    }
}
