/*
 * Runs a cache-clearing step, returning a promise that carries no value.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface ClearCacheAction {

  Promise<Void, Void, Void> run();
}
