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

    /** A ui callback for the view it was made for (GroupProfilePresenter): getView hands it back. */
    public abstract static class ViewFailListener<F> implements unnamed.FailCallback<F>, DeferredObject.UiCallback {
        private final Object view;

        protected ViewFailListener(Object view) {
            this.view = view;
        }

        public final Object getView() {
            return view;
        }

        public abstract void onFail(F failure);

        @Override
        public void catchCallback(F failure) {
            onFail(failure);
        }
    }

    public interface FailListener<F> extends unnamed.FailCallback<F>, DeferredObject.UiCallback {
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

    public interface FailListener2<F> extends unnamed.FailCallback<F> {
    }

    /** The names the app gives the pipes that turn a promise's failure into the next promise. */
    public static final class FailPipes {
        private FailPipes() {
        }

        @SuppressWarnings("rawtypes")
        public interface First extends DeferredRecoverHandler {
        }

        @SuppressWarnings("rawtypes")
        public interface Second extends DeferredRecoverHandler {
        }

        @SuppressWarnings("rawtypes")
        public interface Third extends DeferredRecoverHandler {
        }
    }

    /** The names the app gives the filters that map a promise's failure (as ProgressCallbacks.ProgressFilters). */
    public static final class FailFilters {
        private FailFilters() {
        }

        @SuppressWarnings("rawtypes")
        public interface First extends DeferredRejectHandler {
        }

        @SuppressWarnings("rawtypes")
        public interface Second extends DeferredRejectHandler {
        }

        @SuppressWarnings("rawtypes")
        public interface Third extends DeferredRejectHandler {
        }
    }

    public static final class Filters {
        private Filters() {
        }

        @SuppressWarnings("rawtypes")
        public interface FailFilter extends DeferredRejectHandler {
        }
    }
}
