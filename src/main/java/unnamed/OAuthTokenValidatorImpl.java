/*
 * Implements OAuthTokenValidator by passing both strings in order to
 * SignUpInteractor.validateOauth. It returns that promise unchanged, so the resolved String comes
 * from the interactor.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.IsOAuthTokenValidError;

public final class OAuthTokenValidatorImpl
  implements OAuthTokenValidator
{
  private final SignUpInteractor validationRepository;

  public OAuthTokenValidatorImpl(SignUpInteractor paramSignUpInteractor)
  {
    this.validationRepository = paramSignUpInteractor;
  }

  @Override
  public final Promise<String, IsOAuthTokenValidError, Void> validateOAuthToken(String paramString1, String paramString2)
  {
    return this.validationRepository.validateOauth(paramString1, paramString2);
  }
}
