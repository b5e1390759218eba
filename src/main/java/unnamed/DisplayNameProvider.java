/*
 * Declares one asynchronous fetch of a display name string, without failure value.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface DisplayNameProvider {

  Promise<String, Void, Void> fetchDisplayName();
}
