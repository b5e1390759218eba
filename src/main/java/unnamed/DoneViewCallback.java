package unnamed;

import java.lang.ref.WeakReference;

/**
 * A done callback of a screen (raw, for promises of any value) that runs on the main thread and
 * hands back, through getListener, the listener it was made for while that listener is still there.
 */
@SuppressWarnings("rawtypes")
public abstract class DoneViewCallback implements DoneCallback, DeferredObject.UiCallback {
    private final WeakReference<Object> listener;

    protected DoneViewCallback(Object listener) {
        this.listener = new WeakReference<>(listener);
    }

    protected final Object getListener() {
        return listener.get();
    }
}
