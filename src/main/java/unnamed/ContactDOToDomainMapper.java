/*
 * Rebuilds a domain Contact from a stored ContactDO. The ids, visibility, timestamp and hash are
 * copied across, and text fields go through emptyIfBlank. Each stored phone is then turned into a
 * PhoneNumber by PhoneFactory and given a display string by PhoneNumberResolver. It is wrapped in
 * a ContactEntry and added to the contact in stored order. A phone with a user id also gets an
 * avatar endpoint built from its avatar hashes.
 */
package unnamed;

import com.annimon.stream.Stream;

import com.annimon.stream.Optional;
import com.elrefen.commons.log.Logger;
import com.elrefen.contacts.storage.domain.ContactDO;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;
import com.elrefen.phone.PhoneFactory;

public final class ContactDOToDomainMapper extends AbstractMapper {
    /**
     * Builds avatar endpoints from the avatar and cover hashes, used only for phones that carry a
     * user id.
     */
    private final EndpointFactory avatarUrlResolver;
    private final PhoneNumberCache contactFactory;
    private final PhoneFactory phoneFactory;
    private final PhoneNumberResolver phoneFormatter;

    @Override
    public final Object map(Object obj) {
        return toDomain((ContactDO) obj);
    }

    public ContactDOToDomainMapper(PhoneFactory phoneFactory, PhoneNumberResolver phoneNumberResolver, EndpointFactory endpointFactory, PhoneNumberCache phoneNumberCache) {
        this.phoneFactory = phoneFactory;
        this.phoneFormatter = phoneNumberResolver;
        this.avatarUrlResolver = endpointFactory;
        this.contactFactory = phoneNumberCache;
    }

    public final Contact toDomain(ContactDO contactDO) {
        // Every rebuilt contact is given the shared PhoneNumberCache.
        Contact contact = new Contact(this.contactFactory);
        Contact contactWithIds = contact.setLocalId(contactDO.getLocalId().orElse(null)).setCloudId(Optional.ofNullable(contactDO.cloudId).orElse(null));
        contactWithIds.isVisible = contactDO.visible;
        // Any value that StringChecks does not count as non-blank is stored as an empty string.
        contactWithIds.firstName = emptyIfBlank(contactDO.firstName);
        contactWithIds.middleName = emptyIfBlank(contactDO.middleName);
        contactWithIds.lastName = emptyIfBlank(contactDO.lastName);
        contactWithIds.normalizedFullName = emptyIfBlank(contactDO.normalizedFullName);
        contactWithIds.normalizedPhones = emptyIfBlank(contactDO.normalizedPhones);
        contactWithIds.company = emptyIfBlank(contactDO.company);
        contactWithIds.jobPosition = emptyIfBlank(contactDO.jobPosition);
        contactWithIds.updated = contactDO.updated;
        contactWithIds.hash = contactDO.getHash();
        Stream.of(contactDO.phones).map(contactPhoneDO -> toContactEntry(contactPhoneDO)).forEach(contact::addPhone);
        return contact;
    }

    private ContactEntry toContactEntry(ContactPhoneDO contactPhoneDO) {
        // The national number may be null here when the stored text could not be parsed. The
        // stored type must be non-null because intValue is called on it. The boolean primary flag
        // is mapped to PhoneFactory's IsPrimary values.
        PhoneNumber phoneNumber = this.phoneFactory.createPhoneFromFields(contactPhoneDO.rawValue, contactPhoneDO.countryCode, parseNationalNumber(contactPhoneDO), contactPhoneDO.numberOfLeadingZeros, contactPhoneDO.type.intValue(), contactPhoneDO.label, contactPhoneDO.verified, contactPhoneDO.primary ? PhoneFactory.IsPrimary.PRIMARY : PhoneFactory.IsPrimary.REGULAR);
        String resolveDisplayNumber = this.phoneFormatter.resolveDisplayNumber(phoneNumber);
        // With a user id the entry also carries that id and an avatar endpoint; otherwise the
        // ten-argument entry is used. The orElse argument is evaluated in both cases.
        return Optional.ofNullable(contactPhoneDO.userId).map(userId -> toUserContactEntry(phoneNumber, contactPhoneDO, resolveDisplayNumber, userId)).orElse(new ContactEntry(phoneNumber, contactPhoneDO.rawValue, resolveDisplayNumber, contactPhoneDO.primary, contactPhoneDO.verified, contactPhoneDO.type.intValue(), contactPhoneDO.label, contactPhoneDO.countryCode, contactPhoneDO.carrierCode, contactPhoneDO.extension));
    }

    private ContactEntry toUserContactEntry(PhoneNumber phoneNumber, ContactPhoneDO contactPhoneDO, String formattedNumber, String userId) {
        return new ContactEntry(phoneNumber, contactPhoneDO.rawValue, formattedNumber, contactPhoneDO.primary, contactPhoneDO.verified, contactPhoneDO.type.intValue(), contactPhoneDO.label, contactPhoneDO.countryCode, contactPhoneDO.carrierCode, contactPhoneDO.extension, userId, this.avatarUrlResolver.createEndpoint(contactPhoneDO.avatarHash, contactPhoneDO.avatarCoverHash));
    }

    /**
     * For example, "0123" parses to 123, because Long drops leading zeros, which travel separately
     * in numberOfLeadingZeros. Text such as "011 5555-0300" throws NumberFormatException, gets
     * logged and yields null.
     */
    private static Long parseNationalNumber(ContactPhoneDO contactPhoneDO) {
        String nationalNumber = contactPhoneDO.getNationalNumber();
        Long l = null;
        try {
            if (contactPhoneDO.getNationalNumber() != null) {
                l = Long.valueOf(contactPhoneDO.getNationalNumber());
            }
        } catch (NumberFormatException e) {
            Logger.w("ContactDOToDomainMapper", "Error converting the national number: ".concat(String.valueOf(nationalNumber)));
        }
        return l;
    }

    private static String emptyIfBlank(String str) {
        return StringChecks.isNotBlank(str) ? str : "";
    }
}
