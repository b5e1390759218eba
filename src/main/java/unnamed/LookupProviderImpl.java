/*
 * Implements the lookup by passing the value to the repository's validateMsisdn and returning that
 * promise as is.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class LookupProviderImpl implements LookupProvider {

  private final LoginRepository loginService;

  public LookupProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<String, Void, Void> lookup(String value) {
    return loginService.validateMsisdn(value);
  }
}
