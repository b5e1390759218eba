/*
 * Support-fragment base that injects its dependencies once an activity is available and passes
 * permission and activity results on to its child fragments. It records in stateSaved whether
 * onSaveInstanceState has run since the view was last created. Injection needs the host activity
 * to be an InjectedActivity, since bindInjector casts to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class ChildDispatchSupportFragment extends BaseSupportFragment {
    /**
     * Stays null until the first successful bindInjector; after that it is never rebuilt.
     */
    private Callback injector;
    /**
     * Set true on save and cleared only when the view is created.
     */
    private boolean stateSaved = false;

    protected abstract Callback<? extends ChildDispatchSupportFragment> createInjector(InjectedActivity injectedActivity);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        this.stateSaved = false;
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.stateSaved = true;
    }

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
        // Forwards to every entry in the child manager's list without calling super and without
        // the null checks used in onActivityResult.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    @SuppressLint({"RestrictedApi"})
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            List<Fragment> fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (Fragment fragment : fragments) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    /**
     * Only the first of onAttach and onActivityCreated that sees a non-null activity builds the
     * injector and injects this fragment; the null check makes the later call do nothing.
     */
    private void bindInjector() {
        if (this.injector == null && getActivity() != null) {
            this.injector = createInjector((InjectedActivity) getActivity());
            this.injector.onResult(this);
        }
    }
}
