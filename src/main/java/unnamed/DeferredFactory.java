package unnamed;

import com.elrefen.deferred.Promise;

import javax.inject.Inject;
import javax.inject.Singleton;

/** Hands out new deferreds, under each of the names the app asks for one. */
@Singleton
public class DeferredFactory {
    @Inject
    public DeferredFactory() {
    }

    public <D, F, P> DeferredObject<D, F, P> newDeferred() {
        return new DeferredObject<>();
    }

    public <D, F, P> DeferredObject<D, F, P> createDeferred() {
        return new DeferredObject<>();
    }

    public <D, F, P> DeferredObject<D, F, P> build() {
        return new DeferredObject<>();
    }

    public <D, F, P> DeferredObject<D, F, P> create() {
        return new DeferredObject<>();
    }

    /** A promise already resolved with value. */
    public <D, F, P> Promise<D, F, P> resolvedWith(D value) {
        DeferredObject<D, F, P> deferred = new DeferredObject<>();
        deferred.resolve(value);
        return deferred;
    }

    /** The read side of a deferred, for those who may only wait on it. */
    public <D, F, P> Promise<D, F, P> toPromise(Deferred<D, F, P> deferred) {
        return deferred.promise();
    }

    /** A promise that settles as promise does. */
    public <D, F, P> Promise<D, F, P> wrap(Promise<D, F, P> promise) {
        DeferredObject<D, F, P> deferred = new DeferredObject<>();
        promise.onDone(deferred::resolve);
        promise.onFail(deferred::reject);
        promise.onProgress(deferred::notifyProgress);
        return deferred;
    }
}
