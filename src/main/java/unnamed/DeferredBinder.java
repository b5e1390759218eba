package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;

/**
 * Binds functions to a promise, each run on the thread its {@link ActionRunner} picks. A mapping
 * gives a new promise: a function's result settles it (a done mapping resolves, a fail mapping
 * rejects), and a result that is itself a promise settles it when that one settles. A function
 * left null passes the value on unchanged.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class DeferredBinder {
    DeferredBinder() {
    }

    public static Promise bind(Promise promise, ActionRunner runner, Function1 done, Function1 fail,
            Function1 progress) {
        DeferredObject out = new DeferredObject();
        promise.onDone(value -> runner.run(() -> settle(out, done == null ? value : done.invoke(value), true)));
        promise.onFail(failure -> runner.run(() -> settle(out, fail == null ? failure : fail.invoke(failure), false)));
        promise.onProgress(step -> runner.run(() -> out.notifyProgress(progress == null ? step : progress.invoke(step))));
        return out;
    }

    private static void settle(DeferredObject out, Object result, boolean done) {
        if (result instanceof Promise) {
            ((Promise) result).onDone(out::resolve);
            ((Promise) result).onFail(out::reject);
        } else if (done) {
            out.resolve(result);
        } else {
            out.reject(result);
        }
    }

    public static Promise bind(Promise promise, ActionRunner runner, Function1 done) {
        return bind(promise, runner, done, null, null);
    }

    public static Promise bind(Promise promise, ActionRunner runner, Function1 done, Function1 fail) {
        return bind(promise, runner, done, fail, null);
    }

    /** The form with Kotlin's mask of defaulted arguments: the progress function is left out. */
    public static Promise bind(Promise promise, ActionRunner runner, Function1 done, Function1 fail,
            int defaults) {
        return bind(promise, runner, done, fail, null);
    }

    public static Promise map(Promise promise, ActionRunner runner, Function1 done) {
        return bind(promise, runner, done, null, null);
    }

    public static Promise map(Promise promise, ActionRunner runner, Function1 done, Function1 fail) {
        return bind(promise, runner, done, fail, null);
    }

    public static Promise mapFailure(Promise promise, ActionRunner runner, Function1 fail) {
        return bind(promise, runner, null, fail, null);
    }

    public static Promise flatMap(Promise promise, ActionRunner runner, Function1 done, Function1 fail) {
        return bind(promise, runner, done, fail, null);
    }

    /** The form with Kotlin's mask of defaulted arguments: the progress function is left out. */
    public static Promise flatMap(Promise promise, ActionRunner runner, Function1 done, Function1 fail, int defaults) {
        return bind(promise, runner, done, fail, null);
    }

    public static Promise mapBoth(Promise promise, ActionRunner runner, Function1 done, Function1 fail) {
        return bind(promise, runner, done, fail, null);
    }

    /** Runs callback with the value on runner's thread; gives back the same promise. */
    public static Promise done(Promise promise, ActionRunner runner, Function1 callback) {
        return promise.onDone(value -> runner.run(() -> callback.invoke(value)));
    }

    /** Runs callback with the failure on runner's thread; gives back the same promise. */
    public static Promise fail(Promise promise, ActionRunner runner, Function1 callback) {
        return promise.onFail(failure -> runner.run(() -> callback.invoke(failure)));
    }

    public static Promise onDone(Promise promise, ActionRunner runner, Function1 callback) {
        return done(promise, runner, callback);
    }

    public static Promise onFail(Promise promise, ActionRunner runner, Function1 callback) {
        return fail(promise, runner, callback);
    }

    public static Promise resolved(DeferredFactory factory, Object value) {
        return (Promise) factory.create().resolve(value);
    }

    public static Promise rejected(DeferredFactory factory, Object failure) {
        return (Promise) factory.create().reject(failure);
    }
}
