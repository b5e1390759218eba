/*
 * Blocks the calling thread until a promise settles, then hands back its value as an Optional.
 * awaitResult registers done and fail listeners that copy the outcome into fields, then waits on
 * the promise with a 30000 ms limit. The stored error is never returned; it is only logged.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.elrefen.commons.exception.NoResultFoundException;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;

public final class PromiseWaiter<D, R, P> {
    private D result;
    private R error;
    private final Promise<D, R, P> promise;

    public PromiseWaiter(Promise<D, R, P> promise) {
        this.promise = promise;
    }

    /**
     * The result stays null when the promise is null or has failed. On an InterruptedException the
     * interrupt flag is restored, and the method returns whatever result has been set by then.
     */
    public final Optional<D> awaitResult() {
        Promise<D, R, P> promise = this.promise;
        if (promise != null) {
            PromiseWaiter<D, R, P> promiseWaiter = this;
            // Listeners are added before the wait, so a value that arrives while the thread waits
            // is captured.
            promise.onDone((DoneCallback) ((DoneCallbacks.Listener<Object>) obj -> {
                promiseWaiter.setResult(obj);
            }));
            promise.onFail((FailCallback) ((FailCallbacks.Listener<Object>) obj -> {
                promiseWaiter.setError(obj);
            }));
            try {
                promise.await(30000L);
            } catch (InterruptedException unused) {
                Thread.currentThread().interrupt();
            }
        }
        return Optional.ofNullable(this.result);
    }

    private final void setResult(Object obj) {
        this.result = (D) obj;
    }

    private final void setError(Object obj) {
        this.error = (R) obj;
        // Only Exception values are logged, and NoResultFoundException is skipped. Any other
        // failure value is only stored.
        if (!(obj instanceof Exception) || (obj instanceof NoResultFoundException)) {
            return;
        }
        Exception exception = (Exception) obj;
        Logger.e("PromiseProvider", exception.getMessage(), exception);
    }
}
