package unnamed;

/** Other names the app gives its done callbacks. */
public final class DeferredCallbacks {
    private DeferredCallbacks() {
    }

    public interface ResultCallback<D> extends unnamed.DoneCallback<D> {
    }

    public interface DoneCallback<D> extends unnamed.DoneCallback<D> {
    }
}
