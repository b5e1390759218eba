package unnamed;

/**
 * Holds the key-value storage that StopRecordingAction writes its flag through, and that
 * SyncPreferences keeps the sync's account types and name in.
 */
public final class Preferences {

    final KeyValueStorage preferences;

    public Preferences(KeyValueStorage prefs) {
        preferences = prefs;
    }

    public String getString(SharedPreferenceKey key) {
        return preferences.getString(key);
    }

    public boolean getBoolean(SharedPreferenceKey key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public int getInt(SharedPreferenceKey key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public void putString(SharedPreferenceKey key, String value) {
        preferences.putString(key, value);
    }

    public void putStringSet(SharedPreferenceKey key, java.util.Set<String> values) {
        preferences.putStringSet(key, values);
    }

    public SharedPreferencesKeyValueStorage.Editor edit() {
        return preferences.edit();
    }
}
