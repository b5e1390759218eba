/*
 * Contract for a stored integer count: it can be read at once, read through a Promise, or written
 * through a Promise.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public interface CallOnboardingCounter {
    int getCount();

    Promise<Integer, Void, Void> loadCountAsync();

    Promise<Void, Void, Void> setCount(int i);
}
