/*
 * Builds a redial string carrying a carrier code for a dialed number and reports it as a
 * ParsedPhoneNumber. findCarrier turns a leading plus into 00, peels off a literal 9090 or 90
 * prefix, and parses the rest through PhoneFactory. A parsed number is kept as dialed when
 * libphonenumber saw an international prefix; otherwise it is reformatted nationally with the
 * carrier. A number that does not parse gets the carrier inserted after 00. countryCodeLength, set
 * in each branch, is returned as prefixEnd.
 */
package unnamed;

import java.util.Objects;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public final class CarrierNumberParser implements CarrierLookup {
    private final PhoneFactory phoneFactory;
    private final PhoneNumberUtil phoneNumberUtil;

    public CarrierNumberParser(PhoneFactory phoneFactory, PhoneNumberUtil phoneNumberUtil) {
        this.phoneFactory = phoneFactory;
        this.phoneNumberUtil = phoneNumberUtil;
    }

    @Override
    public final ParsedPhoneNumber findCarrier(String number, String carrier) {
        // Example: +4930123 becomes 004930123; replace changes every plus in the string, not only
        // the first.
        String normalizedNumber = number.startsWith("+") ? number.replace("+", "00") : number;
        boolean startsWithCarrierCode = normalizedNumber.startsWith("9090");
        int countryCodeLength = 4;
        boolean isInternational = true;
        boolean uncertainNationalPrefix = false;
        String parsedDialedNumber;
        boolean isCarrierCode;
        boolean hasPrefixCode;
        if (startsWithCarrierCode) {
            parsedDialedNumber = normalizedNumber.substring(4);
            isCarrierCode = true;
            hasPrefixCode = false;
        } else if (normalizedNumber.startsWith("90")) {
            // Only the 9 is dropped: 9012345 leaves 012345, and the national branch below puts the
            // 9 back.
            parsedDialedNumber = normalizedNumber.substring(1);
            countryCodeLength = 2;
            isCarrierCode = false;
            hasPrefixCode = true;
        } else {
            parsedDialedNumber = normalizedNumber;
            countryCodeLength = 0;
            isCarrierCode = false;
            hasPrefixCode = false;
        }
        Optional<Phonenumber.PhoneNumber> possiblePhoneNumber = phoneFactory.createDefaultPhone(parsedDialedNumber).getOptionalPhoneNumber();
        String dialNumber;
        boolean validCountryCode;
        if (possiblePhoneNumber.isPresent()) {
            Phonenumber.PhoneNumber phoneNumber = possiblePhoneNumber.get();
            // True only when libphonenumber reports that the country code was read after an
            // international dialing prefix such as 00.
            isInternational = Phonenumber.PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_IDD.equals(phoneNumber.getCountryCodeSource());
            String nationalNumber = phoneNumberUtil.getNationalSignificantNumber(phoneNumber);
            PhoneNumberUtil util = phoneNumberUtil;
            // posPrefix is nonzero only for a region with a national prefix (or an Italian leading zero), a
            // geographical line type, and more than three number groups: the area code's length.
            int posPrefix = util.getLengthOfGeographicalAreaCode(phoneNumber);
            String parsedNumber = PhoneNumberSanitizer.stripNonDialable(normalizedNumber);
            String extension = phoneNumber.hasExtension() ? phoneNumber.getExtension() : "";
            // Example: input 0301234567 with no extension and national number 301234567 gives "0"
            // + "" + "301234567", a match, so the flag holds when an area code length was found.
            uncertainNationalPrefix = posPrefix > 0 && Objects.equals(parsedNumber, "0" + extension + nationalNumber);
            if (isInternational) {
                // indexOf gives -1 when the carrier is absent and throws on a null carrier.
                countryCodeLength = normalizedNumber.indexOf(carrier);
                dialNumber = normalizedNumber;
                validCountryCode = true;
            } else {
                validCountryCode = phoneNumber.hasExtension();
                StringBuilder builder = new StringBuilder().append(hasPrefixCode ? (Object) Character.valueOf("90".charAt(0)) : "");
                // The national number formatted with the carrier code when the country code is known
                String nationalNumberWithCarrier = this.phoneNumberUtil.formatNationalNumberWithCarrierCode(phoneNumber, carrier);
                dialNumber = PhoneNumberSanitizer.stripNonDialable(builder.append(nationalNumberWithCarrier).toString());
                // Index of the carrier inside the rebuilt string, or -1 when formatting did not
                // include it.
                countryCodeLength = dialNumber.indexOf(carrier);
            }
        } else if (PhoneNumberSanitizer.stripNonDialable(normalizedNumber).startsWith("00")) {
            // Example: carrier 12 and input 00999 give 0012999, and prefixEnd 2 points at the
            // inserted carrier.
            dialNumber = "00" + carrier + normalizedNumber.substring(2);
            validCountryCode = false;
            countryCodeLength = 2;
        } else {
            dialNumber = "";
            validCountryCode = false;
            isInternational = false;
        }
        // Positional mapping: countryCodeLength becomes prefixEnd, dialNumber becomes
        // nationalNumber, and uncertainNationalPrefix becomes hasNationalPrefix.
        return new ParsedPhoneNumber(normalizedNumber, validCountryCode, isInternational, uncertainNationalPrefix, isCarrierCode, hasPrefixCode, countryCodeLength, dialNumber);
    }
}
