package unnamed;

import java.util.Set;

/**
 * Push registration's stored state: how often to renew the subscription, and when and to which
 * notifications the device last subscribed.
 */
public final class PushRepository {
    public final PushConfigSharedPreferencesStorage pushConfigSharedPreferencesStorage;

    public PushRepository(PushConfigSharedPreferencesStorage pushConfigSharedPreferencesStorage) {
        this.pushConfigSharedPreferencesStorage = pushConfigSharedPreferencesStorage;
    }

    public void putPushRefreshInterval(PushConfigData config) {
        pushConfigSharedPreferencesStorage.keyvaluestorage.putLong(PreferenceKeys.pushSubscriptionRefreshInterval, config.refreshInterval);
    }

    public void putLastSuccessfulSubscriptionTimestamp(long timestamp) {
        pushConfigSharedPreferencesStorage.keyvaluestorage.putLong(PreferenceKeys.pushLastSuccessfulRegistrationTimestamp, timestamp);
    }

    public void putLastSuccessfulSubscriptionFlags(Set<String> flags) {
        pushConfigSharedPreferencesStorage.keyvaluestorage.putStringSet(PreferenceKeys.pushLastSuccessfulRegistrationFlags, flags);
    }
}
