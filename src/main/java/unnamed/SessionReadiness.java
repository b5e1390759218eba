/*
 * Asynchronous yes-or-no answer to whether the session is ready for use.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface SessionReadiness {
    Promise<Boolean, Void, Void> isReady();
}
