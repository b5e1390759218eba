/*
 * A headless fragment attached to an activity under a fixed tag turns the fragment's lifecycle
 * callbacks into lifecycle events on the activity's registry. injectIfNeeded adds at most one
 * instance per fragment manager, and obtainFragment finds it again by the same tag. An optional
 * callbacks listener is told about start and resume before the matching event is dispatched, and
 * it is dropped on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.os.Bundle;

import androidx.annotation.RestrictTo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleRegistryOwner;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public final class ReportFragment extends Fragment {
    private static final String REPORT_FRAGMENT_TAG = "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag";
    LifecycleCallbacks callbacks;

    interface LifecycleCallbacks {
        void onResume();

        void onStart();
    }

    public static void injectIfNeeded(Activity activity) {
        FragmentManager manager = activity.getFragmentManager();
        // Looking up the tag first means a repeated call for the same activity adds no second
        // fragment, so no event is dispatched twice.
        if (manager.findFragmentByTag(REPORT_FRAGMENT_TAG) == null) {
            manager.beginTransaction().add(new ReportFragment(), REPORT_FRAGMENT_TAG).commit();
            // Runs the commit at once, so the fragment is attached and obtainFragment can find it
            // as soon as this method returns.
            manager.executePendingTransactions();
        }
    }

    static ReportFragment obtainFragment(Activity activity) {
        // Returns null if injectIfNeeded was never called for this activity.
        return (ReportFragment) activity.getFragmentManager().findFragmentByTag(REPORT_FRAGMENT_TAG);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Fired from onActivityCreated, so ON_CREATE arrives only after the host activity's
        // onCreate has finished.
        dispatch(Event.ON_CREATE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (this.callbacks != null) {
            // The listener runs before the event reaches the registry.
            this.callbacks.onStart();
        }
        dispatch(Event.ON_START);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.callbacks != null) {
            this.callbacks.onResume();
        }
        dispatch(Event.ON_RESUME);
    }

    @Override
    public final void onPause() {
        super.onPause();
        dispatch(Event.ON_PAUSE);
    }

    @Override
    public final void onStop() {
        super.onStop();
        dispatch(Event.ON_STOP);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        dispatch(Event.ON_DESTROY);
        // Cleared after the last dispatch, so the fragment stops referring to the listener once it
        // is destroyed.
        this.callbacks = null;
    }

    private void dispatch(Event event) {
        Activity activity = getActivity();
        // Checked first, and the return prevents a second dispatch, because a
        // LifecycleRegistryOwner is also a LifecycleOwner.
        if (activity instanceof LifecycleRegistryOwner) {
            ((LifecycleRegistryOwner) activity).getLifecycle().handleLifecycleEvent(event);
            return;
        }
        if (activity instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) activity).getLifecycle();
            // Any other Lifecycle type, a non-owner activity or a null activity after detach means
            // the event is dropped without error.
            if (lifecycle instanceof LifecycleRegistry) {
                ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event);
            }
        }
    }
}
