/*
 * Base dialog fragment that injects its dependencies as soon as it has an activity, and passes
 * permission and activity results on to each non-null child fragment. A stateSaved flag is set in
 * onSaveInstanceState and cleared on create, view creation, view created, resume and activity
 * results. isClosed and isEnabled read this flag. The host activity must be an InjectedActivity,
 * since bindInjector casts to it.
 */
package unnamed;

import androidx.fragment.app.FragmentManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.DialogFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ChildDispatchFragment extends DialogFragment implements Detachable {
    /**
     * Built at most once per instance; the null check in bindInjector stops a second lifecycle
     * callback from injecting again.
     */
    private Callback injector;
    /**
     * Starts false and is true only between onSaveInstanceState and the next callback that resets
     * it.
     */
    private boolean stateSaved = false;

    /**
     * Subclasses build the injector for the host activity; bindInjector then calls its onResult
     * with this fragment to perform the injection.
     */
    protected abstract Callback<? extends ChildDispatchFragment> createInjector(InjectedActivity injectedActivity);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.stateSaved = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.stateSaved = false;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.stateSaved = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        this.stateSaved = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.stateSaved = true;
    }

    @Override
    public final boolean isClosed() {
        return !this.stateSaved;
    }

    /**
     * Stricter than isClosed: the fragment must also be added and not detached.
     */
    public final boolean isEnabled() {
        return isAdded() && !isDetached() && !this.stateSaved;
    }

    /**
     * Both onAttach and onActivityCreated try to bind, so injection happens at the first of them
     * that sees a non-null activity, and the later call does nothing.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bindInjector();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindInjector();
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forwards the result to each non-null child without calling super; the null checks let an
        // empty or missing list pass silently.
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
                    }
                }
            }
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The flag is cleared before forwarding, so isClosed and isEnabled report the fragment as
        // usable while the children handle the result.
        this.stateSaved = false;
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    if (fragment != null) {
                        fragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    private void bindInjector() {
        if (this.injector == null && getActivity() != null) {
            // Throws ClassCastException when the host activity is not an InjectedActivity.
            this.injector = createInjector((InjectedActivity) getActivity());
            this.injector.onResult(this);
        }
    }
}
