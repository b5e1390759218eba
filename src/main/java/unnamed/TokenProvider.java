/*
 * Declares one asynchronous token fetch that can fail with an Exception.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface TokenProvider {

  Promise<String, Exception, Void> fetchToken();
}
