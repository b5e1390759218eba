package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Promise callbacks bound to a screen. */
public final class PromiseCallbacks {
    private PromiseCallbacks() {
    }

    /** A done callback written as a lambda. */
    public interface Done<D> extends DoneCallback<D> {
    }

    /**
     * Hands the result on only while its activity is still there: a result that arrives after the
     * activity finished is dropped, and the activity is not kept alive by the callback.
     */
    public abstract static class ActivityDoneCallback<D> implements DoneCallback<D> {
        private final WeakReference<Activity> activity;

        protected ActivityDoneCallback(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public final void onDone(D result) {
            Activity current = activity.get();
            if (current != null && !current.isFinishing() && !current.isDestroyed()) {
                onResult(result);
            }
        }

        public abstract void onResult(D result);
    }
}
