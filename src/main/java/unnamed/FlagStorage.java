/*
 * Contract for setting a flag and reading whether it is set, asynchronously.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface FlagStorage {
  void enable(SharedPreferenceKey flag);

  Promise<Boolean, Void, Void> isEnabledPromise(SharedPreferenceKey flag);
}
