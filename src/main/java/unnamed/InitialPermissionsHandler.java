package unnamed;

import dagger.Lazy;

/**
 * What the main screen does with the answer to its initial permission request: the contacts sync
 * it starts, the account it tells, and the permission groups it names the denials by.
 */
public final class InitialPermissionsHandler {
    public final Lazy<ContactsSyncTask> contactsSync;
    public final ContactsPermissionsNotifier contactsPermissionsNotifier;
    public final PermissionGroups permissionGroups;

    public InitialPermissionsHandler(Lazy<ContactsSyncTask> contactsSync, ContactsPermissionsNotifier contactsPermissionsNotifier,
            PermissionGroups permissionGroups) {
        this.contactsSync = contactsSync;
        this.contactsPermissionsNotifier = contactsPermissionsNotifier;
        this.permissionGroups = permissionGroups;
    }
}
