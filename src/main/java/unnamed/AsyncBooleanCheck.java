/*
 * Contract for a yes/no answer delivered later through a Promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface AsyncBooleanCheck {
  Promise<Boolean, Void, Void> isAvailable();
}
