/*
 * Declares a four-string sign-up submission that resolves with no value or fails with a
 * SignUpError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.signup.model.SignUpError;

public abstract interface PartialSignUpAction
{
  public abstract Promise<Void, SignUpError, Void> submitPartial(String paramString1, String paramString2, String paramString3, String paramString4);
}
