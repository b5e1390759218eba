/*
 * Static setters that fill the fragment's protected dependency fields, one field per setter. They
 * must run before onAttach, which reads the presenter.
 */
package unnamed;

import com.elrefen.phone.PhoneFactory;

public final class PhoneInputFragmentInjector {

  public static void setPresenter(PhoneInputFragment instance, VerifyPhonePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void setNavigator(PhoneInputFragment instance, PhoneInputNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void setPhoneFactory(PhoneInputFragment instance, PhoneFactory phoneFactory) {
    instance.phoneFactory = phoneFactory;
  }

  public static void setCountryCodeProvider(PhoneInputFragment instance,
      CountryCodeBundles countryCodeProvider) {
    instance.countryCodeProvider = countryCodeProvider;
  }
}
