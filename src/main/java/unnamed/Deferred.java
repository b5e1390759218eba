package unnamed;

import com.elrefen.deferred.Promise;

/** The settling side of a promise: resolves, rejects or reports progress once to its callbacks. */
public interface Deferred<D, F, P> extends Promise<D, F, P> {
    Deferred<D, F, P> resolve(D resolve);

    Deferred<D, F, P> reject(F reject);

    Deferred<D, F, P> notifyProgress(P progress);

    /** Resolves with value when condition holds, else rejects with failure. */
    Deferred<D, F, P> resolveOrReject(boolean condition, D value, F failure);

    default Deferred<D, F, P> resolveIf(boolean condition, D value, F failure) {
        return resolveOrReject(condition, value, failure);
    }

    default Deferred<D, F, P> settle(boolean condition, D value, F failure) {
        return resolveOrReject(condition, value, failure);
    }

    Promise<D, F, P> promise();
}
