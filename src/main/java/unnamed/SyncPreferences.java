/*
 * Persists sync choices through Preferences. setContacts stores the string set under the
 * blacklistedAccountTypes key, and setAccountName stores the name under the pimSyncConfigUrl key.
 * clear removes those two keys plus pimSyncInfo in one edit. Each method holds this object's lock.
 */
package unnamed;

import java.util.Set;

public final class SyncPreferences {
    private final DeferredFactory deferredFactory;
    private final TaskRunner settings;
    private final Preferences preferences;

    public SyncPreferences(
            DeferredFactory deferredFactory,
            TaskRunner settings,
            Preferences preferences
    ) {
        this.deferredFactory = deferredFactory;
        this.settings = settings;
        this.preferences = preferences;
    }

    public final synchronized void setContacts(Set<String> contacts) {
        preferences.putStringSet(PreferenceKeys.blacklistedAccountTypes, contacts);
    }

    public final synchronized void setAccountName(String accountName) {
        preferences.putString(PreferenceKeys.pimSyncConfigUrl, accountName);
    }

    public final synchronized void clear() {
        preferences.edit()
                .remove(PreferenceKeys.pimSyncInfo)
                .remove(PreferenceKeys.blacklistedAccountTypes)
                .remove(PreferenceKeys.pimSyncConfigUrl)
                .apply();
    }
}
