/*
 * Implements StartSignUpAction by passing the string to LoginRepository.signUpWithSocialAccount
 * and returning that promise unchanged.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public final class StartSignUpActionImpl
  implements StartSignUpAction
{
  private final LoginRepository repository;

  public StartSignUpActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, SignUpError, Void> startSignUp(String paramString)
  {
    return this.repository.signUpWithSocialAccount(paramString);
  }
}
