package unnamed;

import com.elrefen.deferred.Promise;

/** Runs once a promise settles, either way: the value when resolved, the failure when rejected. */
public interface AlwaysCallback<D, F> {
    void onAlways(Promise.State state, D resolved, F rejected);
}
