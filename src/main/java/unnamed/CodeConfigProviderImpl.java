/*
 * Adapts the login repository to CodeConfigProvider by returning its code-config promise directly,
 * with no caching, mapping or error handling added.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public final class CodeConfigProviderImpl implements CodeConfigProvider {

  private final LoginRepository loginService;

  public CodeConfigProviderImpl(LoginRepository loginService) {
    this.loginService = loginService;
  }

  @Override
  public Promise<CodeConfig, Void, Void> fetchCodeConfig() {
    return loginService.getCodeConfig();
  }
}
