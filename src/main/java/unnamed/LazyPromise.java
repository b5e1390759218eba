package unnamed;

import com.elrefen.deferred.Promise;

/**
 * A promise that is only started when asked for: DeferredManager runs these one after another
 * (sequentiallyRunUntilFirstDone, lazyAnd), starting each only when the earlier ones call for it.
 */
public interface LazyPromise<D, F, P> {
    Promise<D, F, P> get();

    /**
     * How a list of lazy promises is started (DeferredManager.sequentiallyRunListUntilFirstDone).
     */
    interface Config<D> {
    }
}
