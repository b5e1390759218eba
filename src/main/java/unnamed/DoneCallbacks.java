package unnamed;

/**
 * The names the app gives its done callbacks. Ui ones run on the main thread, the others on the
 * thread that resolves the promise.
 */
public final class DoneCallbacks {
    private DoneCallbacks() {
    }

    public interface Ui<D> extends unnamed.DoneCallback<D>, DeferredObject.UiCallback {
    }

    /** A ui callback for the view it was made for (GroupProfilePresenter): getView hands it back. */
    public abstract static class ViewDoneListener<D> implements unnamed.DoneCallback<D>, DeferredObject.UiCallback {
        private final Object view;

        protected ViewDoneListener(Object view) {
            this.view = view;
        }

        public final Object getView() {
            return view;
        }
    }

    public interface DoneListener<D> extends unnamed.DoneCallback<D>, DeferredObject.UiCallback {
    }

    public interface Direct<D> extends unnamed.DoneCallback<D> {
    }

    public interface DoneCallback<D> extends unnamed.DoneCallback<D> {
    }

    public interface Handler<D> extends unnamed.DoneCallback<D> {
    }

    public interface Callback<D> extends unnamed.DoneCallback<D> {
    }

    public interface Listener<D> extends unnamed.DoneCallback<D> {
    }

    /** The names the app gives the pipes that turn a promise's value into the next promise. */
    public static final class DonePipes {
        private DonePipes() {
        }

        @SuppressWarnings("rawtypes")
        public interface First extends DonePipe {
        }

        @SuppressWarnings("rawtypes")
        public interface Second extends DonePipe {
        }

        @SuppressWarnings("rawtypes")
        public interface Third extends DonePipe {
        }
    }
}
