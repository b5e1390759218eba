package unnamed;

import com.annimon.stream.Optional;

/**
 * One phone of a contact: the phone itself, the raw text it came from, its msisdn (the number the
 * cache knows it by, else the phone's own), the primary and verified flags, its type and label,
 * the parsed parts kept for storage, and, for a phone that belongs to a user, that user's id and
 * avatar.
 */
public final class ContactEntry {
    public final PhoneNumber phoneNumber;
    public final String rawNumber;
    private final String msisdn;
    public final boolean isPrimary;
    private final boolean isVerified;
    public final int type;
    public final String label;
    public final Optional<Integer> countryCode;
    public final Optional<Integer> carrierCode;
    public final Optional<String> extension;
    private final Optional<String> userId;
    public final SyncEndpoint avatar;

    public ContactEntry(PhoneNumber phoneNumber, String rawNumber, String msisdn, boolean isPrimary, boolean isVerified, int type, String label, Integer countryCode, Integer carrierCode, String extension) {
        this(phoneNumber, rawNumber, msisdn, isPrimary, isVerified, type, label, countryCode, carrierCode, extension, null, SyncEndpoint.EMPTY);
    }

    public ContactEntry(PhoneNumber phoneNumber, String rawNumber, String msisdn, boolean isPrimary, boolean isVerified, int type, String label, Integer countryCode, Integer carrierCode, String extension, String userId, SyncEndpoint avatar) {
        this.phoneNumber = phoneNumber;
        this.rawNumber = rawNumber;
        this.msisdn = msisdn;
        this.isPrimary = isPrimary;
        this.isVerified = isVerified;
        this.type = type;
        this.label = label;
        this.countryCode = Optional.ofNullable(countryCode);
        this.carrierCode = Optional.ofNullable(carrierCode);
        this.extension = Optional.ofNullable(extension);
        this.userId = Optional.ofNullable(userId);
        this.avatar = avatar;
    }

    /** An entry that holds just what the phone itself knows, with no user behind it. */
    public static ContactEntry fromPhone(PhoneNumber phone) {
        return new ContactEntry(phone, phone.getRawNumber(), phone.getMsisdn(), phone.isPrimary(), phone.isVerified(), phone.getNumberTypeId(), phone.getType(), phone.getCountryCode().orElse(null), null, null);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getPhoneNumberString() {
        return rawNumber;
    }

    /** The raw text with all but digits, *, # and + taken out, so "+34 600-000" gives "+34600000". */
    public String getStrippedRawNumber() {
        return PhoneNumberSanitizer.stripNonDialable(rawNumber);
    }

    public String getDisplayNumber() {
        return phoneNumber.getDisplayNumber();
    }

    public boolean isVerified() {
        return isVerified;
    }

    public Optional<String> getLabel() {
        return Optional.ofNullable(label);
    }

    public Optional<String> getUserId() {
        return userId;
    }

    /** The user behind the phone is its XMPP user. */
    public Optional<String> getXmppUser() {
        return userId;
    }

    /** Only an entry with a number to address can be shown as a contact. */
    public boolean isDisplayable() {
        return StringUtils2.isNotEmpty(msisdn);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ContactEntry that = (ContactEntry) o;
        return isPrimary == that.isPrimary && isVerified == that.isVerified && type == that.type
                && java.util.Objects.equals(phoneNumber, that.phoneNumber) && java.util.Objects.equals(rawNumber, that.rawNumber)
                && java.util.Objects.equals(msisdn, that.msisdn) && java.util.Objects.equals(label, that.label)
                && countryCode.equals(that.countryCode) && carrierCode.equals(that.carrierCode)
                && extension.equals(that.extension) && userId.equals(that.userId) && java.util.Objects.equals(avatar, that.avatar);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(phoneNumber, rawNumber, msisdn, isPrimary, isVerified, type, label, countryCode, carrierCode, extension, userId, avatar);
    }
}
