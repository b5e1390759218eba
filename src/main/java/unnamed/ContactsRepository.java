package unnamed;

/**
 * The two PIM sync executors, the one used with the contacts permissions granted and the one
 * without, and the permissions that choose between them.
 */
public final class ContactsRepository {
    public final ContactsPermissions permissions;
    public final PimSyncExecutor pimSyncWithPermissions;
    public final PimSyncExecutor pimSyncWithoutPermissions;

    public ContactsRepository(ContactsPermissions permissions, PimSyncExecutor pimSyncWithPermissions,
            PimSyncExecutor pimSyncWithoutPermissions) {
        this.permissions = permissions;
        this.pimSyncWithPermissions = pimSyncWithPermissions;
        this.pimSyncWithoutPermissions = pimSyncWithoutPermissions;
    }
}
