package unnamed;

/** The names the app gives its always callbacks. */
public final class AlwaysCallbacks {
    private AlwaysCallbacks() {
    }

    public interface Listener<D, F> extends unnamed.AlwaysCallback<D, F> {
    }

    public interface AlwaysCallback<D, F> extends unnamed.AlwaysCallback<D, F> {
    }

    public interface AlwaysListener<D, F> extends unnamed.AlwaysCallback<D, F>, DeferredObject.UiCallback {
    }
}
