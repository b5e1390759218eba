/*
 * Implements StartLoginAction by forwarding the string to LoginRepository.startLogin and returning
 * that promise, whose failure type is StartLoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;

public final class StartLoginActionImpl
  implements StartLoginAction
{
  private final LoginRepository repository;

  public StartLoginActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, StartLoginError, Void> startLogin(String paramString)
  {
    return this.repository.startLogin(paramString);
  }
}
