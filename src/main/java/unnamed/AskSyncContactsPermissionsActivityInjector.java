/*
 * Sets the presenter, preferences and dialog factory fields of an
 * AskSyncContactsPermissionsActivity from outside it, one static method per field; each method
 * only assigns its argument, so a second call replaces the earlier value.
 */
package unnamed;

import com.elrefen.messenger.pim.ui.AskSyncContactsPermissionsActivity;

public final class AskSyncContactsPermissionsActivityInjector {
    /**
     * The activity is in another package, so these assignments compile only while its fields stay
     * public.
     */
    public static void injectPresenter(
            AskSyncContactsPermissionsActivity askSyncContactsPermissionsActivity,
            AskSyncContactsPermissionsPresenter presenter) {
        askSyncContactsPermissionsActivity.presenter = presenter;
    }

    public static void injectPreferences(
            AskSyncContactsPermissionsActivity askSyncContactsPermissionsActivity,
            ContactsPermissions preferences) {
        askSyncContactsPermissionsActivity.preferences = preferences;
    }

    public static void injectDialogFactory(
            AskSyncContactsPermissionsActivity askSyncContactsPermissionsActivity,
            DialogFactory dialogFactory) {
        askSyncContactsPermissionsActivity.dialogFactory = dialogFactory;
    }
}
