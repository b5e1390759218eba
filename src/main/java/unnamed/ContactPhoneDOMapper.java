package unnamed;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.contacts.storage.domain.ContactPhoneDO;

/**
 * Turns a ContactEntry into its storage form, ContactPhoneDO.
 */
public final class ContactPhoneDOMapper extends AbstractMapper {
    private static boolean hasLeadingZeros(Phonenumber.PhoneNumber phoneNumber) {
        return phoneNumber.isItalianLeadingZero() || phoneNumber.hasNumberOfLeadingZeros();
    }

    @Override
    public final Object map(Object obj) {
        ContactEntry contactEntry = (ContactEntry) obj;
        ContactPhoneDO contactPhoneDO = new ContactPhoneDO();
        contactPhoneDO.userId = contactEntry.getUserId().orElse(null);
        contactPhoneDO.rawValue = contactEntry.getPhoneNumberString();
        contactPhoneDO.msisdn = contactEntry.getMsisdn();
        contactPhoneDO.countryCode = contactEntry.countryCode.orElse(null);
        // The parsed number's national digits, which the readers take back as a number (ContactDOToDomainMapper, leading
        // zeros apart); a parsed phone's raw number is its national form as shown ("011 5555-0300"), which they can't read.
        contactPhoneDO.nationalNumber = contactEntry.phoneNumber.getOptionalPhoneNumber()
                .map(number -> String.valueOf(number.getNationalNumber())).orElse(contactEntry.phoneNumber.getRawNumber());
        // Leading zeros are read only when a parsed number exists and hasLeadingZeros holds.
        // Otherwise 0 is stored.
        contactPhoneDO.numberOfLeadingZeros = ((Integer) contactEntry.phoneNumber.getOptionalPhoneNumber().filter(ContactPhoneDOMapper::hasLeadingZeros).map(Phonenumber.PhoneNumber::getNumberOfLeadingZeros).orElse(0)).intValue();
        contactPhoneDO.type = contactEntry.type;
        contactPhoneDO.label = contactEntry.label;
        contactPhoneDO.carrierCode = contactEntry.carrierCode.orElse(null);
        contactPhoneDO.extension = contactEntry.extension.orElse(null);
        contactPhoneDO.verified = contactEntry.isVerified();
        contactPhoneDO.primary = contactEntry.isPrimary;
        SyncEndpoint syncEndpoint = contactEntry.avatar;
        // The avatar key is copied here; the title, where there is one, is the cover hash (setTitle).
        contactPhoneDO.avatarHash = syncEndpoint.key;
        Optional<String> optional = syncEndpoint.title;
        // setTitle is called only when a title is present.
        optional.ifPresent(contactPhoneDO::setTitle);
        return contactPhoneDO;
    }

    ContactPhoneDOMapper() {
    }
}
