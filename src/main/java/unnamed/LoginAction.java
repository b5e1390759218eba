/*
 * Declares a one-string login call that resolves to a LoginStep or a LoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public abstract interface LoginAction
{
  public abstract Promise<LoginStep, LoginError, Void> login(String paramString);
}
