/*
 * Starts adding another line and reports the outcome as a promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface AddLineFlow {
    Promise<Void, SwitchResult, Void> start();
}
