/*
 * Supplies the token from the repository's getStatsId promise, returned unchanged on each call.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class TokenProviderImpl implements TokenProvider {

  private final LoginRepository loginService;

  public TokenProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<String, Exception, Void> fetchToken() {
    return loginService.getStatsId();
  }
}
