/*
 * Implements CountryCodeProvider by passing the call straight to PhoneVerificationRepository,
 * whose getCountryCodes also clears any stored verification session before it fetches anything.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.Collection;

public final class CountryCodeProviderImpl implements CountryCodeProvider {

  private final PhoneVerificationRepository repository;

  public CountryCodeProviderImpl(PhoneVerificationRepository repository) {
    this.repository = repository;
  }

  @Override public Promise<Collection<CountryCodeModel>, Exception, Void> getCountryCodes() {
    return repository.getCountryCodes();
  }
}
