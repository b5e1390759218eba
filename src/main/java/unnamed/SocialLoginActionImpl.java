/*
 * Implements SocialLoginAction by handing the SocialLoginResult to
 * LoginRepository.loginWithSocialAccount. It returns the promise unchanged, so neither the step
 * nor the error is mapped here.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public final class SocialLoginActionImpl
  implements SocialLoginAction
{
  private final LoginRepository repository;

  public SocialLoginActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<LoginStep, LoginError, Void> socialLogin(SocialLoginResult paramSocialLoginResult)
  {
    return this.repository.loginWithSocialAccount(paramSocialLoginResult);
  }
}
