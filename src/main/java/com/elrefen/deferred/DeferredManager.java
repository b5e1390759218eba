/*
 * Declares operations that combine promises: waiting on several at once with merged results,
 * failures and progress, running lazily started promises one after another until one resolves, and
 * converting any promise into one with Void types. The two- and three-argument sequential
 * overloads are fixed-size forms of the list version.
 */
package com.elrefen.deferred;

import java.util.List;

import unnamed.LazyPromise;
import unnamed.MultipleFailure;
import unnamed.MultipleProgress;
import unnamed.MultipleResults;

public interface DeferredManager {

    /**
     * The varargs and List overloads both yield one promise typed with MultipleResults,
     * MultipleFailure and MultipleProgress.
     */
    Promise<MultipleResults, MultipleFailure, MultipleProgress> when(Promise... promises);

    Promise<MultipleResults, MultipleFailure, MultipleProgress> when(List<Promise> promises);

    <D, F, P> Promise<D, F, P> when(Promise<D, F, P> promise);

    <F, P> Promise<Boolean, F, P> lazyAnd(LazyPromise<Boolean, F, P>... promises);

    <V, F, P> Promise<Void, Void, Void> getVoidPromise(Promise<V, F, P> promise);

    <V, F, P> Promise<Void, Void, Void> getAlwaysDoneVoidPromise(Promise<V, F, P> promise);

    <D, F, P> Promise<D, F, P> sequentiallyRunListUntilFirstDone(LazyPromise.Config<D> startPolicy,
            final List<LazyPromise<D, F, P>> callables);

    <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(final LazyPromise<D, F, P> callable1,
            final LazyPromise<D, F, P> callable2);

    <D, F, P> Promise<D, F, P> sequentiallyRunUntilFirstDone(final LazyPromise<D, F, P> callable1,
            final LazyPromise<D, F, P> callable2, final LazyPromise<D, F, P> callable3);

    enum StartPolicy {
        DEFAULT,
        AUTO,
        MANUAL
    }
}
