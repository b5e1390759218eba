/*
 * Hosts the phone book screen and serves as the view of PhoneBookPresenter. The presenter chooses
 * the child placed in the container: the contact list, the permission empty case, or a multiplan
 * empty case for one of four states. showChildFragment swaps the child only while the activity is
 * alive and only if the child differs from the current one. One ContactsListFragment instance is
 * reused across swaps, and this fragment's menu visibility is passed down to it. The action-bar
 * title is set when the menu becomes visible, or later in onActivityCreated if the fragment isn't
 * attached yet.
 */
package unnamed;

import java.util.Objects;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.annimon.stream.Optional;
import com.elrefen.messenger.R;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookPermissionUIStyle;
import com.elrefen.multiplan.MultiplanContext;
import com.elrefen.multiplan.MultiplanState;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;

public final class PhoneBookFragment extends BaseFragment implements PhoneBookView {
    protected AnalyticsTrackerBoundProductD eventTracker;
    /**
     * Created lazily by getContactsFragment and reused each time the list is shown.
     */
    public ContactsListFragment contactsFragment;
    protected PhoneBookPresenter presenter;
    /**
     * True while a title update is owed. Cleared when updateTitle runs while attached, or when the
     * menu is hidden.
     */
    private boolean titlePending;
    private View loadingView;
    protected NavigatorLookup toolbarProvider;

    public static PhoneBookFragment newInstance() {
        return new PhoneBookFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493105, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadingView = view.findViewById(R.id.loading);
        PhoneBookPresenter phoneBookPresenter = this.presenter;
        // Binds the presenter to this view. onDestroyView clears this binding.
        phoneBookPresenter.view = this;
        phoneBookPresenter.resultListener.onResult(phoneBookPresenter);
    }

    @Override
    public final void onPreload() {
        // getContactsFragment creates the list fragment if needed. Its recyclerView is null until
        // the list's view exists, so no scroll happens before then.
        ContactsListFragment contactsListFragment = (ContactsListFragment) getContactsFragment();
        if (contactsListFragment.recyclerView != null) {
            contactsListFragment.recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public final void onShow() {
        super.onShow();
        PhoneBookPresenter phoneBookPresenter = this.presenter;
        // Each show attaches this view and registers the presenter as a listener. onDestroyView
        // removes the listener.
        phoneBookPresenter.attachView(this);
        phoneBookPresenter.listenerRegistry.addListener(phoneBookPresenter);
        // Reports CONTACTS_LIST only while the contacts fragment is the child that is added.
        if (this.contactsFragment != null && this.contactsFragment.isAdded()) {
            this.fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.CONTACTS_LIST);
        } else {
            this.fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.PHONEBOOK_SETTING);
        }
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Completes a title update that was requested before the fragment was attached.
        if (this.titlePending) {
            updateTitle();
        }
    }

    @Override
    public final void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        // A visible menu means the screen is showing, so the title is set now, or left pending if
        // the fragment is detached.
        if (menuVisible) {
            this.titlePending = true;
            updateTitle();
        } else {
            this.titlePending = false;
        }
        // The child's menu follows this one, but only once this fragment is added.
        if (isAdded()) {
            getContactsFragment().setMenuVisibility(menuVisible);
        }
    }

    private void updateTitle() {
        // While detached, nothing happens and titlePending stays set for onActivityCreated.
        // Otherwise the title comes from a string resource, and the subtitle is cleared.
        if (isAttached()) {
            Optional<ActionBar> actionBar = NavigatorLookup.findNavigator(getActivity());
            if (actionBar.isPresent()) {
                actionBar.get().setTitle(getString(2131820867));
                actionBar.get().setSubtitle("");
            }
            this.titlePending = false;
        }
    }

    @Override
    public final void showContactsList() {
        showChildFragment(getContactsFragment());
        // The newly shown list gets its menu only when this screen is marked visible.
        if (isMarkedVisible()) {
            getContactsFragment().setMenuVisibility(true);
        }
    }

    @Override
    public final void showEmptyCase() {
        showChildFragment(EmptyCaseFragment.newInstance(PhoneBookPermissionUIStyle.DEFAULT));
    }

    @Override
    public final void onFirstAction() {
        showChildFragment(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK, MultiplanState.HAS_IPCOMMS_LINES_NOT_LOGGED_IN));
    }

    @Override
    public final void onSecondAction() {
        showChildFragment(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK, MultiplanState.HAS_IPCOMMS_LINES_LOGGED_IN));
    }

    @Override
    public final void onThirdAction() {
        showChildFragment(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK, MultiplanState.HAS_NO_IPCOMMS_LINES));
    }

    @Override
    public final void onFourthAction() {
        showChildFragment(MultiplanEmptyCaseFragment.newInstance(MultiplanContext.PHONEBOOK, MultiplanState.UNKNOWN));
    }

    @Override
    public final void hideLoading() {
        this.loadingView.setVisibility(8);
    }

    @Override
    public final void showLoading() {
        this.loadingView.setVisibility(0);
    }

    private void showChildFragment(Fragment fragment) {
        Activity activity = getActivity();
        // Skipped when there is no activity or it is finishing. commitAllowingStateLoss lets the
        // swap go through even after state was saved.
        if (activity != null && !activity.isFinishing()) {
            this.loadingView.setVisibility(8);
            FragmentManager fm = getChildFragmentManager();
            // Fragment equality is identity. So only the reused contacts fragment is recognized as
            // already shown, and each new empty-case fragment replaces the child.
            if (!Objects.equals(fragment, fm.findFragmentById(R.id.phonebook_screen_container))) {
                fm.beginTransaction().replace(R.id.phonebook_screen_container, fragment).commitAllowingStateLoss();
            }
        }
    }

    private Fragment getContactsFragment() {
        if (this.contactsFragment == null) {
            this.contactsFragment = new ContactsListFragment();
        }
        return this.contactsFragment;
    }

    @Override
    public final void onDestroyView() {
        // Undoes the binding from onViewCreated and onShow. The presenter is told it is done, its
        // view is cleared, any multiplan promise is cancelled, and its listener is removed, so no
        // callback reaches a destroyed view.
        PhoneBookPresenter phoneBookPresenter = this.presenter;
        phoneBookPresenter.resultHandler.onComplete(phoneBookPresenter);
        phoneBookPresenter.view = null;
        if (phoneBookPresenter.multiplanPromise != null) {
            PromiseUtils.cancelPromise(phoneBookPresenter.multiplanPromise);
        }
        phoneBookPresenter.listenerRegistry.removeListener(phoneBookPresenter);
        super.onDestroyView();
    }

    @Override
    public final Callback<PhoneBookFragment> createInjector(InjectedActivity activity) {
        return activity.getComponent(PhoneBookComponent.class).newSubcomponent();
    }

    public interface PhoneBookComponent {
        PhoneBookSubcomponent newSubcomponent();
    }

    public interface PhoneBookSubcomponent extends Callback<PhoneBookFragment> {
    }
}
