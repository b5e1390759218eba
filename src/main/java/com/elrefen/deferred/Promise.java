/*
 * Declares a promise that settles with a done value of type D or a failure of type F, and can
 * report progress of type P before it settles. Registration methods such as onDone, onFail,
 * onProgress and onAlways return a Promise of the same types, so calls can be chained. In
 * contrast, then, pipe and the pipeFail and pipeProgress family return promises whose type
 * parameters are changed by the given handlers. The done and fail defaults only forward to onDone
 * and onFail, so implementations need not provide them.
 */
package com.elrefen.deferred;

import unnamed.AlwaysCallback;
import unnamed.CatchCallback;
import unnamed.DeferredChainHandler;
import unnamed.DeferredRecoverHandler;
import unnamed.DeferredRejectHandler;
import unnamed.DoneCallback;
import unnamed.DonePipe;
import unnamed.ProgressCallback;
import unnamed.ProgressFilter;
import unnamed.ProgressPipe;

public interface Promise<D, F, P> {

    /**
     * A pending promise has been neither resolved nor rejected.
     */
    enum State {
        /**
         * The promise is pending.
         */
        PENDING,
        /**
         * The promise has been rejected.
         */
        REJECTED,
        /**
         * The promise has been resolved.
         */
        RESOLVED
    }

    /**
     * Blocks the calling thread for up to timeoutMs, and throws InterruptedException if that
     * thread is interrupted while waiting.
     */
    void await(long timeoutMs) throws InterruptedException;

    Promise<D, F, P> onAlwaysDone(DoneCallback<D> alwaysCallback);

    Promise<D, F, P> onAlways(AlwaysCallback<D, F> callback);

    Promise<D, F, P> onDone(DoneCallback<D> doneCallback) ;

    <F_OUT> Promise<D, F_OUT, P> pipeFail(DeferredRejectHandler<F, F_OUT> failFilter);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> thenOrFailOrProgress(
            DeferredChainHandler<D, D_OUT> handler, DeferredRejectHandler<F, F_OUT> failHandler,
            ProgressFilter<P, P_OUT> progressFilter);

    Promise<D, F, P> onFail(CatchCallback<F> callback);

    /** The name some callers give onDone. */
    default Promise<D, F, P> done(DoneCallback<D> doneCallback) {
        // Pure alias, so any behaviour comes from the implementation of onDone.
        return onDone(doneCallback);
    }

    /** The name some callers give onFail. */
    default Promise<D, F, P> fail(CatchCallback<F> callback) {
        // Pure alias, so any behaviour comes from the implementation of onFail.
        return onFail(callback);
    }

    Promise<D, F, P> onProgress(ProgressCallback<P> progressCallback);

    <P_OUT> Promise<D, F, P_OUT> pipeProgress(ProgressFilter<P, P_OUT> progressFilter);

    /**
     * Registers the done and fail callbacks together in a single call.
     */
    Promise<D, F, P> onDoneOrFail(DoneCallback<D> doneCallback, CatchCallback<F> failCallback);

    void cancel();

    boolean isResolved();

    boolean isRejected();

    boolean isPending();

    <D_OUT> Promise<D_OUT, F, P> then(DeferredChainHandler<D, D_OUT> filter);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> thenOrFail(
            DeferredChainHandler<D, D_OUT> handler, DeferredRejectHandler<F, F_OUT> failHandler);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeAll(
            DonePipe<D, D_OUT, F_OUT, P_OUT> filter, DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter,
            ProgressPipe<P, D_OUT, F_OUT, P_OUT> progressFilter);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeOrFail(
            DonePipe<D, D_OUT, F_OUT, P_OUT> filter, DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipe(DonePipe<D, D_OUT, F_OUT, P_OUT> filter);

    <D_OUT, F_OUT, P_OUT> Promise<D_OUT, F_OUT, P_OUT> pipeFailAll(
            DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> failFilter);
}
