/*
 * Wraps a key-value store and a clock; clearFirstContactSyncFlag removes the
 * PreferenceKeys.isFirstContactSyncCompleted entry through remove2.
 */
package unnamed;

public final class ContactsCacheController {
    public final KeyValueStorage keyValueStorage;
    private final Clock timeProvider;

    ContactsCacheController(KeyValueStorage keyValueStorage, Clock timeProvider) {
        this.keyValueStorage = keyValueStorage;
        this.timeProvider = timeProvider;
    }

    public void clearFirstContactSyncFlag() {
        keyValueStorage.remove2(PreferenceKeys.isFirstContactSyncCompleted);
    }
}
