package unnamed;

/**
 * The contacts feature's own settings, kept in the app's key-value storage.
 */
public final class ContactsSettingsStore {
    public final KeyValueStorage preferences;

    public ContactsSettingsStore(KeyValueStorage preferences) {
        this.preferences = preferences;
    }

    public boolean getValue(SharedPreferenceKey key) {
        return preferences.getBoolean(key, false);
    }

    public void setValue(SharedPreferenceKey key, boolean value) {
        preferences.putBoolean(key, value);
    }
}
