/*
 * Holds one page of a sync response: changed contacts as snapshots, newly found contacts as full
 * Contacts, the removed ids and the token for the next page. The fields are final, but the
 * collections are kept as passed in.
 */
package unnamed;

import java.util.Collection;

public final class ContactSyncPayload
{
    public final Collection<ContactSnapshot> contacts;
    public final Collection<Contact> addedContacts;
    public final Collection<String> removedIds;
    public final String syncToken;

    public ContactSyncPayload(final Collection<ContactSnapshot> contacts,
                              final Collection<Contact> addedContacts,
                              final Collection<String> removedIds,
                              final String syncToken)
    {
        this.contacts = contacts;
        this.addedContacts = addedContacts;
        this.removedIds = removedIds;
        this.syncToken = syncToken;
    }
}
