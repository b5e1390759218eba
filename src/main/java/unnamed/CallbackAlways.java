package unnamed;

import com.elrefen.deferred.Promise;

import java.lang.ref.WeakReference;

/** The app's always callbacks. */
public final class CallbackAlways {
    private CallbackAlways() {
    }

    /**
     * An always callback of a screen: it holds its view weakly, and hands the outcome to onComplete
     * on the main thread while the view is still there.
     */
    public abstract static class ViewCallback implements AlwaysCallback<Object, Object>, DeferredObject.UiCallback {
        private final WeakReference<Object> view;

        protected ViewCallback(Object view) {
            this.view = new WeakReference<>(view);
        }

        public abstract void onComplete(Promise.State state, Object resolved, Object rejected);

        @Override
        public final void onAlways(Promise.State state, Object resolved, Object rejected) {
            if (view.get() != null) {
                onComplete(state, resolved, rejected);
            }
        }
    }
}
