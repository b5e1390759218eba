/*
 * Offers an asynchronous load returning a valueless promise, plus a deprecated synchronous
 * refresh.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface CallerTarget {
    Promise<Void, Void, Void> loadAsync();

    @Deprecated
    void refresh();
}
