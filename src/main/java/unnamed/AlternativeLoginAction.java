/*
 * Declares one asynchronous operation that takes a string and resolves to a LoginStep or fails
 * with a LoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public abstract interface AlternativeLoginAction
{
  public abstract Promise<LoginStep, LoginError, Void> loginAlternative(String paramString);
}
