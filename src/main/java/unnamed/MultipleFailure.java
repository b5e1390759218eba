package unnamed;

import com.elrefen.deferred.Promise;

/**
 * The failure of a DeferredManager.when(...) join: which of the joined promises failed first, and
 * with what.
 */
public final class MultipleFailure {
    public final int index;
    public final Promise promise;
    public final Object reject;

    public MultipleFailure(int index, Promise promise, Object reject) {
        this.index = index;
        this.promise = promise;
        this.reject = reject;
    }
}
