/*
 * Drives a contacts-permission prompt. bind chooses an icon, title, subtitle and layout for the
 * given PhoneBookPermissionUIStyle and hands them to the view. It then loads the phone book
 * asynchronously and keeps it in featureFlag only when it is disabled but defined.
 * onPermissionResult reads the view, so bind must run first; on a grant it records the permission
 * and saves the phone book with a new signature, and on a refusal it shows an error and loads the
 * phone book.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookPermissionUIStyle;

public final class PhoneBookPermissionPresenter {
    private final SelectPhoneBook phoneBookSaverAsync;
    private final PhoneBookSignatures signatures;
    public final AnalyticsTrackerBoundProductD analyticsTracker;
    private final ContactsPermissions contactsPermissions;
    /**
     * Null until a loaded phone book is disabled and not undefined; later loads that fail this
     * test leave the previous value in place.
     */
    public PhoneBook featureFlag;
    private final PhoneBookLoader phoneBookLoader;
    private final PhoneBookSource phoneBookSource;
    public final PhoneBookSaver phoneBookSaver;
    public PhoneBookPermissionView view;
    private final ResourceWrapper resources;

    public PhoneBookPermissionPresenter(SelectPhoneBook phoneBookSaverAsync, PhoneBookSignatures signatures, PhoneBookLoader phoneBookLoader, PhoneBookSource phoneBookSource, PhoneBookSaver phoneBookSaver, AnalyticsTrackerBoundProductD analyticsTracker, ResourceWrapper resources, ContactsPermissions contactsPermissions) {
        this.phoneBookSaverAsync = phoneBookSaverAsync;
        this.signatures = signatures;
        this.phoneBookLoader = phoneBookLoader;
        this.phoneBookSource = phoneBookSource;
        this.phoneBookSaver = phoneBookSaver;
        this.analyticsTracker = analyticsTracker;
        this.resources = resources;
        this.contactsPermissions = contactsPermissions;
    }

    public final void bind(PhoneBookPermissionView view, PhoneBookPermissionUIStyle uiStyle) {
        Optional icon;
        String title;
        String subtitle;
        // This layout applies to the three START_* styles; CONVERSATIONS and the default branch
        // replace it.
        int layoutId = 2131493199;
        this.view = view;
        // CONVERSATIONS and any unlisted style get an icon and the alternate layout. The START_*
        // styles share one title and no icon, and differ only in subtitle.
        switch (uiStyle) {
            case CONVERSATIONS:
                icon = Optional.of(2131231166);
                title = this.resources.getString(2131820970);
                subtitle = this.resources.getString(2131820969);
                layoutId = 2131493198;
                break;
            case START_NEW_CHAT:
                icon = Optional.empty();
                title = this.resources.getString(2131820957);
                subtitle = this.resources.getString(2131820949);
                break;
            case START_REQUEST_BALANCE:
                icon = Optional.empty();
                title = this.resources.getString(2131820957);
                subtitle = this.resources.getString(2131821795);
                break;
            case START_SEND_BALANCE:
                icon = Optional.empty();
                title = this.resources.getString(2131820957);
                subtitle = this.resources.getString(2131821843);
                break;
            default:
                icon = Optional.of(2131231167);
                title = this.resources.getString(2131821654);
                subtitle = this.resources.getString(2131821653);
                layoutId = 2131493198;
                break;
        }
        this.view.setEmptyCaseData(icon, title, subtitle, layoutId);
        // The empty-case data is already on the view before this load completes; the result only
        // affects featureFlag.
        this.phoneBookSource.getPhoneBookAsync().onDone((DoneCallback) ((PromiseHandlers.DoneHandler<Optional>) phoneBook -> handlePhoneBook(phoneBook)));
    }

    /**
     * An absent phone book leaves featureFlag unchanged.
     */
    private void handlePhoneBook(Optional<PhoneBook> phoneBook) {
        phoneBook.ifPresent(response -> setFeatureFlag(response));
    }

    /**
     * Example: an enabled phone book is not stored, a disabled and defined one is stored, and an
     * undefined one is not stored.
     */
    private void setFeatureFlag(PhoneBook response) {
        if (!response.isEnabled()) {
            PhoneBook.Companion companion = PhoneBook.Companion;
            if (!companion.isUndefined(response)) {
                this.featureFlag = response;
            }
        }
    }

    /**
     * A grant marks the permission, disables the permit button and then saves the phone book with
     * a signature built at this moment. A refusal shows the permission error and calls
     * phoneBookLoader.load instead.
     */
    public final void onPermissionResult(boolean permissionResult) {
        if (permissionResult) {
            this.contactsPermissions.markPermissionsGranted();
            this.view.disablePermitButton();
        }
        if (permissionResult) {
            this.phoneBookSaverAsync.savePhoneBookAsync(this.signatures.buildSignature());
            return;
        }
        this.view.showPermissionError();
        this.phoneBookLoader.load();
    }
}
