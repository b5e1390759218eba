/*
 * Declares a two-string sign-up call that resolves to a LoginStep or a SignUpError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.SignUpError;

public abstract interface SignUpAction
{
  public abstract Promise<LoginStep, SignUpError, Void> signUp(String paramString1, String paramString2);
}
