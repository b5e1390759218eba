/*
 * Declares a login call that takes a SocialLoginResult and resolves to a LoginStep or fails with a
 * LoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.login.model.SocialLoginResult;
import com.elrefen.messenger.global.novum.domain.model.LoginError;

public abstract interface SocialLoginAction
{
  public abstract Promise<LoginStep, LoginError, Void> socialLogin(SocialLoginResult paramSocialLoginResult);
}
