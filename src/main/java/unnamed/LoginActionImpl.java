/*
 * Implements LoginAction by forwarding the string to LoginRepository.loginWithCode and returning
 * the repository's promise without change.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public final class LoginActionImpl
  implements LoginAction
{
  private final LoginRepository repository;

  public LoginActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, LoginError, Void> login(String paramString)
  {
    return this.repository.loginWithCode(paramString);
  }
}
