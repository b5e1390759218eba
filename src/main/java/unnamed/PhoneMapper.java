/*
 * Converts a device phone (PimPhone) into a ContactEntry. The raw number is parsed through
 * PhoneFactory and given a display form by PhoneNumberResolver. The parsed number's country code,
 * carrier code and extension then go into the entry together with the phone's type and label.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public final class PhoneMapper extends AbstractMapper<PimPhone, ContactEntry> {
    private final PhoneFactory phoneFactory;
    private final PhoneNumberResolver phoneFormatter;

    PhoneMapper(PhoneFactory phoneFactory, PhoneNumberResolver phoneFormatter) {
        this.phoneFactory = phoneFactory;
        this.phoneFormatter = phoneFormatter;
    }

    @Override
    public ContactEntry map(PimPhone contactPhone) {
        PhoneNumber phoneNumber = phoneFactory.createDefaultPhone(contactPhone.getNumber());
        final String resolvedNumber = phoneFormatter.resolveDisplayNumber(phoneNumber);
        // A carrier code is kept only when it is non-empty, and it is read as an Integer; text
        // that is not a decimal number makes Integer.valueOf throw NumberFormatException. When
        // there is no parsed number the value is null.
        final Integer carrier = (Integer) phoneNumber.getOptionalPhoneNumber().map(Phonenumber.PhoneNumber::getPreferredDomesticCarrierCode).filter(StringUtils2::isNotEmpty).map(Integer::valueOf).orElse(null);
        // geocode holds the parsed number's extension, or null when there is none.
        final String geocode = (String) phoneNumber.getOptionalPhoneNumber().map(Phonenumber.PhoneNumber::getExtension).orElse(null);
        return new ContactEntry(
                phoneNumber,
                contactPhone.getNumber(),
                resolvedNumber,
                false,
                false,
                contactPhone.type.toInteger(),
                contactPhone.label,
                (Integer) phoneNumber.getCountryCode().orElse(null),
                carrier,
                geocode);
    }


}
