/*
 * Carries a contact's local id, its phones and its update time as one sync snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ContactSnapshot
{
    public final String localId;
    private final Collection<ContactPhone> phones;
    public final long timestamp;

    public ContactSnapshot(final String localId,
                           final Collection<ContactPhone> phones,
                           final long timestamp)
    {
        this.localId = localId;
        this.phones = phones;
        this.timestamp = timestamp;
    }

    /**
     * Returns a new ArrayList copy on each call, so callers can reorder or change the list without
     * touching the stored collection.
     */
    public final List<ContactPhone> getPhones()
    {
        return new ArrayList<>(phones);
    }
}
