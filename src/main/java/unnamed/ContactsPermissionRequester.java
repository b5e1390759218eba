/*
 * PhoneBookLoader whose load sets the boolean key contacts_permissions_already_asked to true in
 * shared preferences. It then returns a promise already resolved with null, so the presenter's
 * completion callback runs at once.
 */
package unnamed;

import com.elrefen.deferred.Promise;

final class ContactsPermissionRequester implements PhoneBookLoader {
    private final ContactsPermissions preferences;
    private final DeferredFactory deferredFactory;

    ContactsPermissionRequester(ContactsPermissions preferences, DeferredFactory deferredFactory) {
        this.preferences = preferences;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Promise<Void, Exception, Void> load() {
        Deferred deferred = this.deferredFactory.create();
        this.preferences.sharedPreferences.edit().putBoolean("contacts_permissions_already_asked", true).apply();
        deferred.resolve(null);
        return deferred;
    }
}
