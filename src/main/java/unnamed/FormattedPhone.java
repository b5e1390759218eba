/*
 * A phone entry backed by a parsed libphonenumber value and formatted on demand through the shared
 * RegionPhoneNumberFormatter. Numbers that are valid short numbers are shown in national form
 * everywhere. Other numbers are shown as E.164 for display, as national form when hidden, and
 * otherwise in international form as reached from the region the provider reports at call time.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public class FormattedPhone extends PhoneNumber {

  protected final RegionPhoneNumberFormatter formatter;

  public FormattedPhone(RegionPhoneNumberFormatter formatter, PhoneNumberTypeResolver phoneNumberTypeResolver,
                        Phonenumber.PhoneNumber phoneNumber, PhoneTypeValue type, boolean isHidden,
                        boolean isEmergency, PhoneFactory.IsPrimary isPrimary) {
    super(phoneNumberTypeResolver, Optional.of(phoneNumber), type, isHidden, isEmergency, isPrimary);
    this.formatter = formatter;
  }

  @Override
  public String getDisplayNumber() {
    RegionPhoneNumberFormatter formatter = this.formatter;
    Phonenumber.PhoneNumber phoneNumber = this.phoneNumber.get();
    if (formatter.shortNumberInfo.isValidShortNumber(phoneNumber)) {
      return formatter.formatNationalNumber(phoneNumber);
    } else {
      return formatter.phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164);
    }
  }

  @Override
  public String getMsisdn() {
    // E.164 strings start with '+', so removing it leaves digits only, e.g. +4915112345678 becomes
    // 4915112345678. A short number's national form passes through with only any '+' removed.
    return getDisplayNumber().replace("+", "");
  }

  @Override
  public String getNumber() {
    // Hidden entries skip the short-number check and the region-relative form and always use
    // national formatting.
    if (isHidden) {
      return formatter.formatNationalNumber(phoneNumber.get());
    } else {
      RegionPhoneNumberFormatter formatter = this.formatter;
      Phonenumber.PhoneNumber phoneNumber = this.phoneNumber.get();
      if (formatter.shortNumberInfo.isValidShortNumber(phoneNumber)) {
        return formatter.formatNationalNumber(phoneNumber);
      } else {
        // The region is read on every call, so a change of region alters the text returned
        // afterwards for the same entry.
        return formatter.formatForRegion(phoneNumber, formatter.regionProvider.getRegionCode());
      }
    }
  }

  @Override
  public String getRawNumber() {
    return formatter.formatNationalNumber(phoneNumber.get());
  }
}
