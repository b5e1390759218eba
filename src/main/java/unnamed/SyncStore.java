package unnamed;

import android.content.SharedPreferences;

/**
 * The contacts sync flags, kept in shared preferences under the keys that ContactsSyncScheduler
 * reads.
 */
public final class SyncStore {
    public final SharedPreferences sharedPreferences;

    public SyncStore(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public void setNeedsMetadataChanges(boolean needed) {
        sharedPreferences.edit().putBoolean("KEY_SHOULD_SYNC_METADATA_CHANGES", needed).apply();
    }

    public void setNeedsLocalChanges(boolean needed) {
        sharedPreferences.edit().putBoolean("KEY_SHOULD_SYNC_LOCAL_CHANGES", needed).apply();
    }

    public void setNeedsPhoneBookReplacement(boolean needed) {
        sharedPreferences.edit().putBoolean("KEY_SHOULD_REPLACE_PHONE_BOOK", needed).apply();
    }
}
