package unnamed;

/** A fail callback by the name onFail, and the other names the app gives fail callbacks. */
public interface CallbackFailure<F> extends FailCallback<F> {
    void onFail(F failure);

    @Override
    default void catchCallback(F failure) {
        onFail(failure);
    }

    interface FailListener<F> extends CallbackFailure<F> {
    }

    interface FailCallback<F> extends unnamed.FailCallback<F> {
    }

    interface FailHandler<F> extends unnamed.FailCallback<F> {
    }

    /** A screen's fail callback: it runs on the main thread (it shows the failure in views). */
    interface FailListener2<F> extends unnamed.FailCallback<F>, DeferredObject.UiCallback {
    }

    /** The fail side of a pipe, beside PromiseHandlers.Done's done side. */
    final class Fail {
        private Fail() {
        }

        public interface Callback<F, D_OUT, F_OUT, P_OUT> extends DeferredRecoverHandler<F, D_OUT, F_OUT, P_OUT> {
        }
    }

    /**
     * A fail callback of a screen: it holds its view weakly, and hands the failure on, on the
     * main thread, while the view is still there. Screens name the handler onFail, onFailure or
     * onError; each hands on to the next, so the one a screen writes is the one that runs. Raw, as
     * screens hand it to promises of any failure type.
     */
    @SuppressWarnings("rawtypes")
    abstract class FailViewCallback implements CallbackFailure, DeferredObject.UiCallback {
        private final java.lang.ref.WeakReference<Object> view;

        protected FailViewCallback(Object view) {
            this.view = new java.lang.ref.WeakReference<>(view);
        }

        @Override
        public void catchCallback(Object failure) {
            if (view.get() != null) {
                onFail(failure);
            }
        }

        @Override
        public void onFail(Object failure) {
            onFailure(failure);
        }

        public void onFailure(Object failure) {
            onError(failure);
        }

        public void onError(Object failure) {
        }
    }
}
