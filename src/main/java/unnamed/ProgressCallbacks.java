package unnamed;

import java.lang.ref.WeakReference;

/** The names the app gives the callbacks it hands a promise's progress side. */
public final class ProgressCallbacks {
    private ProgressCallbacks() {
    }

    public interface Listener<P> extends ProgressCallback<P> {
    }

    /** A progress callback that runs on the main thread. */
    public interface Ui<P> extends ProgressCallback<P>, DeferredObject.UiCallback {
    }

    /**
     * A progress callback of a screen: it holds its view weakly and takes each update on the main
     * thread. Raw, as screens hand it to promises of any progress type.
     */
    @SuppressWarnings("rawtypes")
    public abstract static class ViewHandler implements ProgressCallback, DeferredObject.UiCallback {
        private final WeakReference<Object> view;

        protected ViewHandler(final Object view) {
            this.view = new WeakReference<>(view);
        }

        public abstract void onProgress(Object progress);

        protected final Object getOwner() {
            return view.get();
        }
    }

    public static final class ProgressFilters {
        private ProgressFilters() {
        }

        @SuppressWarnings("rawtypes")
        public interface First extends ProgressFilter {
        }

        @SuppressWarnings("rawtypes")
        public interface Second extends ProgressFilter {
        }

        @SuppressWarnings("rawtypes")
        public interface Third extends ProgressFilter {
        }
    }
}
