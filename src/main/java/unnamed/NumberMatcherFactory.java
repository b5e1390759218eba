/*
 * Dagger factory that builds a new NumberMatcher on each get from the provided keypad converter
 * and formatter; whether matchers share a converter, and so its buffer, depends on that provider.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NumberMatcherFactory implements Factory<NumberMatcher> {
  private final Provider<T9KeypadConverter> converterProvider;
  private final Provider<RegionPhoneNumberFormatter> phoneNumberFormatterProvider;

  public NumberMatcherFactory(
      Provider<T9KeypadConverter> converterProvider,
      Provider<RegionPhoneNumberFormatter> phoneNumberFormatterProvider) {
    this.converterProvider = converterProvider;
    this.phoneNumberFormatterProvider = phoneNumberFormatterProvider;
  }

  @Override
  public final NumberMatcher get() {
    return new NumberMatcher(converterProvider.get(), phoneNumberFormatterProvider.get());
  }
}
