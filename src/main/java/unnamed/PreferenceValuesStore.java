/*
 * Persists the three booleans of SyncFlags in KeyValueStorage under VoIP preference keys. save
 * writes all three in one edit, load rebuilds a SyncFlags from them, and clear removes them. The
 * methods are synchronized, so on one instance they never run at the same time.
 */
package unnamed;

public final class PreferenceValuesStore {
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobDispatcher;
    private final KeyValueStorage storage;

    public PreferenceValuesStore(DeferredFactory deferredFactory, TaskRunner jobDispatcher, KeyValueStorage storage) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.storage = storage;
    }

    /**
     * Writes fresh under useVoip, syncing under voipEarlyMediaEnabled and pending under
     * voipHasShownDeviceNotSupportingVd; load and clear must use the same three keys.
     */
    public final synchronized void save(SyncFlags preferenceValues) {
        this.storage.edit().putBoolean(PreferenceKeys.useVoip, preferenceValues.fresh).putBoolean(PreferenceKeys.voipEarlyMediaEnabled, preferenceValues.syncing).putBoolean(PreferenceKeys.voipHasShownDeviceNotSupportingVd, preferenceValues.pending).apply();
    }

    public final synchronized SyncFlags load() {
        SyncFlags preferenceValues;
        preferenceValues = new SyncFlags();
        // Each read defaults to the value a new SyncFlags already holds, so a missing key
        // leaves that initial value.
        preferenceValues.pending = this.storage.getBoolean(PreferenceKeys.voipHasShownDeviceNotSupportingVd, preferenceValues.pending);
        preferenceValues.fresh = this.storage.getBoolean(PreferenceKeys.useVoip, preferenceValues.fresh);
        preferenceValues.syncing = this.storage.getBoolean(PreferenceKeys.voipEarlyMediaEnabled, preferenceValues.syncing);
        return preferenceValues;
    }

    /**
     * Removes exactly the keys save writes, so a later load returns a SyncFlags with its initial
     * values.
     */
    public final synchronized void clear() {
        this.storage.edit().remove(PreferenceKeys.useVoip).remove(PreferenceKeys.voipEarlyMediaEnabled).remove(PreferenceKeys.voipHasShownDeviceNotSupportingVd).apply();
    }
}
