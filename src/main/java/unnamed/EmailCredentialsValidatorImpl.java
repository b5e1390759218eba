/*
 * Implements EmailCredentialsValidator by passing its three strings to
 * SignUpInteractor.validateEmail and returning that promise as it is.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.EmailCredentialsValidError;

public final class EmailCredentialsValidatorImpl
  implements EmailCredentialsValidator
{
  private final SignUpInteractor validationRepository;

  public EmailCredentialsValidatorImpl(SignUpInteractor paramSignUpInteractor)
  {
    this.validationRepository = paramSignUpInteractor;
  }

  @Override
  public final Promise<Void, EmailCredentialsValidError, Void> validateEmailCredentials(String paramString1, String paramString2, String paramString3)
  {
    // The interactor gets the arguments in exactly the order they were given, so callers must keep
    // that order.
    return this.validationRepository.validateEmail(paramString1, paramString2, paramString3);
  }
}
