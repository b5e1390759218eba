package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** Joins promises: all of them, each one after the other, or the first that is done. */
public final class DeferredManagerSource implements DeferredManager {
    private final DeferredFactory deferredFactory;

    @Inject
    public DeferredManagerSource(DeferredFactory deferredFactory) {
        this.deferredFactory = deferredFactory;
    }

    /**
     * Resolves with every value once all resolve; rejects with the first failure. As an Android deferred manager's,
     * the joined promise's callbacks run on the main thread (screens' view models read its result into their views).
     */
    @Override
    public Promise<MultipleResults, MultipleFailure, MultipleProgress> when(Promise... promises) {
        return when(Arrays.asList(promises));
    }

    @Override
    public Promise<MultipleResults, MultipleFailure, MultipleProgress> when(List<Promise> promises) {
        DeferredObject<MultipleResults, MultipleFailure, MultipleProgress> joined = deferredFactory.newDeferred();
        joined.callbacksOnMainThread = true;
        int total = promises.size();
        MultipleResults.OneResult[] results = new MultipleResults.OneResult[total];
        int[] done = {0};
        if (total == 0) {
            joined.resolve(new MultipleResults(new ArrayList<>()));
        }
        for (int i = 0; i < total; i++) {
            int index = i;
            Promise promise = promises.get(i);
            promise.onDone(value -> {
                boolean all;
                synchronized (results) {
                    results[index] = new MultipleResults.OneResult(index, promise, value);
                    done[0]++;
                    all = done[0] == total;
                }
                joined.notifyProgress(new MultipleProgress(done[0], total));
                if (all) {
                    joined.resolve(new MultipleResults(Arrays.asList(results)));
                }
            });
            promise.onFail(failure -> joined.reject(new MultipleFailure(index, promise, failure)));
        }
        return joined;
    }

    @Override
    public <D, F, P> Promise<D, F, P> when(Promise<D, F, P> promise) {
        return promise;
    }

    /** True when every lazy promise, run one after the other, gives true; stops at the first false. */
    @Override
    public <F, P> Promise<Boolean, F, P> lazyAnd(LazyPromise<Boolean, F, P>... promises) {
        DeferredObject<Boolean, F, P> result = deferredFactory.newDeferred();
        runAnd(Arrays.asList(promises), 0, result);
        return result;
    }

    private <F, P> void runAnd(List<LazyPromise<Boolean, F, P>> promises, int index, DeferredObject<Boolean, F, P> result) {
        if (index == promises.size()) {
            result.resolve(true);
            return;
        }
        Promise<Boolean, F, P> current = promises.get(index).get();
        current.onDone(value -> {
            if (Boolean.TRUE.equals(value)) {
                runAnd(promises, index + 1, result);
            } else {
                result.resolve(false);
            }
        });
        current.onFail(result::reject);
    }

    @Override
    public <V, F, P> Promise<Void, Void, Void> getVoidPromise(Promise<V, F, P> promise) {
        DeferredObject<Void, Void, Void> result = deferredFactory.newDeferred();
        promise.onDone(value -> result.resolve(null));
        promise.onFail(failure -> result.reject(null));
        return result;
    }

    @Override
    public <V, F, P> Promise<Void, Void, Void> getAlwaysDoneVoidPromise(Promise<V, F, P> promise) {
        DeferredObject<Void, Void, Void> result = deferredFactory.newDeferred();
        promise.onAlways((state, value, failure) -> result.resolve(null));
        return result;
    }

    /** Runs the lazy promises one after the other until one is done; fails with the last failure. */
    @Override
    public <D, F, P> Promise<D, F, P> sequentiallyRunListUntilFirstDone(LazyPromise.Config<D> startPolicy,
            List<LazyPromise<D, F, P>> callables) {
        DeferredObject<D, F, P> result = deferredFactory.newDeferred();
        runUntilDone(callables, 0, null, result);
        return result;
    }

    private <D, F, P> void runUntilDone(List<LazyPromise<D, F, P>> callables, int index, F lastFailure,
            DeferredObject<D, F, P> result) {
        if (index == callables.size()) {
            result.reject(lastFailure);
            return;
        }
        Promise<D, F, P> current = callables.get(index).get();
        current.onDone(result::resolve);
        current.onFail(failure -> runUntilDone(callables, index + 1, failure, result));
    }

    @Override
    public <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(LazyPromise<D, F, P> callable1,
            LazyPromise<D, F, P> callable2) {
        return sequentiallyRunListUntilFirstDone(null, Arrays.asList(callable1, callable2));
    }

    @Override
    public <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(LazyPromise<D, F, P> callable1,
            LazyPromise<D, F, P> callable2, LazyPromise<D, F, P> callable3) {
        return sequentiallyRunListUntilFirstDone(null, Arrays.asList(callable1, callable2, callable3));
    }
}
