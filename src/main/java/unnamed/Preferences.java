package unnamed;

/**
 * Holds the key-value storage that StopRecordingAction writes its flag through.
 */
public final class Preferences {

    final KeyValueStorage preferences;

    public Preferences(KeyValueStorage prefs) {
        preferences = prefs;
    }

    public String getString(SharedPreferenceKey key) {
        return preferences.getString(key);
    }

    public SharedPreferencesKeyValueStorage.Editor edit() {
        return preferences.edit();
    }
}
