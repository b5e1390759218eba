/*
 * Implements SignUpAction by passing both strings, in order, to LoginRepository.signUpWithPassword
 * and returning that promise as it is.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public final class SignUpActionImpl
  implements SignUpAction
{
  private final LoginRepository repository;

  public SignUpActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, SignUpError, Void> signUp(String paramString1, String paramString2)
  {
    return this.repository.signUpWithPassword(paramString1, paramString2);
  }
}
