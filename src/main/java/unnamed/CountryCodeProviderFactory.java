/*
 * Binds CountryCodeProvider to CountryCodeProviderImpl: get takes an instance from the provider
 * and hands it to the static binding method, which returns it unchanged.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class CountryCodeProviderFactory implements Factory<CountryCodeProvider> {
  private Provider<CountryCodeProviderImpl> provider;

  @Override
  public CountryCodeProvider get() {
    return bindsCountryCodeProvider(provider.get());
  }

  /**
   * Static, so the binding can be applied without a factory instance; a null implementation throws
   * NullPointerException with this message.
   */
  public static CountryCodeProvider bindsCountryCodeProvider(CountryCodeProviderImpl implementation) { return Preconditions.checkNotNull(implementation, "Cannot return null from a non-@Nullable @Provides method");
  }
}
