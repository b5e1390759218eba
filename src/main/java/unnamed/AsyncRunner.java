package unnamed;

import com.elrefen.deferred.Promise;

import kotlin.jvm.functions.Function1;

/** Runs a task's promise while its loading mode shows, and hands its result to the callback on the main thread. */
public final class AsyncRunner {
    private AsyncRunner() {
    }

    public static void run(Promise promise, LoadingMode loadingMode, Function1 onDone) {
        loadingMode.show();
        DeferredBinder.bind(promise, ActionRunner.MAIN, value -> {
            loadingMode.hide();
            return onDone.invoke(value);
        }, failure -> {
            loadingMode.hide();
            return failure;
        });
    }
}
