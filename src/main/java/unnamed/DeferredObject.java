package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.elrefen.deferred.Promise;

import java.util.ArrayList;
import java.util.List;

/**
 * The promise the app's deferreds are: settles once, then hands its value or failure to the
 * callbacks registered before or after. Callbacks run on the settling thread, except those marked
 * UiCallback (or all of a promise the DeferredManager joins), which run on the main thread.
 */
public class DeferredObject<D, F, P>
        implements Deferred2<D, F, P>, DetailedDeferred<D, F, P>, ResolvableDeferred<D, F, P>, SettableDeferred<D, F, P> {

    /** A callback that must run on the main thread. */
    public interface UiCallback {
    }

    /** Every callback runs on the main thread, as on the promises the app's DeferredManager joins. */
    boolean callbacksOnMainThread;
    private State state = State.PENDING;
    private boolean cancelled;
    private D resolved;
    private F rejected;
    private final List<DoneCallback<D>> doneCallbacks = new ArrayList<>();
    private final List<CatchCallback<F>> failCallbacks = new ArrayList<>();
    private final List<ProgressCallback<P>> progressCallbacks = new ArrayList<>();
    private final List<AlwaysCallback<D, F>> alwaysCallbacks = new ArrayList<>();

    @Override
    public DeferredObject<D, F, P> resolve(D resolve) {
        List<DoneCallback<D>> done;
        List<AlwaysCallback<D, F>> always;
        synchronized (this) {
            if (state != State.PENDING || cancelled) {
                return this;
            }
            state = State.RESOLVED;
            resolved = resolve;
            done = new ArrayList<>(doneCallbacks);
            always = new ArrayList<>(alwaysCallbacks);
            clear();
            notifyAll();
        }
        for (DoneCallback<D> callback : done) {
            try {
                run(callback, () -> callback.onDone(resolve));
            } catch (RuntimeException e) {
                Log.e("DeferredObject", "done callback threw", e);
            }
        }
        for (AlwaysCallback<D, F> callback : always) {
            try {
                run(callback, () -> callback.onAlways(State.RESOLVED, resolve, null));
            } catch (RuntimeException e) {
                Log.e("DeferredObject", "always callback threw", e);
            }
        }
        return this;
    }

    @Override
    public DeferredObject<D, F, P> reject(F reject) {
        List<CatchCallback<F>> fail;
        List<AlwaysCallback<D, F>> always;
        synchronized (this) {
            if (state != State.PENDING || cancelled) {
                return this;
            }
            state = State.REJECTED;
            rejected = reject;
            fail = new ArrayList<>(failCallbacks);
            always = new ArrayList<>(alwaysCallbacks);
            clear();
            notifyAll();
        }
        for (CatchCallback<F> callback : fail) {
            run(callback, () -> callback.catchCallback(reject));
        }
        for (AlwaysCallback<D, F> callback : always) {
            run(callback, () -> callback.onAlways(State.REJECTED, null, reject));
        }
        return this;
    }

    @Override
    public DeferredObject<D, F, P> notifyProgress(P progress) {
        List<ProgressCallback<P>> callbacks;
        synchronized (this) {
            if (state != State.PENDING || cancelled) {
                return this;
            }
            callbacks = new ArrayList<>(progressCallbacks);
        }
        for (ProgressCallback<P> callback : callbacks) {
            run(callback, () -> callback.onProgress(progress));
        }
        return this;
    }

    @Override
    public Deferred<D, F, P> resolveOrReject(boolean condition, D value, F failure) {
        return condition ? resolve(value) : reject(failure);
    }

    @Override
    public Promise<D, F, P> promise() {
        return this;
    }

    private void clear() {
        doneCallbacks.clear();
        failCallbacks.clear();
        progressCallbacks.clear();
        alwaysCallbacks.clear();
    }

    private void run(Object callback, Runnable call) {
        if ((callbacksOnMainThread || callback instanceof UiCallback) && Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(call);
        } else {
            call.run();
        }
    }

    @Override
    public Promise<D, F, P> onDone(DoneCallback<D> doneCallback) {
        D value;
        synchronized (this) {
            if (state == State.PENDING) {
                if (!cancelled) {
                    doneCallbacks.add(doneCallback);
                }
                return this;
            }
            if (state != State.RESOLVED) {
                return this;
            }
            value = resolved;
        }
        run(doneCallback, () -> doneCallback.onDone(value));
        return this;
    }

    @Override
    public Promise<D, F, P> onFail(CatchCallback<F> callback) {
        F failure;
        synchronized (this) {
            if (state == State.PENDING) {
                if (!cancelled) {
                    failCallbacks.add(callback);
                }
                return this;
            }
            if (state != State.REJECTED) {
                return this;
            }
            failure = rejected;
        }
        run(callback, () -> callback.catchCallback(failure));
        return this;
    }

    @Override
    public Promise<D, F, P> onAlways(AlwaysCallback<D, F> callback) {
        State settled;
        synchronized (this) {
            if (state == State.PENDING) {
                if (!cancelled) {
                    alwaysCallbacks.add(callback);
                }
                return this;
            }
            settled = state;
        }
        run(callback, () -> callback.onAlways(settled, resolved, rejected));
        return this;
    }

    @Override
    public Promise<D, F, P> onAlwaysDone(DoneCallback<D> alwaysCallback) {
        if (alwaysCallback instanceof UiCallback) {
            return onAlways((AlwaysCallback<D, F> & UiCallback) (state, value, failure) -> alwaysCallback.onDone(value));
        }
        return onAlways((state, value, failure) -> alwaysCallback.onDone(value));
    }

    @Override
    public synchronized Promise<D, F, P> onProgress(ProgressCallback<P> progressCallback) {
        if (state == State.PENDING && !cancelled) {
            progressCallbacks.add(progressCallback);
        }
        return this;
    }

    @Override
    public Promise<D, F, P> onDoneOrFail(DoneCallback<D> doneCallback, CatchCallback<F> failCallback) {
        onDone(doneCallback);
        return onFail(failCallback);
    }

    /** Drops the callbacks, and nothing reaches them later: the caller has lost interest. */
    @Override
    public synchronized void cancel() {
        cancelled = true;
        clear();
    }

    @Override
    public synchronized void await(long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (state == State.PENDING) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return;
            }
            wait(left);
        }
    }

    @Override
    public synchronized boolean isResolved() {
        return state == State.RESOLVED;
    }

    @Override
    public synchronized boolean isRejected() {
        return state == State.REJECTED;
    }

    @Override
    public synchronized boolean isPending() {
        return state == State.PENDING;
    }

    @Override
    public <D_OUT> Promise<D_OUT, F, P> then(DeferredChainHandler<D, D_OUT> filter) {
        return thenOrFailOrProgress(filter, failure -> failure, progress -> progress);
    }

    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> thenOrFail(
            DeferredChainHandler<D, D_OUT> handler, DeferredRejectHandler<F, F_OUT> failHandler) {
        return thenOrFailOrProgress(handler, failHandler, progress -> (P_OUT) progress);
    }

    @Override
    public <F_OUT> Promise<D, F_OUT, P> pipeFail(DeferredRejectHandler<F, F_OUT> failFilter) {
        return thenOrFailOrProgress(value -> value, failFilter, progress -> progress);
    }

    @Override
    public <P_OUT> Promise<D, F, P_OUT> pipeProgress(ProgressFilter<P, P_OUT> progressFilter) {
        return thenOrFailOrProgress(value -> value, failure -> failure, progressFilter);
    }

    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> thenOrFailOrProgress(
            DeferredChainHandler<D, D_OUT> handler, DeferredRejectHandler<F, F_OUT> failHandler,
            ProgressFilter<P, P_OUT> progressFilter) {
        DeferredObject<D_OUT, F_OUT, P_OUT> next = new DeferredObject<>();
        onDone(value -> next.resolve(handler.filterDone(value)));
        onFail(failure -> next.reject(failHandler.filterFail(failure)));
        onProgress(progress -> next.notifyProgress(progressFilter.filterProgress(progress)));
        return next;
    }

    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(DonePipe<D, D_OUT, F_OUT, P_OUT> filter) {
        return pipeAll(filter, failure -> new DeferredObject<D_OUT, F_OUT, P_OUT>().reject((F_OUT) failure), null);
    }

    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeOrFail(
            DonePipe<D, D_OUT, F_OUT, P_OUT> filter, DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter) {
        return pipeAll(filter, failFilter, null);
    }

    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeFailAll(
            DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter) {
        return pipeAll(value -> new DeferredObject<D_OUT, F_OUT, P_OUT>().resolve((D_OUT) value), failFilter, null);
    }

    /** Goes on with the promise that the pipe for the outcome gives; progress passes on as is when no pipe takes it. */
    @Override
    public <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeAll(
            DonePipe<D, D_OUT, F_OUT, P_OUT> filter, DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter,
            ProgressPipe<P, D_OUT, F_OUT, P_OUT> progressFilter) {
        DeferredObject<D_OUT, F_OUT, P_OUT> next = new DeferredObject<>();
        // A missing pipe passes its outcome on as it is (the pending tasks' manager pipes only the failures).
        onDone(value -> {
            if (filter != null) {
                forward(filter.pipeDone(value), next);
            } else {
                next.resolve((D_OUT) value);
            }
        });
        onFail(failure -> {
            if (failFilter != null) {
                forward(failFilter.pipeFail(failure), next);
            } else {
                next.reject((F_OUT) failure);
            }
        });
        onProgress(progress -> {
            if (progressFilter != null) {
                forward(progressFilter.pipeProgress(progress), next);
            } else {
                next.notifyProgress((P_OUT) progress);
            }
        });
        return next;
    }

    private static <D, F, P> void forward(Promise<D, F, P> from, DeferredObject<D, F, P> to) {
        from.onDone(to::resolve);
        from.onFail(to::reject);
        from.onProgress(to::notifyProgress);
    }
}
