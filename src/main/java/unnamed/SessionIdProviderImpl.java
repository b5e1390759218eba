/*
 * Implements SessionIdProvider over the login repository held from construction; the fetch adds no
 * processing, so its result and timing are the repository's.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class SessionIdProviderImpl implements SessionIdProvider {

  private final LoginRepository loginService;

  public SessionIdProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<String, Void, Void> fetchSessionId() {
    // Returns the repository's terms URL request as is.
    return loginService.getTermsUrl();
  }
}
