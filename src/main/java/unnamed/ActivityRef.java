/*
 * Weak handle to a FragmentActivity that is valid only while the activity is still reachable, is
 * not finishing, and its support fragment manager is not destroyed.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

final class ActivityRef<V extends FragmentActivity> extends WeakValueHolder<V> {
    public ActivityRef(V activity) {
        super(activity);
    }

    @Override
    public final boolean isValid() {
        FragmentActivity activity = this.reference.get();
        return (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isDestroyed()) ? false : true;
    }
}
