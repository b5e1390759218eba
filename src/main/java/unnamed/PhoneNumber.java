/*
 * Base type for phone numbers, wrapping an optional libphonenumber PhoneNumber together with a
 * type value and hidden, verified and primary flags. Subclasses supply the raw, display, dialable
 * and MSISDN strings. Getters here prefer the parsed number's raw input and fall back to
 * getRawNumber when nothing was parsed. Formatting and number-type lookups go through
 * PhoneNumberTypeResolver and are cached on first use, so all the type predicates share one
 * lookup. Without a parsed number, every type predicate returns false and getFormattedNumber
 * returns null.
 */
package unnamed;

import java.util.Objects;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public abstract class PhoneNumber {
    private final PhoneNumberTypeResolver phoneNumberHelper;
    protected final boolean isHidden;
    public final PhoneTypeValue phoneType;
    public final boolean isVerified;

    /**
     * These caches are filled lazily and are not synchronized. equals and hashCode leave them out,
     * so results do not depend on which getters have already run.
     */
    private String cachedFormattedNumber;
    private PhoneNumberUtil.PhoneNumberType cachedNumberType;
    protected Optional<Phonenumber.PhoneNumber> phoneNumber;
    /**
     * primaryStatus is left out of equals and hashCode, so two numbers that differ only in primary
     * status compare equal.
     */
    private final PhoneFactory.IsPrimary primaryStatus;

    public PhoneNumber(PhoneNumberTypeResolver phoneNumberHelper, Optional<Phonenumber.PhoneNumber> phoneNumber, PhoneTypeValue type, boolean isHidden, boolean isVerified, PhoneFactory.IsPrimary primaryStatus) {
        this.phoneNumberHelper = phoneNumberHelper;
        this.phoneNumber = phoneNumber;
        this.isHidden = isHidden;
        this.phoneType = type;
        this.isVerified = isVerified;
        this.primaryStatus = primaryStatus;
    }

    public final String getType() {
        return this.phoneType.getType();
    }

    public final int getNumberTypeId() {
        return this.phoneType.getTypeId();
    }

    public final boolean isHidden() {
        return this.isHidden;
    }

    public String getPhoneNumberString() {
        // orElse evaluates its argument eagerly, so getRawNumber is called even when a parsed
        // number exists, and subclasses are queried in that case too.
        return this.phoneNumber.map(Phonenumber.PhoneNumber::getRawInput).orElse(this.getRawNumber());
    }

    public final String getNormalizedNumber() {
        // Same fallback as getPhoneNumberString, but both branches pass through stripNonDialable,
        // so the result is cleaned the same way whichever source wins.
        return this.phoneNumber.map(Phonenumber.PhoneNumber::getRawInput).map(PhoneNumberSanitizer::stripNonDialable).orElse(PhoneNumberSanitizer.stripNonDialable(this.getRawNumber()));
    }

    public final boolean isVerified() {
        return this.isVerified;
    }

    public final Optional<Phonenumber.PhoneNumber> getOptionalPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getFormattedNumber() {
        if (this.cachedFormattedNumber == null && this.phoneNumberHelper != null && this.phoneNumber.isPresent()) {
            PhoneNumberTypeResolver helper = this.phoneNumberHelper;
            Phonenumber.PhoneNumber number = this.phoneNumber.get();
            // The national significant number drops the country code; for country code 1 and
            // national number 2025550123 the result is "2025550123". A null result is not cached,
            // so the checks repeat on every call while there is no helper or no parsed number.
            this.cachedFormattedNumber = helper.phoneNumberUtil.getNationalSignificantNumber(number);
        }

        return this.cachedFormattedNumber;
    }

    public final boolean isFixed() {
        return PhoneNumberUtil.PhoneNumberType.FIXED_LINE == this.getNumberType();
    }

    public final boolean isMobile() {
        return PhoneNumberUtil.PhoneNumberType.MOBILE == this.getNumberType();
    }

    public final boolean isFixedOrMobile() {
        return PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE == this.getNumberType();
    }

    public final boolean isPremiumRate() {
        return PhoneNumberUtil.PhoneNumberType.PREMIUM_RATE == this.getNumberType();
    }

    public final boolean isSharedCost() {
        return PhoneNumberUtil.PhoneNumberType.SHARED_COST == this.getNumberType();
    }

    public final boolean isUnknownType() {
        // This returns false, not true, when no number was parsed, because getNumberType then
        // returns null.
        return PhoneNumberUtil.PhoneNumberType.UNKNOWN == this.getNumberType();
    }

    public final boolean isUan() {
        return PhoneNumberUtil.PhoneNumberType.UAN == this.getNumberType();
    }

    public final boolean isVoip() {
        return PhoneNumberUtil.PhoneNumberType.VOIP == this.getNumberType();
    }

    public final boolean isTollFree() {
        return PhoneNumberUtil.PhoneNumberType.TOLL_FREE == this.getNumberType();
    }

    protected PhoneNumberUtil.PhoneNumberType getNumberType() {
        // Only the first call that has a parsed number consults the resolver; later calls reuse
        // the cached enum.
        if (this.cachedNumberType == null && this.phoneNumber.isPresent()) {
            PhoneNumberTypeResolver helper = this.phoneNumberHelper;
            Phonenumber.PhoneNumber number = this.phoneNumber.get();
            this.cachedNumberType = helper.getPhoneNumberType(number);
        }

        return this.cachedNumberType;
    }

    public abstract String getRawNumber();

    public abstract String getDisplayNumber();

    public abstract String getNumber();

    public final boolean isPrimary() {
        return this.primaryStatus == PhoneFactory.IsPrimary.PRIMARY;
    }

    public final Optional<Integer> getCountryCode() {
        return this.phoneNumber.map(Phonenumber.PhoneNumber::getCountryCode);
    }

    public boolean isEmergency() {
        return false;
    }

    public boolean isValid() {
        return true;
    }

    public abstract String getMsisdn();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && this.getClass() == obj.getClass()) {
            PhoneNumber other = (PhoneNumber) obj;
            return this.isVerified == other.isVerified && this.isHidden == other.isHidden && Objects.equals(this.phoneType, other.phoneType) && this.phoneNumber.equals(other.phoneNumber);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with multiplier 31, so objects that
        // are equal always get equal hashes.
        int result = this.isVerified ? 1 : 0;
        result = 31 * result + (this.phoneType != null ? this.phoneType.hashCode() : 0);
        result = 31 * result + (this.isHidden ? 1 : 0);
        result = 31 * result + this.phoneNumber.hashCode();
        return result;
    }
}
