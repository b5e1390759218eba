/*
 * Reacts to numeric error codes returned by the contacts API.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.network.ContactsApiClient;

public final class ContactsApiErrorHandler
{
    private final ContactsEventListener listener;

    public ContactsApiErrorHandler(final ContactsEventListener listener)
    {
        this.listener = listener;
    }

    public final void onError(final int errorCode)
    {
        // Only the phone-book-not-found code notifies the listener; every code, including that
        // one, is then logged as an error.
        if (errorCode == ContactsApiClient.ErrorCode.PHONE_BOOK_NOT_FOUND.code())
        {
            listener.onPhoneBookNotFoundError();
        }
        Logger.e("ContactsApiClientErrorHandler", "Contacts api responded with error " + errorCode);
    }
}
