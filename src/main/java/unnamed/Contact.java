/*
 * Mutable contact record holding name fields, Optional-wrapped ids and phone entries. addPhone is
 * the only writer of the two private lookup maps, keyed by msisdn and by stripped raw number, and
 * it also appends to the public phones list. The setters return this so calls can be chained.
 * equals and hashCode cover every field except the number cache.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Contact {

    /**
     * Shown in toString only; it takes no part in equals or hashCode, so contacts built with
     * different caches can still be equal.
     */
    private final PhoneNumberCache specialMsisdnsProvider;

    /**
     * Starts as an empty Optional rather than null, and setLocalId(null) also yields empty through
     * ofNullable.
     */
    public Optional<String> localId = Optional.empty();

    public Optional<String> cloudId = Optional.empty();

    public String firstName;

    public String middleName;

    public String lastName;

    public String company;

    public String jobPosition;

    public String normalizedFullName;

    public String normalizedPhones;

    public long updated;

    /**
     * Private with no accessor in this class; it only feeds toString, equals and hashCode, so it
     * stays false here.
     */
    private boolean deleted;

    public String hash;

    public boolean isVisible;


    /**
     * A later entry with the same msisdn replaces the earlier one here, while both remain in
     * phones. For example, two entries sharing one msisdn give this map size 1 but phones size 2.
     */
    private Map<String, ContactEntry> phonesMapByMsisdn = new LinkedHashMap();

    /**
     * Same replacement rule as the msisdn map, keyed by stripped raw number; insertion order is
     * kept for distinct keys.
     */
    private Map<String, ContactEntry> phonesMapByStrippedRawNumber = new LinkedHashMap();

    public List<ContactEntry> phones = new ArrayList<>();


    public Contact(PhoneNumberCache contactsPhoneNumberCache) {
        specialMsisdnsProvider = contactsPhoneNumberCache;
    }


    public Contact setLocalId(final String localId) {
        this.localId = Optional.ofNullable(localId);
        return this;
    }

    public Contact setCloudId(final String cloudId) {
        this.cloudId = Optional.ofNullable(cloudId);
        return this;
    }

    /**
     * Writes all three collections in one call so they stay in step; duplicate keys are not
     * rejected, only overwritten in the maps.
     */
    public Contact addPhone(final ContactEntry contactEntry) {
        phonesMapByMsisdn.put(contactEntry.getMsisdn(), contactEntry);
        phonesMapByStrippedRawNumber.put(contactEntry.getStrippedRawNumber(), contactEntry);
        phones.add(contactEntry);

        return this;
    }

    @Override
    public String toString() {
        return "Contact{specialMsisdnsProvider=" + specialMsisdnsProvider + ", localId=" + localId + ", cloudId=" + cloudId
                + ", firstName='" + firstName + "', middleName='" + middleName + "', lastName='" + lastName
                + "', company='" + company + "', jobPosition='" + jobPosition + "', normalizedFullName='"
                + normalizedFullName + "', normalizedPhones='" + normalizedPhones + "', updated=" + updated
                + ", deleted=" + deleted + ", hash='" + hash + "', isVisible=" + isVisible + ", phonesMapByMsisdn="
                + phonesMapByMsisdn + ", phonesMapByStrippedRawNumber=" + phonesMapByStrippedRawNumber + ", phones="
                + phones + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Contact contact = (Contact) o;
        // Field order matches hashCode, and the null-tolerant Objects.equals lets unset name
        // fields compare equal.
        return Objects.equals(localId, contact.localId) && Objects.equals(cloudId, contact.cloudId)
                && Objects.equals(firstName, contact.firstName) && Objects.equals(middleName, contact.middleName)
                && Objects.equals(lastName, contact.lastName) && Objects.equals(company, contact.company)
                && Objects.equals(jobPosition, contact.jobPosition)
                && Objects.equals(normalizedFullName, contact.normalizedFullName)
                && Objects.equals(normalizedPhones, contact.normalizedPhones) && updated == contact.updated
                && deleted == contact.deleted && Objects.equals(hash, contact.hash) && isVisible == contact.isVisible
                && Objects.equals(phonesMapByMsisdn, contact.phonesMapByMsisdn)
                && Objects.equals(phonesMapByStrippedRawNumber, contact.phonesMapByStrippedRawNumber)
                && Objects.equals(phones, contact.phones);
    }

    @Override
    public int hashCode() {
        // localId and cloudId are public and could be set to null directly, so they are
        // null-guarded like the strings.
        int result = localId != null ? localId.hashCode() : 0;
        result = 31 * result + (cloudId != null ? cloudId.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (middleName != null ? middleName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (company != null ? company.hashCode() : 0);
        result = 31 * result + (jobPosition != null ? jobPosition.hashCode() : 0);
        result = 31 * result + (normalizedFullName != null ? normalizedFullName.hashCode() : 0);
        result = 31 * result + (normalizedPhones != null ? normalizedPhones.hashCode() : 0);
        // 31 * result is widened to long, updated is added, and the cast keeps the low 32 bits.
        // For example, result 0 and updated 4294967301 give (int) 4294967301 = 5.
        result = (int) (31 * result + updated);
        result = 31 * result + (deleted ? 1 : 0);
        result = 31 * result + (hash != null ? hash.hashCode() : 0);
        result = 31 * result + (isVisible ? 1 : 0);
        result = 31 * result + (phonesMapByMsisdn != null ? phonesMapByMsisdn.hashCode() : 0);
        result = 31 * result + (phonesMapByStrippedRawNumber != null ? phonesMapByStrippedRawNumber.hashCode() : 0);
        result = 31 * result + (phones != null ? phones.hashCode() : 0);
        return result;
    }

}
