/*
 * Callbacks the hosting activity receives: a submitted number, loaded country codes, and
 * cancellation.
 */
package unnamed;

import java.util.List;

public interface PhoneInputListener {
  void onPhoneNumberSubmitted(String countryCode, String number);
  void onCountryCodesLoaded(List<CountryCodeModel> countryCodes);
  void onCancel();
}
