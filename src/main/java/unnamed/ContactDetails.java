/*
 * Holds one phone of a participant: the wrapped PhoneNumber plus values copied from it, with
 * nullable inputs stored as Optionals so that absence is explicit. fromPhoneNumber builds an
 * instance from a PhoneNumber, reading the parsed libphonenumber object, when there is one, for
 * the extension and the number slot. The getters then read either the copied fields or the wrapped
 * PhoneNumber directly. Equality and hashing cover all ten fields.
 */
package unnamed;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.Phonenumber;

public final class ContactDetails {
    private final PhoneNumber phoneNumber;


    /**
     * Copied at construction; getRawNumber does not read this field.
     */
    public final String rawNumber;

    /**
     * Wrapped with ofNullable so a null MSISDN is kept as empty; getMsisdn turns it back into
     * null.
     */
    private final Optional<String> msisdn;

    private final boolean isPrimary;

    private final boolean isVerified;

    public final int type;

    public final String label;

    /**
     * These three are empty when the constructor gets null, which fromPhoneNumber passes when the
     * parsed number or the country code is missing.
     */
    public final Optional<Integer> countryCode;

    public final Optional<Integer> nationalNumber;

    public final Optional<String> extension;


    public ContactDetails(PhoneNumber phoneNumber, String rawNumber, String msisdn, boolean isPrimary, boolean isVerified, int type, String label, Integer countryCode, Integer nationalNumber, String extension) {
        this.phoneNumber = phoneNumber;
        this.rawNumber = rawNumber;
        this.msisdn = Optional.ofNullable(msisdn);
        this.isPrimary = isPrimary;
        this.isVerified = isVerified;
        this.type = type;
        this.label = label;
        this.countryCode = Optional.ofNullable(countryCode);
        this.nationalNumber = Optional.ofNullable(nationalNumber);
        this.extension = Optional.ofNullable(extension);
    }


    public final static ContactDetails fromPhoneNumber(PhoneNumber phoneNumber) {
        // Kept only when the parsed number exists and the value passes isNumeric; otherwise
        // nationalNumber is null. The slot holds the carrier code (as the other builders fill it).
        Integer nationalNumber = (Integer) phoneNumber.getOptionalPhoneNumber().map(Phonenumber.PhoneNumber::getPreferredDomesticCarrierCode).filter(StringUtils2::isNumeric).map(Integer::valueOf).orElse(null);
        // Null when the PhoneNumber has no parsed form; otherwise it is whatever extension the
        // parsed number reports.
        String extension = (String) phoneNumber.getOptionalPhoneNumber().map(Phonenumber.PhoneNumber::getExtension).orElse(null);
        // type takes the type code and label takes the type string, both from the phone number.
        return new ContactDetails(phoneNumber, phoneNumber.getRawNumber(), phoneNumber.getMsisdn(), phoneNumber.isPrimary(), phoneNumber.isVerified, phoneNumber.getNumberTypeId(), phoneNumber.getType(), (Integer) phoneNumber.getCountryCode().orElse(null), nationalNumber, extension);
    }

    public final PhoneNumber getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getMsisdn() {
        return this.msisdn.orElse(null);
    }

    public final String getNumber() {
        // Read from the wrapped PhoneNumber, not from a field copied here.
        return this.phoneNumber.getNumber();
    }

    public final String getRawNumber() {
        // Returns the wrapped number's formatted form, which comes from a different method than
        // the rawNumber field (fromPhoneNumber fills that field from getRawNumber). The
        // participant lookups compare against the field.
        return this.phoneNumber.getFormattedNumber();
    }

    public final boolean isPrimary() {
        return this.isPrimary;
    }

    public final boolean isVerified() {
        return isVerified;
    }

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ContactDetails that = (ContactDetails) obj;
        // The Optional fields compare as Optionals, so two empty values are equal.
        return Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(rawNumber, that.rawNumber) &&
                Objects.equals(msisdn, that.msisdn) &&
                isPrimary == that.isPrimary &&
                isVerified == that.isVerified &&
                type == that.type &&
                Objects.equals(label, that.label) &&
                Objects.equals(countryCode, that.countryCode) &&
                Objects.equals(nationalNumber, that.nationalNumber) &&
                Objects.equals(extension, that.extension);
    }

    @Override
    public final int hashCode() {
        // Combines the same ten fields as equals with the 31 multiplier; type is added as its
        // plain int value.
        int result = 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        result = 31 * result + (rawNumber != null ? rawNumber.hashCode() : 0);
        result = 31 * result + (msisdn != null ? msisdn.hashCode() : 0);
        result = 31 * result + (isPrimary ? 1 : 0);
        result = 31 * result + (isVerified ? 1 : 0);
        result = 31 * result + type;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (countryCode != null ? countryCode.hashCode() : 0);
        result = 31 * result + (nationalNumber != null ? nationalNumber.hashCode() : 0);
        result = 31 * result + (extension != null ? extension.hashCode() : 0);
        return result;
    }
}
