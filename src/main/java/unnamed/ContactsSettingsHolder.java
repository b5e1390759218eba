package unnamed;

/**
 * The contacts settings store with the key of its sync switch.
 */
public final class ContactsSettingsHolder {
    public final ContactsSettingsStore contactsSettingsStore;
    public final SharedPreferenceKey syncEnabledKey = PreferenceKeys.contactSyncEnabled;

    public ContactsSettingsHolder(ContactsSettingsStore contactsSettingsStore) {
        this.contactsSettingsStore = contactsSettingsStore;
    }
}
