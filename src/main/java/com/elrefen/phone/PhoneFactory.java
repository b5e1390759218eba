/*
 * Turns a phone number string, or stored country code and national number fields, into one
 * PhoneNumber variant chosen by how the number parses. Both paths build an optional parsed
 * libphonenumber object and a phone type, then meet in resolvePhone. It tries, in order: region
 * special numbers and star/hash codes, valid short numbers, valid full numbers with an explicit
 * country code, the subscriber id prefixed to the raw text, and possible short numbers. When
 * nothing matches or a step throws, the raw text becomes a RawPhoneNumber, so resolvePhone never
 * returns null.
 */
package com.elrefen.phone;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.google.i18n.phonenumbers.ShortNumberInfo;
import com.elrefen.commons.log.Logger;

import unnamed.PhoneNumber;
import unnamed.PhoneNumberFormatter;
import unnamed.RegionPhoneNumberFormatter;
import unnamed.PhoneNumberTypeResolver;
import unnamed.PhoneNumberValidator;
import unnamed.PhoneNumberSanitizer;
import unnamed.EmergencyNumberChecker;
import unnamed.PhoneTypeFactory;
import unnamed.PhoneTypeValue;
import unnamed.RawPhoneNumber;
import unnamed.RegionProvider;
import unnamed.Subscription;
import unnamed.FormattedPhone;
import unnamed.ShortNumberPhone;
import unnamed.CustomPhone;
import unnamed.SubscriberPhone;

/**
 * Phonenumber factory which depending on the number creates the appropriate PhoneNumber type.
 */
public final class PhoneFactory {

  private final PhoneNumberUtil phoneNumberUtil;
  public final PhoneTypeFactory phoneTypeProvider;
  /**
   * Parses numbers against a default region, validates them, and exposes the PhoneNumberUtil used
   * by isValidForRegion.
   */
  private final PhoneNumberValidator phoneNumberHelper;
  private final ShortNumberInfo shortNumberInfo;
  private final RegionPhoneNumberFormatter phoneSettings;
  private final RegionProvider regionProvider;
  /**
   * Supplies the subscriber id tried as a prefix when the number alone is not a valid full number.
   */
  private final Subscription prefixProvider;
  private final PhoneNumberFormatter numberBuilder;
  private final EmergencyNumberChecker numberFormatter;
  /**
   * Handed to every PhoneNumber variant this factory creates.
   */
  private final PhoneNumberTypeResolver dataSource;

  public PhoneFactory(PhoneTypeFactory phoneTypeProviderFactory,
      RegionProvider regionProvider,
      Subscription phoneNumberHelper,
      RegionPhoneNumberFormatter phoneSettings,
      PhoneNumberTypeResolver phoneStorage,
      PhoneNumberUtil phoneNumberUtil,
      PhoneNumberValidator phoneNumberValidator,
      ShortNumberInfo shortNumberInfo,
      EmergencyNumberChecker phoneNumberFormatter,
      PhoneNumberFormatter numberBuilderAdapter) {
    this.phoneTypeProvider = phoneTypeProviderFactory;
    this.regionProvider = regionProvider;
    this.prefixProvider = phoneNumberHelper;
    this.phoneSettings = phoneSettings;
    this.dataSource = phoneStorage;
    this.phoneNumberUtil = phoneNumberUtil;
    this.phoneNumberHelper = phoneNumberValidator;
    this.shortNumberInfo = shortNumberInfo;
    this.numberFormatter = phoneNumberFormatter;
    this.numberBuilder = numberBuilderAdapter;
  }

  public PhoneNumber createPhoneFromFields(
      String numberRaw,
      Integer countryCode,
      Long nationalNumber,
      Integer leadingZeros,
      int phoneTypeId,
      String customPhoneTypeLabel,
      boolean isStrict,
      IsPrimary isPrimary) {

    // The parsed form exists only when both country code and national number are present;
    // otherwise resolvePhone can only choose the special-number, subscriber or raw outcome.
    Optional extractedNumber =
        countryCode == null || nationalNumber == null
            ? Optional.empty()
            : Optional.of(buildPhoneNumber(numberRaw, countryCode, nationalNumber, leadingZeros));
    PhoneTypeValue phoneType =
        phoneTypeProvider.createPhoneType(
            phoneTypeId, customPhoneTypeLabel);
    return resolvePhone(numberRaw, phoneType, isStrict, isPrimary, extractedNumber);
  }

  private static Phonenumber.PhoneNumber buildPhoneNumber(
      String numberRaw, Integer countryCode, Long nationalNumber, Integer leadingZero) {
    Phonenumber.PhoneNumber phone = new Phonenumber.PhoneNumber();
    phone.setCountryCode(countryCode);
    phone.setNationalNumber(nationalNumber);
    // Leading zeros default to zero, and the Italian flag is set only for exactly one: null gives
    // 0 and false, 1 gives 1 and true, 2 gives 2 and false.
    phone.setNumberOfLeadingZeros(leadingZero == null ? 0 : leadingZero);
    phone.setItalianLeadingZero(leadingZero != null && leadingZero == 1);
    // Marking the source as a plus sign lets a valid rebuilt number reach the FormattedPhone
    // branch, which rejects country codes read without a plus.
    phone.setCountryCodeSource(Phonenumber.PhoneNumber.CountryCodeSource.FROM_NUMBER_WITH_PLUS_SIGN);

    if (numberRaw != null) {
      phone.setRawInput(numberRaw);
    } else {
      // With no raw text, the E.164 string built from the fields becomes the raw input; if none
      // can be built, the raw input stays unset.
      String phoneE164 =
          PhoneNumberFormatter.formatE164(countryCode, nationalNumber, leadingZero);
      if (phoneE164 != null) {
        phone.setRawInput(phoneE164);
      }
    }

    return phone;
  }

  /**
   * Character.digit with radix 10 accepts any Unicode decimal digit, not only ASCII; an empty
   * string returns true, and s must not be null.
   */
  public static boolean isDigitsOnly(String s) {
    for (int i = 0, n = s.length(); i < n; i++) {
      if (Character.digit(s.charAt(i), 10) == -1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Whether s is written as a phone number: digits only, after an optional leading plus. The
   * number itself is not checked against any numbering plan.
   */
  public static boolean isPhoneNumber(String s) {
    if (s == null) {
      return false;
    }
    // One leading plus is dropped before the digit check, so "+4930" passes while "+" and "++1"
    // fail.
    String digits = s.startsWith("+") ? s.substring(1) : s;
    return !digits.isEmpty() && isDigitsOnly(digits);
  }

  public PhoneNumber fromNumber(String number) {
    return fromInternationalNumber(number, false);
  }

  /**
   * A plus is added to any non-empty number lacking one, so its leading digits are read as a
   * country code instead of through the default region; null and empty pass through.
   */
  public PhoneNumber fromInternationalNumber(String number, boolean isStrict) {
    return createPhoneUnparsed(
        number == null || number.isEmpty() || number.startsWith("+") ? number : "+" + number,
        isStrict);
  }

  public PhoneNumber createDefaultPhone(String number) {
    return createPhoneFromString(
        number,
        phoneTypeProvider.createPhoneType(PhoneType.OTHER.toInteger(), null),
        false,
        IsPrimary.REGULAR);
  }

  public PhoneNumber createPhoneUnparsed(String rawPhone, boolean isStrict) {
    return createPhoneFromString(
        rawPhone,
        phoneTypeProvider.createPhoneType(PhoneType.OTHER.toInteger(), null),
        isStrict,
        IsPrimary.REGULAR);
  }

  public PhoneNumber createPhoneFromString(
      String numberRaw, PhoneTypeValue phoneType, boolean isStrict, IsPrimary isPrimary) {
    // Parsing sees the text with keypad letters converted and separators stripped, while the
    // parsed object and resolvePhone keep the caller's original string.
    String number = EmergencyNumberChecker.stripSeparators(EmergencyNumberChecker.convertKeypadLettersToDigits(numberRaw));
    Optional<Phonenumber.PhoneNumber> extractedNumber = parseNumber(number);
    if (extractedNumber.isPresent()) {
      extractedNumber.get().setRawInput(numberRaw);
    }
    return resolvePhone(numberRaw, phoneType, isStrict, isPrimary, extractedNumber);
  }

  private PhoneNumber resolvePhone(
      String numberRaw,
      PhoneTypeValue phoneType,
      boolean isStrict,
      IsPrimary isPrimary,
      Optional<Phonenumber.PhoneNumber> extractedNumber) {
    PhoneNumber phone = null;

    try {
      // These checks use the unnormalised numberRaw; a star code needs a leading * or # and a
      // trailing #, so *123# and #31# match but *123 does not.
      if (numberRaw != null
          && ((EmergencyNumberChecker.countrySpecialNumbers.containsKey(numberFormatter.numberSource.getRegionCode())
                  && EmergencyNumberChecker.countrySpecialNumbers
                      .get(numberFormatter.numberSource.getRegionCode())
                      .contains(numberRaw))
              || ((numberRaw.startsWith("*") || numberRaw.startsWith("#")) && numberRaw.endsWith("#")))) {
        // Region special numbers and codes like *123#
        phone = new CustomPhone(dataSource, numberRaw, phoneType);
      } else if (extractedNumber.isPresent() && shortNumberInfo.isValidShortNumber(extractedNumber.get())) {
        // Valid short numbers are tested before full validity, so they become ShortNumberPhone
        // rather than FormattedPhone.
        phone = createParsedPhone(extractedNumber.get(), phoneType);
      } else if (extractedNumber.isPresent()
          && phoneNumberHelper.isValid(extractedNumber.get())
          && extractedNumber.get().getCountryCodeSource()
              != Phonenumber.PhoneNumber.CountryCodeSource.FROM_NUMBER_WITHOUT_PLUS_SIGN) {
        // Parsed contact phone is not ambiguous
        phone =
            new FormattedPhone(
                phoneSettings,
                dataSource,
                extractedNumber.get(),
                phoneType,
                isValidForRegion(extractedNumber.get()),
                isStrict,
                isPrimary);
      } else {
        // check number as subscriber
        Optional<Phonenumber.PhoneNumber> extractedSubscriberNumber =
            !prefixProvider.getSubscriberId().isEmpty()
                ? parseNumber(prefixProvider.getSubscriberId() + numberRaw)
                : Optional.empty();

        // The subscriber id is prepended to the raw, not normalised, text and parsed in the
        // default region; an empty id skips this, so the subscriber check fails.
        final boolean isValidSubscriberNumber =
            extractedSubscriberNumber.isPresent()
                && phoneNumberHelper.isValid(extractedSubscriberNumber.get());

        if (isValidSubscriberNumber) {
          // valid subscriber number
          phone =
              new SubscriberPhone(
                  phoneSettings,
                  dataSource,
                  phoneNumberUtil,
                  regionProvider,
                  prefixProvider,
                  numberRaw,
                  phoneType,
                  isStrict,
                  isPrimary);
        } else if (extractedNumber.isPresent()
            && shortNumberInfo.isPossibleShortNumber(extractedNumber.get())) {
          phone = createParsedPhone(extractedNumber.get(), phoneType);
        }
      }
    } catch (Exception e) {
      // Exceptions from any check or constructor are logged and swallowed so the finally block can
      // supply the raw fallback.
      Logger.e("PhoneFactory", "Error parsing phone: " + numberRaw, e);
    } finally {
      if (phone == null) {
        // Fall back to the raw number when nothing matched or parsing failed
        phone = createRawPhone(numberRaw, phoneType);
      }
    }
    return phone;
  }

  /**
   * Shared by the valid and possible short-number branches; the region match is computed here and
   * passed to ShortNumberPhone.
   */
  private PhoneNumber createParsedPhone(Phonenumber.PhoneNumber number, PhoneTypeValue phoneType) {
    return new ShortNumberPhone(
        phoneSettings,
        dataSource,
        number,
        phoneType,
        numberBuilder,
        isValidForRegion(number));
  }

  private PhoneNumber createRawPhone(String numberRaw, PhoneTypeValue phoneType) {
    String number = numberRaw == null ? "" : numberRaw;
    return new RawPhoneNumber(dataSource, number, phoneType);
  }

  private Optional<Phonenumber.PhoneNumber> parseNumber(String number) {
    try {
      // Numbers without a plus are read in the current region; parse exceptions and a null result
      // both give an empty Optional.
      String defaultCountry = regionProvider.getRegionCode();
      return Optional.ofNullable(phoneNumberHelper.parse(number, defaultCountry));
    } catch (Exception e) {
      // Unparseable numbers yield an empty Optional
    }
    return Optional.empty();
  }

  /**
   * If the region has a calling code, only the number's country code is compared, so region DE
   * with code 49 accepts any +49 number. When the lookup gives 0 or throws, the number must
   * instead be valid for the region or a valid short number.
   */
  private boolean isValidForRegion(Phonenumber.PhoneNumber phoneNumber) {
    String region = regionProvider.getRegionCode();
    int regionCode;
    try {
      regionCode = phoneNumberHelper.phoneNumberUtil.getCountryCodeForRegion(region);
    } catch (IllegalArgumentException e) {
      regionCode = 0;
    }
    return regionCode != 0
        ? phoneNumber.getCountryCode() == regionCode
        : phoneNumberHelper.phoneNumberUtil.isValidNumberForRegion(phoneNumber, region)
            || shortNumberInfo.isValidShortNumber(phoneNumber);
  }

  /**
   * Passed only to FormattedPhone and SubscriberPhone; the other variants do not receive it.
   */
  public enum IsPrimary {
    PRIMARY,
    REGULAR
  }
}
