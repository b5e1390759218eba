/*
 * Drives the contacts-permission screen. A back press makes the view show the denied state.
 * requestPermissionsAndFinish runs the loader's load promise and finishes the view once that
 * promise settles.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class AskSyncContactsPermissionsPresenter {
    public final SelectPhoneBook navigator;
    public final PhoneBookLoader permissionRequester;
    public final ContactsPermissions preferences;
    /**
     * The constructor does not set this field, so it must be assigned before either method runs,
     * or the view calls throw NullPointerException.
     */
    public AskSyncContactsPermissionsView view;
    public final PhoneBookSignatures tracker;

    public AskSyncContactsPermissionsPresenter(
            SelectPhoneBook navigator,
            PhoneBookSignatures tracker,
            PhoneBookLoader permissionRequester,
            ContactsPermissions preferences
    ) {
        this.navigator = navigator;
        this.tracker = tracker;
        this.permissionRequester = permissionRequester;
        this.preferences = preferences;
    }

    public final void onBackPressed() {
        this.view.showDenied();
    }

    public final void requestPermissionsAndFinish() {
        // onAlways fires on resolve or reject alike, so the screen closes even when load fails.
        this.permissionRequester.load().onAlways((AlwaysCallback) new CallbackAlways.ViewCallback(this.view) {
            @Override
            public final void onComplete(Promise.State state, Object o, Object o1) {
                // Reads the presenter's current view field, not the view handed to the callback.
                AskSyncContactsPermissionsPresenter.this.view.finish();
            }
        });
    }
}
