package unnamed;

/**
 * The names the app gives its fail callbacks. Ui ones run on the main thread, the others on the
 * thread that rejects the promise.
 */
public final class FailCallbacks {
    private FailCallbacks() {
    }

    public interface Ui<F> extends unnamed.FailCallback<F>, DeferredObject.UiCallback {
    }

    public interface ViewFailListener<F> extends unnamed.FailCallback<F>, DeferredObject.UiCallback {
        void onFail(F failure);

        @Override
        default void catchCallback(F failure) {
            onFail(failure);
        }
    }

    public interface Handler<F> extends unnamed.FailCallback<F> {
    }

    public interface Callback<F> extends unnamed.FailCallback<F> {
    }

    public interface FailCallback<F> extends unnamed.FailCallback<F> {
    }

    public interface CatchCallback<F> extends unnamed.FailCallback<F> {
    }

    public interface Listener<F> extends unnamed.FailCallback<F> {
    }
}
