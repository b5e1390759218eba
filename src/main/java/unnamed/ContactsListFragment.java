/*
 * Shows the contact list screen and serves as the view of a ContactsListPresenter. The presenter
 * pushes loading, contacts, fast-scroller and error states in through the ContactsListView
 * methods. The fragment sends search terms, item clicks and menu commands back to it. Each new
 * contact list gets a fresh adapter, with new header and divider decorations bound to it. The
 * options menu is the presenter's items plus a search item whose binder forwards terms to
 * presenter.search. Opening a contact starts a profile activity with request code 1, and its
 * result can trigger presenter.refresh.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.R;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;
import com.elrefen.messenger.ui.recyclerview.fastscroller.FastScrollerView;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.ArrayList;
import java.util.List;

public final class ContactsListFragment extends IoCFragment implements ContactsListView {
    /**
     * Null until the first showContacts call. onItemClick reads the clicked row through it.
     */
    private ContactRowAdapter adapter;
    protected ContactRowAdapterFactory adapterFactory;
    protected AnalyticsTrackerBoundProductD analyticsTracker;
    protected FeedbackProvider feedbackProvider;
    /**
     * Kept so that showContacts can remove the previous header and divider decorations before
     * adding new ones for the new adapter.
     */
    private StickyHeaderItemDecoration headerDecoration;
    private View loadingView;
    /**
     * Package-visible; PhoneBookFragment.onPreload scrolls it back to the top. Null until
     * onViewCreated.
     */
    RecyclerView recyclerView;
    private DividerItemDecoration sectionDecoration;
    protected ContactsListPresenter presenter;
    protected MenuItemStateRegistry optionsMenuDecorator;
    protected SearchBinderFactory searchViewFactory;
    public SearchViewBinder searchController;
    private FastScrollerView fastScrollerView;
    private View emptyCaseView;
    /**
     * The MenuItems for the presenter's menu entries. They are refilled in onPrepareOptionsMenu
     * and hidden while the search is expanded.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    /**
     * Every term change runs a search. Collapsing or expanding the search resets it to the empty
     * term.
     */
    private SearchViewListener searchListener = new SearchViewListener() {
        @Override
        public final void onSearchTermChanged(String term) {
            ContactsListFragment.this.presenter.search(term);
        }

        @Override
        public final void onSearchCollapsed() {
            ContactsListFragment.this.presenter.search("");
            // Rebuilds the menu, so onPrepareOptionsMenu makes visible again the items that
            // expanding hid.
            ContactsListFragment.this.getActivity().invalidateOptionsMenu();
        }

        @Override
        public final void onSearchExpanded() {
            ContactsListFragment.this.presenter.search("");
            ContactsListFragment.this.presenter.analyticsTracker.track("search", null);
            for (MenuItem item : ContactsListFragment.this.menuItems) {
                item.setVisible(false);
            }
        }
    };

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131493098, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.loadingView = view.findViewById(R.id.loading);
        this.emptyCaseView = view.findViewById(R.id.empty_case);
        this.recyclerView = (RecyclerView) view.findViewById(android.R.id.list);
        this.fastScrollerView = (FastScrollerView) view.findViewById(R.id.fast_scroller);
        getActivity().supportInvalidateOptionsMenu();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Hides the keyboard as soon as the user starts dragging the list.
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == 1) {
                    ((InputMethodManager) ContactsListFragment.this.getActivity().getSystemService("input_method")).hideSoftInputFromWindow(recyclerView.getWindowToken(), 0);
                }
            }
        });
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), (itemView, position) -> onItemClick(itemView, position)));
        this.fastScrollerView.setRecyclerView(this.recyclerView);
        // Binds the presenter to this fragment and notifies its result listener before choosing
        // what to show.
        ContactsListPresenter contactsListPresenter = this.presenter;
        contactsListPresenter.view = this;
        contactsListPresenter.resultListener.onResult(contactsListPresenter);
        // A list that is already loaded and not empty is shown at once. A null or empty list shows
        // the loading view until the presenter pushes contacts.
        if (contactsListPresenter.contactList != null && contactsListPresenter.contactList.size() > 0) {
            hideLoading();
            contactsListPresenter.showContacts(this, contactsListPresenter.contactList);
        } else {
            showLoading();
        }
        // Always runs a search with the empty term, even when contacts were already shown above.
        contactsListPresenter.search("");
    }

    private void onItemClick(View view, int position) {
        // Rows that are not ContactListItem are ignored.
        Object item = this.adapter.getItem(position);
        if (item instanceof ContactListItem) {
            ContactsListPresenter contactsListPresenter = this.presenter;
            ContactListItem contact = (ContactListItem) item;
            // A non-empty query means the contact was opened from search. The event carries the
            // query length, for example 3 for "ann".
            if (!contactsListPresenter.query.isEmpty()) {
                contactsListPresenter.powerTracker.flagWithOverride("EVENT_SEARCH_AND_OPEN_TELCO_PROFILE", "param", contactsListPresenter.query.length());
                contactsListPresenter.powerTracker.send("EVENT_SEARCH_AND_OPEN_TELCO_PROFILE");
            }
            List<ConversationParticipant> phones = contactsListPresenter.contactParticipantMapper.getParticipants(contact);
            OpenTelcoProfileActionProvider actionProvider = contactsListPresenter.openTelcoProfileActionProvider;
            ContactsListView listView = contactsListPresenter.view;
            OpenTelcoProfileActionProvider.Origin origin = OpenTelcoProfileActionProvider.Origin.CONTACT_LIST;
            // Uses the contact's first participant; getParticipants gives at least one, so no
            // empty list reaches here.
            ConversationParticipant phone = phones.get(0);
            OpenTelcoProfileAction action;
            // The presenter's view must be a Fragment or an Activity. Anything else throws
            // before a profile is opened.
            if (listView instanceof Fragment) {
                action = new OpenTelcoProfileAction((Fragment) listView, actionProvider.originActions, origin, TelcoProfileIdFactory.forParticipant(phone));
            } else {
                if (!(listView instanceof Activity)) {
                    throw new IllegalArgumentException("Not possible to create OpenTelcoProfileAction with passed object");
                }
                action = new OpenTelcoProfileAction((Activity) listView, actionProvider.originActions, origin, TelcoProfileIdFactory.forParticipant(phone));
            }
            // The origin action runs before the profile activity starts.
            action.dispatchOriginAction();
            // Started from the fragment when there is one, otherwise from the hosting activity.
            if (action.optionalFragment.isPresent()) {
                // Request code 1 is the one onActivityResult checks before it refreshes.
                action.optionalFragment.get().startActivityForResult(action.createIntent(), 1);
            } else {
                ((Activity) action.context).startActivityForResult(action.createIntent(), 1);
            }
            String label;
            // A photo URL makes the contact a "user" for analytics. The same test shows the badge
            // in ContactViewRenderer.
            if (contact.photoUrl.isPresent()) {
                label = "user";
            } else {
                label = "non_user";
            }
            contactsListPresenter.analyticsTracker.track("telco_profile", label);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Runs the command of the first presenter item whose id matches. super is called either
        // way, and its result is returned.
        for (ConversationMenuItem menuItem : this.presenter.getMenuItems()) {
            if (item.getItemId() == menuItem.itemId) {
                menuItem.command.execute();
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Cleared first so that rebuilding doesn't duplicate items. Presenter items are added with
        // group and order 0, before the inflated search menu.
        menu.clear();
        for (ConversationMenuItem menuItem : this.presenter.getMenuItems()) {
            menu.add(0, menuItem.itemId, 0, menuItem.title);
        }
        inflater.inflate(2131558405, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // A new binder is made each time the menu is built. It links the search item to
        // searchListener through a ViewPostDebouncer.
        this.searchController = this.searchViewFactory.createBinder(searchItem, searchView, new ViewPostDebouncer(), this.searchListener);
        this.searchController.bind();
        // Runs only after all items, both presenter and inflated, are in the menu.
        this.optionsMenuDecorator.applyToMenu(menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        this.menuItems.clear();
        for (ConversationMenuItem menuItem : this.presenter.getMenuItems()) {
            // Each presenter item id must be in the menu, as onCreateOptionsMenu adds them;
            // findItem returns null for an unknown id.
            MenuItem item = menu.findItem(menuItem.itemId);
            item.setIcon(menuItem.iconId);
            item.setShowAsActionFlags(menuItem.showAsActionFlags);
            item.setVisible(menuItem.isVisible);
            this.menuItems.add(item);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean handled = false;
        // Refreshes when the profile activity started with code 1 returns 666, or when any request
        // returns 101. All other results go to super.
        if (requestCode == 1 && resultCode == 666) {
            handled = true;
        }
        if (handled || resultCode == 101) {
            this.presenter.refresh();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void showLoading() {
        // Loading hides both the list and the empty case view.
        this.loadingView.setVisibility(0);
        this.recyclerView.setVisibility(8);
        this.emptyCaseView.setVisibility(8);
    }

    @Override
    public final void hideLoading() {
        // Only the loading view is hidden. The list's visibility stays as it was until
        // showContacts shows it.
        this.loadingView.setVisibility(8);
    }

    @Override
    public final void showFastScroller() {
        this.fastScrollerView.setVisibility(0);
    }

    @Override
    public final void hideFastScroller() {
        this.fastScrollerView.setVisibility(8);
    }

    @Override
    public final void showContacts(String query, SortedContactList contacts) {
        // A new adapter per call carries the current query, so the rows highlight the current
        // search term.
        this.adapter = this.adapterFactory.createAdapter(query, contacts);
        this.recyclerView.setAdapter(this.adapter);
        // The old decorations are bound to the previous adapter. Removing them first keeps a
        // second set of headers and dividers from being drawn.
        this.recyclerView.removeItemDecoration(this.headerDecoration);
        this.headerDecoration = new StickyHeaderItemDecoration(this.adapter);
        this.recyclerView.addItemDecoration(this.headerDecoration);
        this.recyclerView.removeItemDecoration(this.sectionDecoration);
        this.sectionDecoration = new DividerItemDecoration(getContext(), this.adapter, (byte) 0);
        this.recyclerView.addItemDecoration(this.sectionDecoration);
        this.recyclerView.setVisibility(0);
        this.loadingView.setVisibility(8);
        this.emptyCaseView.setVisibility(8);
    }

    @Override
    public final void showErrorMessage() {
        new SnackbarBuilder(getView(), 2131820864).showError();
    }

    @Override
    public final void onDestroy() {
        // Tells the result handler the presenter is done and cancels any pending search before the
        // fragment goes away.
        ContactsListPresenter contactsListPresenter = this.presenter;
        contactsListPresenter.resultHandler.onComplete(contactsListPresenter);
        contactsListPresenter.cancelSearch();
        super.onDestroy();
    }

    @Override
    public final Callback<ContactsListFragment> createInjector(InjectedActivity activity) {
        // Looks up the activity's ContactsListComponent and creates the subcomponent that injects
        // this fragment.
        return activity.getComponent(ContactsListComponent.class).newContactsListSubcomponent();
    }

    public interface ContactsListComponent {
        ContactsListSubcomponent newContactsListSubcomponent();
    }

    public interface ContactsListSubcomponent extends Callback<ContactsListFragment> {
    }
}
