/*
 * Holds one contact row for display: names, an optional phone, email and photo, an endpoint and
 * its phone entries. The Optional fields start empty so callers test isPresent instead of null.
 */
package unnamed;

import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.List;

public final class ContactListItem
{
    public String name;
    public String surname;
    public Optional<String> phone;
    public Optional<String> email;
    public Optional<String> photoUrl;
    public SyncEndpoint endpoint;
    public String normalizedFullName;
    public List<ContactEntry> phoneNumbers;

    private Optional<String> sortKey;
    public Optional<ContactEntry> primaryPhone;

    private final PhoneNumberCache source;

    public ContactListItem(PhoneNumberCache source)
    {
        this.phone = Optional.empty();
        this.email = Optional.empty();
        this.photoUrl = Optional.empty();
        phoneNumbers = new ArrayList<>();
        this.sortKey = Optional.empty();
        this.primaryPhone = Optional.empty();
        this.source = source;
    }

    public boolean hasPhotoUrl() {
        return photoUrl.isPresent();
    }

    /**
     * Falls back to the shared SyncEndpoint.EMPTY when no endpoint was set, so callers never
     * receive null.
     */
    public SyncEndpoint getEndpoint() {
        if (endpoint == null) {
            return SyncEndpoint.EMPTY;
        }
        return endpoint;
    }

    /**
     * Joins the two parts with one space; a null part is printed as the text null by string
     * concatenation, so "Ann" with a null surname gives "Ann null".
     */
    public String getFullName()
    {
        String fullName = name + " " + surname;
        return fullName;
    }

    public Optional<ContactEntry> getPrimaryPhone() {
        return primaryPhone;
    }
}
