package unnamed;

import kotlin.Metadata;

import android.telephony.PhoneNumberUtils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;

import java.util.logging.Level;

/**
 * Formats and normalizes phone numbers. The region comes from RegionProvider and is read on each
 * call, so a region change applies without rebuilding this object.
 */
public final class PhoneNumberFormatter2 {

  /**
   * Package-private because FormattedPhone reads these three fields directly.
   */
  PhoneNumberUtil phoneNumberUtil;
  ShortNumberInfo shortNumberInfo;
  RegionProvider regionProvider;

  public PhoneNumberFormatter2(PhoneNumberUtil phoneNumberUtil, ShortNumberInfo shortNumberInfo,
                              RegionProvider regionProvider) {
    this.phoneNumberUtil = phoneNumberUtil;
    this.shortNumberInfo = shortNumberInfo;
    this.regionProvider = regionProvider;
  }

  /**
   * Returns the NATIONAL rendering. A number counts as a short code if the first check passes, or
   * if the second check passes for the current region and that region's short-code possible
   * lengths include the number's string length. Short codes skip the 54 rewrite below.
   */
  public final String formatNationalNumber(Phonenumber.PhoneNumber number) {
    boolean shortCode;
    if (!shortNumberInfo.j(number)) {
      shortCode = false;
      String regionCode = regionProvider.getRegionCode();
      if (shortNumberInfo.c(number, regionCode)) {
        Metadata.RegionMetadata metadata = MetadataLoader.loadMetadata(regionCode);
        // With no metadata for the region, shortCode stays false.
        if (metadata != null) {
          int length = ShortNumberInfo.a(number).length();
          shortCode = metadata.shortCodeDesc.possibleLengths.contains(length);
        }
      }
    }
    else {
      shortCode = true;
    }
    // For country code 54, a leading 9 of the national number is dropped before formatting
    if (!shortCode && number.getCountryCode() == 54) {
      // Example: national number 91123456789 becomes 1123456789, with all other fields copied
      // over.
      String numberWithoutAreaCode = Long.toString(number.getNationalNumber());
      if (numberWithoutAreaCode.startsWith("9")) {
        Phonenumber.PhoneNumber numberWithoutNine = new Phonenumber.PhoneNumber().g(number)
                .setNationalNumber(Long.parseLong(numberWithoutAreaCode.substring(1)));
        return phoneNumberUtil.a(numberWithoutNine, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      }
      else {
        return phoneNumberUtil.a(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
      }
    }
    else {
      return phoneNumberUtil.a(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
    }
  }

  /**
   * Formats the number as seen from regionCode. It then always reparses that text in regionCode
   * and returns the INTERNATIONAL rendering of the result. If reparsing throws, the original
   * number is rendered instead.
   */
  public final String formatForRegion(Phonenumber.PhoneNumber number, String regionCode) {
    String value;
    // Each break leaves this block without building the international prefix below. The value it
    // has set still goes through the reparse step.
    formatting: {
      if (!phoneNumberUtil.bR(regionCode)) {
        PhoneNumberUtil.logger.log(Level.WARNING,
                "Trying to format number from invalid region " + regionCode + ". International formatting applied.");
        value = phoneNumberUtil.a(number, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
      } else {
        int countryCode = number.getCountryCode();
        value = PhoneNumberUtil.a(number);
        if (phoneNumberUtil.dH(countryCode)) {
          // Country code 1 in a listed region gives "1 " followed by the NATIONAL rendering.
          if (countryCode == 1) {
            if (phoneNumberUtil.bss.contains(regionCode)) {
              value = countryCode + " " + phoneNumberUtil.a(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
              break formatting;
            }
          } else if (countryCode == phoneNumberUtil.getCountryCodeForRegion(regionCode)) {
            value = phoneNumberUtil.a(number, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            break formatting;
          }
          Metadata.RegionMetadata regionMetadata = phoneNumberUtil.bJ(regionCode);
          String internationalPrefix = regionMetadata.internationalPrefix;
          // If the region's international prefix fails the pattern check, the preferred prefix is
          // used when present, otherwise none. An empty prefix sends the code to the else branch
          // below, which adds the country code instead.
          if (!PhoneNumberUtil.brX.matcher(internationalPrefix).matches()) {
            if (regionMetadata.hasPreferredInternationalPrefix) {
              internationalPrefix = regionMetadata.preferredInternationalPrefix;
            } else {
              internationalPrefix = "";
            }
          }
          Metadata.RegionMetadata numberMetadata =
                  phoneNumberUtil.d(countryCode, phoneNumberUtil.getRegionCodeForCountryCode(countryCode));
          String formattedNumber =
                  phoneNumberUtil.a(value, numberMetadata, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
          StringBuilder builder = new StringBuilder(formattedNumber);
          PhoneNumberUtil.a(number, numberMetadata, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, builder);
          if (internationalPrefix.length() > 0) {
            // Inserts are at index 0, so they run in reverse and yield "<prefix> <countryCode>
            // <number>".
            builder.insert(0, " ").insert(0, countryCode).insert(0, " ").insert(0, internationalPrefix);
          } else {
            PhoneNumberUtil.a(countryCode, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL, builder);
          }
          value = builder.toString();
        }
      }
    }
    // Stays the input number if the text cannot be parsed.
    Phonenumber.PhoneNumber parsed = number;
    try {
      parsed = phoneNumberUtil.d(value, regionCode);
    } catch (NumberParseException e) {
      Logger.e("PhoneNumberFormatter", e.getMessage(), e);
    }
    return phoneNumberUtil.a(parsed, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL);
  }

  /**
   * Normalizes against the current region from RegionProvider.
   */
  public final String normalizeInput(String input) {
    return normalizeForRegion(input, regionProvider.getRegionCode());
  }

  /**
   * Keypad letters become digits and separators are removed first. If nothing is left, this
   * returns "" without loading region data.
   */
  public static String normalizeForRegion(String input, String region) {
    String normalizedNumber = PhoneNumberUtils
            .stripSeparators(PhoneNumberUtils.convertKeypadLettersToDigits(input));
    if (normalizedNumber.isEmpty()) {
      return "";
    }
    String result = "";
    KeypadMapper mapper = PhoneNumberUtil.bU(region);
    for (int i = 0; i < normalizedNumber.length(); i++) {
      char c = normalizedNumber.charAt(i);
      result = mapper.mapChar(c);
    }
    return result;
  }
}
