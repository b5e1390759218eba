/*
 * Implements ResendCodeAction by calling LoginRepository.resendCode and returning its promise
 * unchanged. No input is passed, so the outcome depends only on the repository.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;

public final class ResendCodeActionImpl
  implements ResendCodeAction
{
  private final LoginRepository repository;

  public ResendCodeActionImpl(LoginRepository paramLoginRepository)
  {
    this.repository = paramLoginRepository;
  }

  @Override
  public final Promise<CodeConfig, ResendCodeError, Void> resendCode()
  {
    return this.repository.resendCode();
  }
}
