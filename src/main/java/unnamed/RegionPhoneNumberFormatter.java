/*
 * Formats libphonenumber values and typed input for the region returned by the RegionProvider.
 * National formatting treats short numbers specially and drops a leading 9 for country code 54.
 * formatForRegion round-trips a number through its out-of-country dialling string before giving it
 * international form. normalizeForRegion replays the typed characters through an as-you-type
 * formatter.
 */
package unnamed;

import android.telephony.PhoneNumberUtils;

import com.google.i18n.phonenumbers.AsYouTypeFormatter;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;

import java.util.logging.Level;

public final class RegionPhoneNumberFormatter {

  /**
   * These fields are package-private because FormattedPhone reads them directly to pick its
   * format.
   */
  PhoneNumberUtil phoneNumberUtil;
  ShortNumberInfo shortNumberInfo;
  RegionProvider regionProvider;

  public RegionPhoneNumberFormatter(PhoneNumberUtil phoneNumberUtil, ShortNumberInfo shortNumberInfo,
                              RegionProvider regionProvider) {
    this.phoneNumberUtil = phoneNumberUtil;
    this.shortNumberInfo = shortNumberInfo;
    this.regionProvider = regionProvider;
  }

  public final String formatNationalNumber(Phonenumber.PhoneNumber number) {
    boolean shortCode;
    // A number counts as short if it is a valid short number, or failing that a possible short
    // number for the current region. Short numbers bypass the country-code 54 rewrite.
    if (!shortNumberInfo.isValidShortNumber(number)) {
      shortCode = false;
      String regionCode = regionProvider.getRegionCode();
      shortCode = shortNumberInfo.isPossibleShortNumberForRegion(number, regionCode);
    }
    else {
      shortCode = true;
    }
    // For country code 54, a leading 9 of the national number is dropped before formatting
    if (!shortCode && number.getCountryCode() == 54) {
      String numberWithoutAreaCode = Long.toString(number.getNationalNumber());
      // For example, national number 91123456789 becomes 1123456789 before NATIONAL formatting,
      // while one without a leading 9 is formatted unchanged.
      if (numberWithoutAreaCode.startsWith("9")) {
        // mergeFrom copies the fields into a fresh object, so the caller's number keeps its
        // original national number.
        Phonenumber.PhoneNumber numberWithoutNine = new Phonenumber.PhoneNumber().mergeFrom(number)
                .setNationalNumber(Long.parseLong(numberWithoutAreaCode.substring(1)));
        return phoneNumberUtil.format(numberWithoutNine, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      }
      else {
        return phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      }
    }
    else {
      return phoneNumberUtil.format(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }
  }

  public final String formatForRegion(Phonenumber.PhoneNumber number, String regionCode) {
    // The number as dialled from regionCode, which then goes through the reparse step.
    String value = phoneNumberUtil.formatOutOfCountryCallingNumber(number, regionCode);
    // This is the fallback: if reparsing fails, the error is logged and the original number is
    // formatted instead.
    Phonenumber.PhoneNumber parsed = number;
    try {
      parsed = phoneNumberUtil.parse(value, regionCode);
    } catch (NumberParseException e) {
      Logger.e("PhoneNumberFormatter", e.getMessage(), e);
    }
    // Whichever number survives, the output is always in INTERNATIONAL format.
    return phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
  }

  public final String normalizeInput(String input) {
    // The region is read at call time, so the result follows whatever the provider reports at that
    // moment.
    return normalizeForRegion(input, regionProvider.getRegionCode());
  }

  public static String normalizeForRegion(String input, String region) {
    String normalizedNumber = PhoneNumberUtils
            .stripSeparators(PhoneNumberUtils.convertKeypadLettersToDigits(input));
    // Empty input, or input made only of separators, returns "" without creating a formatter.
    if (normalizedNumber.isEmpty()) {
      return "";
    }
    String result = "";
    // A new as-you-type formatter is built on each call from the PhoneNumberUtil singleton, so no
    // typing state carries over between calls.
    AsYouTypeFormatter mapper = PhoneNumberUtil.getInstance().getAsYouTypeFormatter(region);
    for (int i = 0; i < normalizedNumber.length(); i++) {
      char c = normalizedNumber.charAt(i);
      // Each inputDigit call returns the whole formatted text so far, so only the last result is
      // kept and returned.
      result = mapper.inputDigit(c);
    }
    return result;
  }
}
