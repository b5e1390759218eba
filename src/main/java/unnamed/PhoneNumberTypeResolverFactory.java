/*
 * A Dagger factory with a public constructor. Each get() reads the PhoneNumberUtil provider and
 * wraps the result in a new PhoneNumberTypeResolver, so one resolver is created per call.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

public final class PhoneNumberTypeResolverFactory implements Factory<PhoneNumberTypeResolver> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  public PhoneNumberTypeResolverFactory(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public final PhoneNumberTypeResolver get() {
    return new PhoneNumberTypeResolver(phoneNumberUtilProvider.get());
  }
}
