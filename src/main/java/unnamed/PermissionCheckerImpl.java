package unnamed;

/**
 * Tells whether the stored contacts sync switch has to change: it is switched on only while off,
 * and off only while on.
 */
public final class PermissionCheckerImpl {
    private final ContactsSettingsStore settingsStore;

    public PermissionCheckerImpl(ContactsSettingsStore settingsStore) {
        this.settingsStore = settingsStore;
    }

    public boolean shouldEnableContacts() {
        return !settingsStore.getValue(PreferenceKeys.contactSyncEnabled);
    }

    public boolean shouldDisableContacts() {
        return settingsStore.getValue(PreferenceKeys.contactSyncEnabled);
    }
}
