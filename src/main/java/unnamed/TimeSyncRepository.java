/*
 * Declares syncAfter, which takes a long and returns a valueless promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface TimeSyncRepository {
    Promise<Void, Void, Void> syncAfter(long j);
}
