package unnamed;

import java.lang.ref.WeakReference;

/**
 * A fail callback of a screen: on the main thread, while the listener it was made for is still
 * there, it hands the failure to onDone, and the listener through getListener.
 */
@SuppressWarnings("rawtypes")
public abstract class FailViewCallback implements FailCallback, DeferredObject.UiCallback {
    private final WeakReference<Object> listener;

    protected FailViewCallback(Object listener) {
        this.listener = new WeakReference<>(listener);
    }

    public abstract void onDone(Object failure);

    @Override
    public final void catchCallback(Object failure) {
        if (listener.get() != null) {
            onDone(failure);
        }
    }

    protected final Object getListener() {
        return listener.get();
    }
}
