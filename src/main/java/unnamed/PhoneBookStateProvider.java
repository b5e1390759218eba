/*
 * Computes the PhoneBookState as a deferred task: computeResult reads the phone book and returns
 * UPLOAD_LOCAL_PHONEBOOK when none is known or when isUploadRequired holds, and READY otherwise.
 */
package unnamed;

import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

public final class PhoneBookStateProvider extends BaseDeferredTask implements PhoneBookStateSource {
    private final ContactsPermissions contactsPermissions;
    private final PhoneBookAsyncSource phoneBookAsyncSource;

    public PhoneBookStateProvider(JobExecutor jobExecutor, DeferredFactory deferredFactory, ContactsPermissions contactsPermissions, PhoneBookAsyncSource phoneBookAsyncSource) {
        super(jobExecutor, deferredFactory);
        this.contactsPermissions = contactsPermissions;
        this.phoneBookAsyncSource = phoneBookAsyncSource;
    }

    /**
     * An upload is needed when the phone book is undefined, or when it is enabled while contacts
     * permission is missing. Example: enabled with permission granted gives false, so READY;
     * disabled and defined also gives READY whatever the permission.
     */
    private Boolean isUploadRequired(PhoneBook phoneBook) {
        PhoneBook.Companion companion = PhoneBook.Companion;
        return Boolean.valueOf(companion.isUndefined(phoneBook) || (!this.contactsPermissions.hasPermissions() && phoneBook.isEnabled()));
    }

    @Override
    public final Object computeResult() {
        // Without a known phone book the local one has to be uploaded
        if (((Boolean) this.phoneBookAsyncSource.getPhoneBook().map(phoneBook -> isUploadRequired(phoneBook)).orElse(Boolean.valueOf(true))).booleanValue()) {
            return PhoneBookState.UPLOAD_LOCAL_PHONEBOOK;
        }
        return PhoneBookState.READY;
    }
}
