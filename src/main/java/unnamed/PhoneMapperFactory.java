/*
 * Dagger factory that builds PhoneMapper from a PhoneFactory provider and a PhoneNumberResolver
 * provider. create only stores the two providers, and each get call asks both of them and returns
 * a new PhoneMapper.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.elrefen.phone.PhoneFactory;

public final class PhoneMapperFactory implements Factory<PhoneMapper> {
  private final Provider<PhoneFactory> phoneFactoryProvider;
  private final Provider<PhoneNumberResolver> phoneFormatterProvider;

  private PhoneMapperFactory(
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<PhoneNumberResolver> phoneFormatterProvider) {
    this.phoneFactoryProvider = phoneFactoryProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
  }

  @Override
  public PhoneMapper get() {
    return new PhoneMapper(
        phoneFactoryProvider.get(), phoneFormatterProvider.get());
  }

  /**
   * The private constructor makes this the way to obtain a factory.
   */
  public static PhoneMapperFactory create(
      Provider<PhoneFactory> phoneFactoryProvider,
      Provider<PhoneNumberResolver> phoneFormatterProvider) {
    return new PhoneMapperFactory(
        phoneFactoryProvider, phoneFormatterProvider);
  }
}
