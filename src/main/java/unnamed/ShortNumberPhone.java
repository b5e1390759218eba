/*
 * A FormattedPhone created with the emergency flag false and REGULAR primacy. Its MSISDN is built
 * by PhoneNumberFormatter.formatDigits from the country code, the national number and the
 * leading-zero count, rather than from the display string.
 */
package unnamed;

import com.google.i18n.phonenumbers.Phonenumber;
import com.elrefen.phone.PhoneFactory;

public final class ShortNumberPhone extends FormattedPhone {
  private final PhoneNumberFormatter numberKind;

  public ShortNumberPhone(RegionPhoneNumberFormatter formatter, PhoneNumberTypeResolver typeResolver,
                Phonenumber.PhoneNumber number, PhoneTypeValue type, PhoneNumberFormatter numberKind, boolean isHidden) {
    super(formatter, typeResolver, number, type, isHidden, false, PhoneFactory.IsPrimary.REGULAR);
    this.numberKind = numberKind;
  }

  @Override
  public final String getMsisdn() {
    Phonenumber.PhoneNumber number = phoneNumber.get();
    if (number == null) {
        return null;
    }
    // The leading-zero count is used only when the field is set; otherwise 0 is passed as the
    // third argument.
    int extension = number.hasNumberOfLeadingZeros() ? number.getNumberOfLeadingZeros() : 0;
    return PhoneNumberFormatter.formatDigits(number.getCountryCode(), number.getNationalNumber(), extension);
  }
}
