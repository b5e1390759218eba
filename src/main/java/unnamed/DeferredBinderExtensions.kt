package unnamed

import com.elrefen.deferred.Promise

// The forms in which Kotlin callers bind functions to a promise on a runner's thread; each hands
// on to DeferredBinder.

/** Runs done with the value on runner's thread; gives back the same promise. */
fun <D, F, P> Promise<D, F, P>.onDone(runner: ActionRunner, done: (D) -> Unit): Promise<D, F, P> {
    DeferredBinder.done(this, runner, done)
    return this
}

/** Runs fail with the failure on runner's thread; gives back the same promise. */
fun <D, F, P> Promise<D, F, P>.onFail(runner: ActionRunner, fail: (F) -> Unit): Promise<D, F, P> {
    DeferredBinder.fail(this, runner, fail)
    return this
}

/** A new promise settled by done's result, computed on runner's thread. */
fun <D, F, P> Promise<D, F, P>.bind(runner: ActionRunner, done: (D) -> Any?): Promise<*, *, *> =
    DeferredBinder.bind(this, runner, done)

/** A new promise settled by done's or fail's result, computed on runner's thread. */
@Suppress("UNCHECKED_CAST")
fun <D, F, P, D2, F2, P2> Promise<D, F, P>.pipe(runner: ActionRunner, done: (D) -> Any?, fail: (F) -> Any?):
    Promise<D2, F2, P2> = DeferredBinder.bind(this, runner, done, fail) as Promise<D2, F2, P2>
