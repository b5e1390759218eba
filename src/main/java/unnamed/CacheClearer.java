/*
 * Declares one asynchronous operation that clears cached state and resolves with no value.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface CacheClearer {

  Promise<Void, Void, Void> clearCache();
}
