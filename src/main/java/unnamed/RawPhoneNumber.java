/*
 * Phone number that was never parsed. It returns the input string as its raw, display and dialable
 * number, reports itself invalid, and derives a digits-only MSISDN. Because no parsed number is
 * passed up, every type check is false and getFormattedNumber yields null.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.phone.PhoneFactory;

public final class RawPhoneNumber extends PhoneNumber {
    private final String rawNumber;
    private final String msisdn;

    public RawPhoneNumber(PhoneNumberTypeResolver phoneNumberHelper, String rawNumber, PhoneTypeValue phoneType) {
        super(phoneNumberHelper, Optional.empty(), phoneType, false, false, PhoneFactory.IsPrimary.REGULAR);
        this.rawNumber = rawNumber;
        // rawNumber must be non-null here. Every non-digit is removed, so "(555) 12-34" becomes
        // "5551234", while input with no digits, such as "abc", becomes "0".
        String convertedMsisdn = rawNumber.replaceAll("[^\\d]", "");
        this.msisdn = convertedMsisdn.isEmpty() ? "0" : convertedMsisdn;
    }

    @Override
    public final String getNumber() {
        return this.rawNumber;
    }

    @Override
    public final String getRawNumber() {
        return this.rawNumber;
    }

    @Override
    public final String getDisplayNumber() {
        return this.rawNumber;
    }

    @Override
    public final String getMsisdn() {
        return this.msisdn;
    }

    @Override
    public final boolean isValid() {
        return false;
    }
}
