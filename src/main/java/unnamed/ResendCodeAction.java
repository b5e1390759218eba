/*
 * Declares a request with no arguments whose promise resolves with a CodeConfig or fails with a
 * ResendCodeError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.domain.model.ResendCodeError;

public abstract interface ResendCodeAction
{
  public abstract Promise<CodeConfig, ResendCodeError, Void> resendCode();
}
