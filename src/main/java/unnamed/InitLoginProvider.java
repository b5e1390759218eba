/*
 * Declares starting login, resolving with a LoginStep or failing with InitLoginError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.InitLoginError;

public interface InitLoginProvider {

  Promise<LoginStep, InitLoginError, Void> fetchInitLogin();
}
