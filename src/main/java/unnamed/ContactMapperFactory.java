/*
 * Dagger factory that builds ContactMapper from four providers, one per constructor argument and
 * in the same order. The private constructor leaves create as the only way to obtain a factory.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactMapperFactory implements Factory<ContactMapper> {
  private final Provider<PhoneNumberCache> contactFactoryProvider;
  private final Provider<ContactSignatures> hashCalculatorProvider;
  private final Provider<PhoneMapper> phoneMapperProvider;
  private final Provider<ContactFormatter> normalizerProvider;

  private ContactMapperFactory(
      Provider<PhoneNumberCache> contactFactoryProvider,
      Provider<ContactSignatures> hashCalculatorProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<ContactFormatter> normalizerProvider) {
    this.contactFactoryProvider = contactFactoryProvider;
    this.hashCalculatorProvider = hashCalculatorProvider;
    this.phoneMapperProvider = phoneMapperProvider;
    this.normalizerProvider = normalizerProvider;
  }

  @Override
  public ContactMapper get() {
    // Each call asks all four providers afresh and builds a new ContactMapper.
    return new ContactMapper(
        contactFactoryProvider.get(),
        hashCalculatorProvider.get(),
        phoneMapperProvider.get(),
        normalizerProvider.get());
  }

  /**
   * Stores the providers without calling them, so nothing is created until get runs.
   */
  public static ContactMapperFactory create(
      Provider<PhoneNumberCache> contactFactoryProvider,
      Provider<ContactSignatures> hashCalculatorProvider,
      Provider<PhoneMapper> phoneMapperProvider,
      Provider<ContactFormatter> normalizerProvider) {
    return new ContactMapperFactory(
        contactFactoryProvider,
        hashCalculatorProvider,
        phoneMapperProvider,
        normalizerProvider);
  }
}
