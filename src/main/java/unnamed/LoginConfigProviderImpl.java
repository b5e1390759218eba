/*
 * Maps both LoginConfigProvider calls onto the repository's single loadLoginConfig, which takes
 * the mode plus an email and password that may be null.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

public final class LoginConfigProviderImpl implements LoginConfigProvider {

  private final LoginRepository loginService;

  public LoginConfigProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<LoginSettings, LoginConfigError, Void> loadConfig(LoginMode mode) {
    // Passes null email and password, so the repository gets the call without credentials.
    return loginService.loadLoginConfig(mode, null, null);
  }

  @Override
  public Promise<LoginSettings, LoginConfigError, Void> loadConfigWithCredentials(
      LoginMode mode, String email, String password) {
    // Forwards the credentials unchanged; calling this with two nulls behaves the same as
    // loadConfig.
    return loginService.loadLoginConfig(mode, email, password);
  }
}
