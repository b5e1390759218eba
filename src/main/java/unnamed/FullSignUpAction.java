/*
 * Declares a six-string sign-up submission whose promise resolves with no value or fails with a
 * SignUpError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public abstract interface FullSignUpAction
{
  public abstract Promise<Void, SignUpError, Void> submit(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6);
}
