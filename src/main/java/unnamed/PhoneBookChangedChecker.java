/*
 * Decides whether the client phone book must be replaced by comparing it with the backend phone
 * book. needsPhoneBookReplacement reads the client book and, only when one exists, passes it to
 * hasBackendPhoneBookChanged, which maps the backend book through BackendChangeFilter. A missing
 * client book means no replacement. getContactsPermissionsManager gives
 * LocalPermissionChangeFilter read access to the private permissions object.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Function;
import com.elrefen.commons.log.Logger;
import com.elrefen.phonebooks.domain.PhoneBookException;

public final class PhoneBookChangedChecker
{
    public static final Companion Companion = new Companion();

    public final PhoneBookAsyncSource clientPhoneBook;
    private final PhoneBookSource backendPhoneBook;
    private final ContactsPermissions contactsPermissionsManager;

    public PhoneBookChangedChecker(PhoneBookSource getBackendPhoneBook,
                                   PhoneBookAsyncSource getClientPhoneBook,
                                   ContactsPermissions contactsPermissionsManager)
    {
        this.backendPhoneBook = getBackendPhoneBook;
        this.clientPhoneBook = getClientPhoneBook;
        this.contactsPermissionsManager = contactsPermissionsManager;
    }

    /**
     * Returns false without asking the backend when the client book is absent, and writes an info
     * log whenever it returns true.
     */
    public final boolean needsPhoneBookReplacement()
    {
        Optional<PhoneBook> clientPhoneBookOptional = this.clientPhoneBook.getPhoneBook();
        boolean changed;
        if(clientPhoneBookOptional.isPresent()) {
            PhoneBook phoneBook = clientPhoneBookOptional.get();
            changed = this.hasBackendPhoneBookChanged(phoneBook);
        } else {
            changed = false;
        }

        boolean replacementNeeded = changed;
        if(replacementNeeded) {
            Logger.i("PhoneBookChangedChecker", "Phone book replacement is needed due to different phone-book in backend than in client");
        }

        return replacementNeeded;
    }

    /**
     * Returns the filter's verdict; for example, a backend book with the same id where only one of
     * the two books is a local source gives true.
     */
    private final boolean hasBackendPhoneBookChanged(PhoneBook phoneBook)
    {
        Boolean changed;
        try {
            Function changeFilter = (Function)(new BackendChangeFilter(phoneBook));
            PhoneBookSource source = this.backendPhoneBook;
            // An absent backend phone book counts as a change
            Object result = source.getPhoneBook().map(changeFilter).orElse(Boolean.TRUE);
            changed = (Boolean)result;
        } catch (PhoneBookException e) {
            Logger.i("PhoneBookChangedChecker", "Error getting backend phonebook", (Throwable)e);
            // A failure to read the backend counts as no change, so an error never triggers a
            // replacement.
            changed = Boolean.FALSE;
        }

        return changed.booleanValue();
    }

    /**
     * Static accessor that lets code outside this class read the private permissions field.
     */
    public static final ContactsPermissions getContactsPermissionsManager(PhoneBookChangedChecker checker)
    {
        return checker.contactsPermissionsManager;
    }

    public static final class Companion
    {
        private Companion()
        {

        }
    }
}
