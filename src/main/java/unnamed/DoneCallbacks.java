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

    public interface ViewDoneListener<D> extends unnamed.DoneCallback<D>, DeferredObject.UiCallback {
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
}
