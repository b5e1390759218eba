/*
 * Declares one asynchronous fetch of the code configuration, with no failure value.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;

public interface CodeConfigProvider {

  Promise<CodeConfig, Void, Void> fetchCodeConfig();
}
