/*
 * Declares a one-string call that resolves to a LoginStep or a StartLoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.StartLoginError;

public abstract interface StartLoginAction
{
  public abstract Promise<LoginStep, StartLoginError, Void> startLogin(String paramString);
}
