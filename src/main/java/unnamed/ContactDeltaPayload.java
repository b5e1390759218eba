/*
 * Holds one page of contact changes; the fields are final, but the collections are stored as
 * passed in, so whoever else holds them can still change their contents. syncToken carries the
 * page id taken from the response.
 */
package unnamed;

import java.util.Collection;

public final class ContactDeltaPayload
{
    public final Collection<Contact> addedContacts;
    public final Collection<String> updatedContacts;
    public final Collection<String> removedIds;
    public final String syncToken;

    public ContactDeltaPayload(final Collection<Contact> addedContacts,
                               final Collection<String> updatedContacts,
                               final Collection<String> removedIds,
                               final String syncToken)
    {
        this.addedContacts = addedContacts;
        this.updatedContacts = updatedContacts;
        this.removedIds = removedIds;
        this.syncToken = syncToken;
    }
}
