/*
 * Sorts a PhoneNumber into one of five Type values by trying checks in a fixed order. First it
 * tests the number with separators stripped against the platform emergency list and the injected
 * checker's special numbers, which gives EMERGENCY_NUMBER. Next it uses the number's own
 * isEmergency flag, which gives SPECIAL_NUMBER. Otherwise it works on the parsed libphonenumber
 * form. A differing region gives INTERNATIONAL_NUMBER, a known line type gives REGULAR_NUMBER, and
 * anything left is INVALID_NUMBER. When no parsed number is available, the default REGULAR_NUMBER
 * is returned.
 */
package com.elrefen.messenger.util;

import android.telephony.PhoneNumberUtils;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

import unnamed.EmergencyNumberChecker;
import unnamed.PhoneNumber;
import unnamed.RegionProvider;

public final class PhoneNumberTypeUtil {
  private final PhoneNumberUtil phoneNumberUtil;
  private final EmergencyNumberChecker emergencyNumberChecker;
  private final RegionProvider regionProvider;

  public PhoneNumberTypeUtil(
      PhoneNumberUtil phoneNumberUtil,
      EmergencyNumberChecker emergencyNumberChecker,
      RegionProvider regionProvider) {
    this.phoneNumberUtil = phoneNumberUtil;
    this.emergencyNumberChecker = emergencyNumberChecker;
    this.regionProvider = regionProvider;
  }

  public Type getNumberType(final PhoneNumber phoneNumber) {
    // This default stands when the parsed number is absent or too short.
    Type matchedType = Type.REGULAR_NUMBER;

    // Both emergency checks below see this stripped string, not the raw input.
    String phoneNumberString =
        EmergencyNumberChecker.stripSeparators(phoneNumber.getPhoneNumberString());

    if (PhoneNumberUtils.isEmergencyNumber(phoneNumberString)
        || emergencyNumberChecker.isSpecialNumber(phoneNumberString)) {
      matchedType = Type.EMERGENCY_NUMBER;
    } else if (phoneNumber.isEmergency()) {
      // This is reached only when the number's own flag says emergency but neither emergency check
      // matched.
      matchedType = Type.SPECIAL_NUMBER;
    } else {
      Optional<Phonenumber.PhoneNumber> maybePhoneNumber = phoneNumber.getOptionalPhoneNumber();
      if (maybePhoneNumber.isPresent()) {
        Phonenumber.PhoneNumber pn = maybePhoneNumber.get();
        PhoneNumberUtil.ValidationResult validation = phoneNumberUtil.isPossibleNumberWithReason(pn);
        // Only TOO_SHORT ends early. Every other validation result, including other failure
        // reasons, goes on to the region and type checks.
        switch (validation) {
          case TOO_SHORT:
            matchedType = Type.REGULAR_NUMBER;
            break;
          default:
            final Optional<String> numberRegionCode =
                Optional.ofNullable(phoneNumberUtil.getRegionCodeForNumber(pn));
            final Optional<String> userRegionCode =
                Optional.ofNullable(regionProvider.getRegionCode());

            // This needs both regions known and different. For example, number region "DE" with
            // user region "AR" gives INTERNATIONAL_NUMBER. If either region is null, the type
            // flags decide.
            if (numberRegionCode.isPresent()
                && userRegionCode.isPresent()
                && !numberRegionCode.get().equals(userRegionCode.get())) {
              matchedType = Type.INTERNATIONAL_NUMBER;
            } else if (phoneNumber.isFixed()
                || phoneNumber.isMobile()
                || phoneNumber.isFixedOrMobile()
                || phoneNumber.isVoip()
                || phoneNumber.isTollFree()
                || phoneNumber.isUnknownType()
                || phoneNumber.isUan()
                || phoneNumber.isPremiumRate()
                || phoneNumber.isSharedCost()) {
              matchedType = Type.REGULAR_NUMBER;
            } else {
              // None of the nine type flags is set, so the number is treated as invalid.
              matchedType = Type.INVALID_NUMBER;
            }
            break;
        }
      }
    }

    return matchedType;
  }

  public enum Type {
    EMERGENCY_NUMBER,
    SPECIAL_NUMBER,
    INTERNATIONAL_NUMBER,
    REGULAR_NUMBER,
    INVALID_NUMBER
  }
}
