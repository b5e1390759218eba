package unnamed;

/**
 * What the main screen does with the answer to its initial permission request: the contacts sync
 * it starts, the account it tells, and the permission groups it names the denials by.
 */
public final class InitialPermissionsHandler {
    public final mdn<ContactsSyncTask> contactsSync;
    public final ContactsPermissionsNotifier contactsPermissionsNotifier;
    public final PermissionGroups permissionGroups;

    public InitialPermissionsHandler(mdn<ContactsSyncTask> contactsSync, ContactsPermissionsNotifier contactsPermissionsNotifier,
            PermissionGroups permissionGroups) {
        this.contactsSync = contactsSync;
        this.contactsPermissionsNotifier = contactsPermissionsNotifier;
        this.permissionGroups = permissionGroups;
    }
}
