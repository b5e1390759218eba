/*
 * Supplies a lifecycle base for fragments: onAttach rejects any host that is not an
 * InjectedActivity and injects arguments with Dart, onViewCreated binds views with ButterKnife,
 * and onActivityCreated gets an inflater and runs the mapGUI and initListeners hooks while
 * guiRootElement is null. A visible flag, which is saved across recreation, and a started flag,
 * which is true only between onStart and onStop, decide when onShow and onHide run. onStart calls
 * onShow if the fragment is marked visible, and later visibility changes reach the hooks only
 * while started. Helpers reach the host activity for progress, menus, finishing and action bar
 * text.
 */
package unnamed;

import androidx.appcompat.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.annimon.stream.Optional;
import com.f2prateek.dart.Dart;
import com.elrefen.commons.log.Logger;

/**
 * Base for fragments hosted by an InjectedActivity, tracking visibility and started state to drive
 * onShow and onHide.
 */
public abstract class BaseFragment extends IoCFragment implements Handler.Callback {
    /**
     * Only getHandler reads it, which makes it on first use: a subclass's `handler` (Kotlin) is that getter.
     */
    private Handler handler;
    /**
     * Taken from the activity in onActivityCreated only if it is still null, so a subclass may set
     * it earlier.
     */
    protected LayoutInflater inflater;
    /**
     * While null, onActivityCreated runs mapGUI and initListeners; once it is set, later
     * onActivityCreated calls skip both hooks.
     */
    protected View guiRootElement;
    /**
     * Restored from the "state_is_visible" entry in onCreate, so a recreated fragment that was
     * shown calls onShow again at its next onStart.
     */
    protected boolean visible = false;
    protected boolean viewCreated = false;
    /**
     * onVisibilityChanged ignores changes while this is false.
     */
    private boolean started = false;
    public NavigatorLookup actionBarHelper;
    public ScreenTransitionController fragmentNavigator;
    public WeakCallbackHandlerFactory messageHandlerFactory;

    public BaseFragment() {
        // With retained instances off, the fragment is rebuilt along with its activity, and the
        // visible flag comes back through the saved state.
        this.setRetainInstance(false);
    }

    public final BaseActivity getBaseActivity() {
        // For fragments whose hosts are all BaseActivity (onAttach admits any InjectedActivity); it
        // returns null while detached.
        return (BaseActivity) this.getActivity();
    }

    /**
     * The cast holds for any attached host because onAttach admits only InjectedActivity; a null
     * activity while detached gives an empty Optional.
     */
    public final Optional<InjectedActivity> getOptionalActivity() {
        return Optional.ofNullable((InjectedActivity) this.getActivity());
    }

    public final void invalidateOptionsMenu() {
        Optional<InjectedActivity> optionalActivity = this.getOptionalActivity();
        if (optionalActivity.isPresent()) {
            ((InjectedActivity) optionalActivity.get()).supportInvalidateOptionsMenu();
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads the flag back under the same key.
        outState.putBoolean("state_is_visible", this.visible);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (!(activity instanceof InjectedActivity)) {
            // The casts to InjectedActivity in this class rely on this check; progress needs a BaseActivity.
            throw new IllegalStateException("BaseFragment can only be attached to an InjectedActivity");
        } else {
            Logger.i("BaseFragment", "onAttach()");
            // Dart fills the fragment's annotated fields from its arguments Bundle here, before
            // onCreate runs.
            Dart.inject(this, this.getArguments());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Bundle is null on a first creation; a missing key falls back to false.
        if (savedInstanceState != null) {
            this.visible = savedInstanceState.getBoolean("state_is_visible", false);
        }

        Logger.i("BaseFragment", "onCreate()");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so the bound fields are still unset inside onCreateView.
        ButterKnife.bind(this, view);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.i("BaseFragment", "onCreateView()");
        // Set before the super call; nothing in this class sets it back to false.
        this.viewCreated = true;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Logger.i("BaseFragment", "onActivityCreated()");
        super.onActivityCreated(savedInstanceState);
        Logger.i("BaseFragment", "setupGUI()");
        if (this.inflater == null) {
            this.inflater = (LayoutInflater) this.getActivity().getSystemService("layout_inflater");
        }

        // The hooks run only on the first setup; a view tree already held in guiRootElement is not
        // mapped again.
        if (this.guiRootElement == null && this.inflater != null) {
            Logger.i("BaseFragment", " - mapping GUI and adding listeners.");
            this.mapGUI();
            this.initListeners();
        } else {
            Logger.i("BaseFragment", " - guiRootElement already set: " + this.guiRootElement);
            Logger.i("BaseFragment", " - OR inflater is null: " + this.inflater);
        }

    }

    protected void mapGUI() {
    }

    protected void initListeners() {
    }

    @Override
    public void onStart() {
        this.started = true;
        // onShow runs before super.onStart for a fragment marked visible by setVisible, by
        // setVisibleToUser or by restored state.
        if (this.visible) {
            this.onShow();
        }

        super.onStart();
    }

    @Override
    public void onStop() {
        this.started = false;
        super.onStop();
    }

    /**
     * Only sets the flag; onShow follows at the next onStart, not now.
     */
    public final void setVisible() {
        this.visible = true;
    }

    /**
     * Calls made before onStart or after onStop are dropped, but the flag that setVisibleToUser
     * stores still drives onShow at the next onStart.
     */
    public void onVisibilityChanged(boolean visible) {
        if (this.started) {
            if (visible) {
                this.onShow();
            } else {
                this.onHide();
            }
        }

    }

    /** The host shows or hides this fragment as its section: the flag is kept, then onShow or onHide. */
    public final void setVisibleToUser(boolean visible) {
        this.visible = visible;
        onVisibilityChanged(visible);
    }

    /** The tab of this fragment's section was tapped again while it was shown. */
    public void onScrollToTop() {
    }

    public void onPreload() {
    }

    public void onHide() {
    }

    public void onShow() {
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Returning false leaves the message unhandled; subclasses override this to process
        // messages sent through getHandler's Handler.
        return false;
    }

    public final boolean isMarkedVisible() {
        return this.visible;
    }

    public final void showProgress() {
        if ((BaseActivity) this.getActivity() != null) {
            ((BaseActivity) this.getActivity()).showLoading();
        }
    }

    public final void hideProgress() {
        if ((BaseActivity) this.getActivity() != null) {
            ((BaseActivity) this.getActivity()).dismissProgressDialog();
        }
    }

    public final boolean isAttached() {
        // False both when the fragment is detached and when it has no activity.
        return !this.isDetached() && (InjectedActivity) this.getActivity() != null;
    }

    /**
     * The cast is unchecked, so a wrong T surfaces as a ClassCastException at the caller's
     * assignment.
     */
    protected static <T extends View> T findView(View v, int id) {
        return (T) v.findViewById(id);
    }

    protected final Handler getHandler() {
        if (this.handler == null) {
            this.handler = WeakCallbackHandlerFactory.createHandler(this);
        }

        return this.handler;
    }

    public final void finishActivity() {
        if (this.isAttached()) {
            ((InjectedActivity) this.getActivity()).finish();
        }
    }

    public final void setActionBarTitle(String titulo) {
        // When findNavigator gives an empty Optional, the title is left as it was.
        Optional<ActionBar> actionBarOptional = NavigatorLookup.findNavigator(this.getActivity());
        if (actionBarOptional.isPresent()) {
            ((ActionBar) actionBarOptional.get()).setTitle(titulo);
        }

    }

    public final void setActionBarSubtitle(String subtitle) {
        Optional<ActionBar> actionBarOptional = NavigatorLookup.findNavigator(this.getActivity());
        if (actionBarOptional.isPresent()) {
            ((ActionBar) actionBarOptional.get()).setSubtitle(subtitle);
        }

    }

    public interface FragmentCallback {
        void onFragment(BaseFragment fragment);
    }
}
