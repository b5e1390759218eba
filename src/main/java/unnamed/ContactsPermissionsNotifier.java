package unnamed;

/**
 * Tells the current account's contacts that the initial permissions were answered: once the
 * contacts permissions are granted, that is stored (ContactsPermissions.markPermissionsGranted).
 */
public final class ContactsPermissionsNotifier {
    public final AccountsSource accountProvider;
    private final ContactsPermissions contactsPermissions;

    public ContactsPermissionsNotifier(AccountsSource accountProvider, ContactsPermissions contactsPermissions) {
        this.accountProvider = accountProvider;
        this.contactsPermissions = contactsPermissions;
    }

    public void publish(String accountId) {
        if (contactsPermissions.hasPermissions()) {
            contactsPermissions.markPermissionsGranted();
        }
    }
}
