/*
 * cancelPromise ignores null. Any promise that is not also a Deferred throws
 * IllegalArgumentException before cancel is reached.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PromiseUtils {
    public static void cancelPromise(Promise promise) {
        if (promise == null) {
            return;
        }
        if (!(promise instanceof Deferred)) {
            throw new IllegalArgumentException("No valid Promise");
        }
        ((Deferred) promise).cancel();
    }
}
