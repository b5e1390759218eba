/*
 * Starts an asynchronous lookup whose promise resolves with the pending walkthrough config, if
 * any.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.deferred.Promise;

public interface PendingSlidesSource {
    Promise<Optional<WalkthroughConfig>, Exception, Void> start();
}
