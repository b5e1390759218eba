/*
 * Implements AlternativeLoginAction by handing the string straight to
 * LoginRepository.loginWithPassword.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public final class AlternativeLoginActionImpl
  implements AlternativeLoginAction
{
  private final LoginRepository repository;

  public AlternativeLoginActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, LoginError, Void> loginAlternative(String paramString)
  {
    // Nothing is checked or mapped here, so both success and failure come from the repository's
    // promise.
    return this.repository.loginWithPassword(paramString);
  }
}
