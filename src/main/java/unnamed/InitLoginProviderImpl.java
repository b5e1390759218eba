/*
 * Starts login by forwarding to the repository; each call invokes initLogin again and returns its
 * promise unchanged to the caller.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;

public final class InitLoginProviderImpl implements InitLoginProvider {

  private LoginRepository loginService;

  public InitLoginProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<LoginStep, InitLoginError, Void> fetchInitLogin() {
    return loginService.initLogin();
  }
}
