/*
 * Supplies a BooleanPair either as a promise that can fail with ConfigNotAvailableException or
 * through a deprecated synchronous getter.
 */
package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.config.exception.ConfigNotAvailableException;

public interface BadgeTarget {
    Promise<BooleanPair, ConfigNotAvailableException, Void> loadAsync();

    @Deprecated
    BooleanPair getBooleanPair();
}
