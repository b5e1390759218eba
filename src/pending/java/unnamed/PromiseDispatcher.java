/*
 * Dispatcher that hands each done, fail, progress or all notification to the matching trigger
 * method on the Deferred. It passes along the executor that the deferred's own executor provider
 * returns. It keeps no state, so one instance can serve any number of deferreds.
 */
package unnamed;

import com.elrefen.deferred.Promise;

import java.util.concurrent.Executor;

final class PromiseDispatcher implements Dispatcher {
    PromiseDispatcher() {
    }

    private static <D, F, P> Executor getExecutor(Deferred<D, F, P> deferred) {
        // The executor is fetched on every dispatch rather than cached.
        return deferred.executorProvider.getExecutor();
    }

    @Override
    public final <D, F, P> void dispatchDone(Deferred<D, F, P> deferred, DoneCallback<D> doneCallback, D value) {
        deferred.triggerDone(doneCallback, value, getExecutor(deferred));
    }

    @Override
    public final <D, F, P> void dispatchFail(Deferred<D, F, P> deferred, CatchCallback<F> catchCallback, F failure) {
        deferred.triggerFail(catchCallback, failure, getExecutor(deferred));
    }

    @Override
    public final <D, F, P> void dispatchProgress(Deferred<D, F, P> deferred, ProgressCallback<P> progressCallback, P progress) {
        deferred.triggerProgress(progressCallback, progress, getExecutor(deferred));
    }

    @Override
    public final <D, F, P> void dispatchAll(Deferred<D, F, P> deferred, AllCallbacks<D, F> allCallbacks, Promise.State state, D value, F failure) {
        deferred.triggerAll(allCallbacks, state, value, failure, getExecutor(deferred));
    }
}
