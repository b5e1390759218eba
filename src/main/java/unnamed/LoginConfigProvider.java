/*
 * Declares two ways to load login settings for a LoginMode, plainly or with an email and password;
 * both can fail with LoginConfigError.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.LoginMode;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;

public interface LoginConfigProvider {

  Promise<LoginSettings, LoginConfigError, Void> loadConfig(LoginMode mode);

  Promise<LoginSettings, LoginConfigError, Void> loadConfigWithCredentials(
      LoginMode mode, String email, String password);
}
