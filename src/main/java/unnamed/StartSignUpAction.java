/*
 * Declares a one-string sign-up start that resolves to a LoginStep or a SignUpError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public abstract interface StartSignUpAction
{
  public abstract Promise<LoginStep, SignUpError, Void> startSignUp(String paramString);
}
