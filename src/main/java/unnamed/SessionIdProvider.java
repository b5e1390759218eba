/*
 * Declares one asynchronous fetch of a string id, with no failure value.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SessionIdProvider {

  Promise<String, Void, Void> fetchSessionId();
}
