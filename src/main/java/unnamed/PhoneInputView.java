/*
 * Everything the phone input presenter can ask of its screen: the error and progress views plus
 * content, picker, field and title updates.
 */
package unnamed;

import java.util.List;

public interface PhoneInputView extends PhoneInputErrorView, PhoneInputProgressView {
  void showContent();

  void showInfoLink();

  void showCountryCodePicker(List<CountryCodeModel> countries);

  void showCountryCode(CountryCodeModel countryCode);

  void setPhoneNumber(String phoneNumber);

  void setTitle(String title);
}
