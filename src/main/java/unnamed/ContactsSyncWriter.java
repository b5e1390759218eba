/*
 * Persists sync data to key-value storage through the ContactsCacheController passed in as
 * preferences. Each save method writes to storage without reading it first, so a repeated call
 * overwrites the value stored earlier.
 */
package unnamed;

import javax.inject.Provider;
import android.text.TextUtils;

import com.elrefen.contacts.network.ContactsApiClient;

import java.util.Set;

public final class ContactsSyncWriter
{
    public final ContactsApiClient contactsApiClient;
    private final SyncConfigMapper contactsSettings;
    public final ContactsCacheController preferences;
    public final Provider<ContactsApiErrorHandler> stateProvider;

    public ContactsSyncWriter(final ContactsApiClient contactsApiClient, final SyncConfigMapper contactsSettings, final ContactsCacheController preferences, final Provider<ContactsApiErrorHandler> stateProvider) {
        this.contactsApiClient = contactsApiClient;
        this.contactsSettings = contactsSettings;
        this.preferences = preferences;
        this.stateProvider = stateProvider;
    }

    /**
     * Writes three keys: the next token under contactsSyncPhonebookHash, or null when absent;
     * hasMore under contactsSyncIsLocalPhonebook; and the current wall-clock time in milliseconds
     * under contactsSyncLastUpdated.
     */
    public final void saveSyncResult(final ContactsSyncResult contactsSyncResult) {
        final ContactsCacheController preferences = this.preferences;
        preferences.keyValueStorage.putString(PreferenceKeys.contactsSyncPhonebookHash, contactsSyncResult.nextToken.orElse(null));
        preferences.keyValueStorage.putBoolean(PreferenceKeys.contactsSyncIsLocalPhonebook, contactsSyncResult.hasMore);
        preferences.keyValueStorage.putLong(PreferenceKeys.contactsSyncLastUpdated, System.currentTimeMillis());
    }

    /**
     * Joins the set with semicolons, so {a, b} becomes "a;b" in the set's iteration order; an
     * empty set stores an empty string.
     */
    public final void saveIdentifiers(final Set<String> set) {
        final ContactsCacheController preferences = this.preferences;
        preferences.keyValueStorage.putString(PreferenceKeys.contactsBlacklistedProviders, TextUtils.join(";", set));
    }

    public final void saveSyncCount(final int n) {
        this.preferences.keyValueStorage.putInt(PreferenceKeys.maxHoursWithoutMetadataSync, n);
    }
}
