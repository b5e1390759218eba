/*
 * Generic framework-fragment base that injects its dependencies once an InjectedActivity is
 * available and tracks whether instance state has been saved. Injection happens at most once, at
 * the first of onAttach or onActivityCreated that sees a non-null activity. The flag becomes true
 * in onSaveInstanceState. It turns false again on create, view creation, view created, resume and
 * activity results.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

@TargetApi(11)
public abstract class InjectedFragment<T> extends BaseFragment implements Detachable {
    private Callback injector;
    /**
     * Starts false and is true only between onSaveInstanceState and the next callback that resets
     * it.
     */
    private boolean stateSaved = false;

    /**
     * The injector's onResult is called with this fragment to perform the injection.
     */
    protected abstract Callback<? extends InjectedFragment> createInjector(InjectedActivity injectedActivity);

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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        this.stateSaved = false;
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

    /**
     * The null check keeps a later lifecycle callback from injecting twice; the cast fails with
     * ClassCastException when the host is not an InjectedActivity.
     */
    private void bindInjector() {
        if (this.injector == null && getActivity() != null) {
            this.injector = createInjector((InjectedActivity) getActivity());
            this.injector.onResult(this);
        }
    }
}
