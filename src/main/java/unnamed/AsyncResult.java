package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * A result that comes later (a bubble's map, MapLoader): a callback added gets it once it is
 * there, at once if it already is.
 */
public final class AsyncResult {
    private final List<ViewCallback> callbacks = new ArrayList<>();
    private Object result;
    private boolean done;

    public void addCallback(ViewCallback callback) {
        if (done) {
            callback.deliver(result);
        } else {
            callbacks.add(callback);
        }
    }

    void resolve(Object result) {
        this.result = result;
        done = true;
        for (ViewCallback callback : callbacks) {
            callback.deliver(result);
        }
        callbacks.clear();
    }

    /** A callback of a view: it holds the view weakly and gets the result while the view is still there. */
    public abstract static class ViewCallback {
        private final WeakReference<View> view;

        protected ViewCallback(View view) {
            this.view = new WeakReference<>(view);
        }

        public abstract void onResult(Object result);

        final void deliver(Object result) {
            if (view.get() != null) {
                onResult(result);
            }
        }
    }
}
