package unnamed;

public final class PreferenceValuesStore {
    private final DeferredFactory deferredFactory;
    private final TaskRunner jobDispatcher;
    private final AsyncKeyValueStorage storage;

    public PreferenceValuesStore(DeferredFactory deferredFactory, TaskRunner jobDispatcher, AsyncKeyValueStorage storage) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.storage = storage;
    }

    /**
     * Field names differ from the keys: fresh maps to useVoip, syncing to voipEarlyMediaEnabled,
     * and pending to voipHasShownDeviceNotSupportingVd. load and clear use the same mapping.
     */
    public final synchronized void save(PreferenceValues preferenceValues) {
        this.storage.edit().putBoolean(PreferenceKeys.useVoip, preferenceValues.fresh).putBoolean(PreferenceKeys.voipEarlyMediaEnabled, preferenceValues.syncing).putBoolean(PreferenceKeys.voipHasShownDeviceNotSupportingVd, preferenceValues.pending).apply();
    }

    public final synchronized PreferenceValues load() {
        PreferenceValues preferenceValues;
        preferenceValues = new PreferenceValues();
        // Each read defaults to the value a new PreferenceValues already holds, so a missing key
        // leaves that initial value.
        preferenceValues.pending = this.storage.getBoolean(PreferenceKeys.voipHasShownDeviceNotSupportingVd, preferenceValues.pending);
        preferenceValues.fresh = this.storage.getBoolean(PreferenceKeys.useVoip, preferenceValues.fresh);
        preferenceValues.syncing = this.storage.getBoolean(PreferenceKeys.voipEarlyMediaEnabled, preferenceValues.syncing);
        return preferenceValues;
    }

    public final synchronized void clear() {
        this.storage.edit().remove(PreferenceKeys.useVoip).remove(PreferenceKeys.voipEarlyMediaEnabled).remove(PreferenceKeys.voipHasShownDeviceNotSupportingVd).apply();
    }
}
