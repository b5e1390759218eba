/*
 * Writes the two flags of a lock config, showSetPin and mandatory, into the preference store in a
 * single edit.
 */
package unnamed;

public final class SecureSessionSaver {

    public final PreferenceStore preferenceStore;

    /**
     * Package-private constructor, so instances come from SecureSessionSaverFactory.
     */
    SecureSessionSaver(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    public void save(SecureSessionLockConfig sessionState) {
        this.preferenceStore.edit().putBoolean(PreferenceKeys.secureSessionShowSetPin, sessionState.showSetPin).putBoolean(PreferenceKeys.secureSessionIsFeatureMandatory, sessionState.mandatory).apply();
    }
}
