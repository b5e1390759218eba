/*
 * Wraps a PhoneNumberUtil so the number-type lookup can be injected; getPhoneNumberType passes the
 * number straight to getNumberType and returns its result.
 */
package unnamed;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class PhoneNumberTypeResolver {

  final PhoneNumberUtil phoneNumberUtil;

  public PhoneNumberTypeResolver(PhoneNumberUtil phoneNumberUtil) {
    this.phoneNumberUtil = phoneNumberUtil;
  }

  public final PhoneNumberUtil.PhoneNumberType getPhoneNumberType(Phonenumber.PhoneNumber phoneNumber) {
    return phoneNumberUtil.getNumberType(phoneNumber);
  }
}
