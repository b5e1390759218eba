/*
 * Drives a contact list screen: it searches contacts with a phone-number filter, tracks the
 * current query, and turns results, failures and sync-state changes into calls on a
 * ContactListView. The view field must be set before any search or sync callback runs, because
 * each access throws through Intrinsics when it is null. onSearch stores the token, cancels the
 * previous promise, starts a fetch and routes success to onSearchDone and failure to onSearchFail.
 * Sync-state changes are reposted to the main thread and either restart an unfiltered search or
 * show loading; a READY phone-book state also starts an unfiltered search.
 */
package unnamed;

import com.pedrogomez.renderers.ListAdapteeCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

public final class OldContactListPresenter implements ContactsSyncCallbacks {
    public interface ContactListView {
        public void hideContactsFastScroll();

        public void showContactsFastScroll();

        public void showContactsList(final String searchToken, final ListAdapteeCollection<ContactListItem> items);

        public void showContactsLoading();

        public void showContactsPermissionsEmptyCase();

        public void showContactsSearchEmptyCase();

        public void showContactsSearchError();
    }

    public static final class Companion
    {

        private Companion()
        {
        }

    }


    /**
     * Used by onStateChanged so that view updates caused by sync-state changes run on the main
     * thread.
     */
    private final MainThreadPoster mainThread;
    public Function1<? super ConversationParticipant, Unit> onContactClickedAction;
    /**
     * Only the latest search promise is kept; onSearch cancels it through ignoreCurrentSearch
     * before storing the new chain.
     */
    private Promise<SortedContactList, Exception, Void> currentSearchPromise;
    public Promise<PhoneBookState, Exception, Void> currentGetPhoneBookStatePromise;
    public PhoneBookState phoneBookState;
    /**
     * Empty means no active query: isSearching returns false, and onSearchDone uses emptiness to
     * choose fast scroll or the permissions empty case over hidden fast scroll or the search empty
     * case.
     */
    private String currentSearchToken;
    /**
     * Stays null until the owner assigns it; getView and every internal access throw rather than
     * pass null on.
     */
    public ContactListView view;
    public final ContactParticipantMapper contactSearchResultToParticipantMapper;
    public final PhoneBookStateSource getPhoneBookState;
    public final ResultListener subscribeToContactSyncStateChanges;
    public final ResultHandler unsubscribeToContactSyncStateChanges;
    private final ResultRequester searchContacts;
    public static final Companion companion;
    
    static {
        companion = new Companion();
    }
    
    /**
     * Every dependency is checked for null up front, then the presenter starts with no active
     * query (empty token) and a no-op click action.
     */
    public OldContactListPresenter(final ResultRequester searchContacts, final ContactParticipantMapper contactSearchResultToParticipantMapper, final PhoneBookStateSource getPhoneBookState, final ResultListener subscribeToContactSyncStateChanges, final ResultHandler unsubscribeToContactSyncStateChanges, final MainThreadPoster mainThread) {
        Intrinsics.checkParameterIsNotNull(searchContacts, "searchContacts");
        Intrinsics.checkParameterIsNotNull(contactSearchResultToParticipantMapper, "contactSearchResultToParticipantMapper");
        Intrinsics.checkParameterIsNotNull(getPhoneBookState, "getPhoneBookState");
        Intrinsics.checkParameterIsNotNull(subscribeToContactSyncStateChanges, "subscribeToContactSyncStateChanges");
        Intrinsics.checkParameterIsNotNull(unsubscribeToContactSyncStateChanges, "unsubscribeToContactSyncStateChanges");
        Intrinsics.checkParameterIsNotNull(mainThread, "mainThread");
        this.searchContacts = searchContacts;
        this.contactSearchResultToParticipantMapper = contactSearchResultToParticipantMapper;
        this.getPhoneBookState = getPhoneBookState;
        this.subscribeToContactSyncStateChanges = subscribeToContactSyncStateChanges;
        this.unsubscribeToContactSyncStateChanges = unsubscribeToContactSyncStateChanges;
        this.mainThread = mainThread;
        // Does nothing until a click action is set
        this.onContactClickedAction = (ConversationParticipant it) -> {
            Intrinsics.checkParameterIsNotNull(it, "it");
            return Unit.INSTANCE;
        };
        this.currentSearchToken = "";
    }

    /**
     * Static accessor used by RefreshPhoneBookStateCallback to store the state its promise
     * delivered.
     */
    public static final void setPhoneBookState(final OldContactListPresenter presenter, final PhoneBookState phoneBookState) {
        presenter.phoneBookState = phoneBookState;
    }

    /**
     * Returns the attached view or throws if none was set, so callers never receive null.
     */
    public static final ContactListView getView(final OldContactListPresenter presenter) {
        final ContactListView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        return view;
    }

    public final void onSearch(final String currentSearchToken) {
        Intrinsics.checkParameterIsNotNull(currentSearchToken, "searchToken");
        // The token is stored before the fetch because the result handlers read currentSearchToken
        // when they run; a newer onSearch overwrites it, so results are judged against the latest
        // query.
        this.currentSearchToken = currentSearchToken;
        // The earlier promise is cancelled before a new fetch starts.
        this.ignoreCurrentSearch();
        // Only contacts with phone numbers are requested, for every query including the empty one.
        final ContactFilterOptions build = new ContactFilterOptions.Builder().requirePhoneNumbers().build();
        Intrinsics.checkExpressionValueIsNotNull(build, "ContactFilterOptions.Builder().requirePhoneNumbers().build()");
        final Promise<SortedContactList, Exception, Void> fetch = this.searchContacts.fetch(currentSearchToken, build);
        // The view is checked here and passed to each handler's constructor, so a search cannot
        // start before the view is attached.
        final ContactListView view = this.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        final Promise<SortedContactList, Exception, Void> onDone = fetch.onDone(new PromiseHandlers.Handler2(view) {
            @Override
            public final void onResult(final Object result) {
                final SortedContactList sortedContactList = (SortedContactList)result;
                Intrinsics.checkParameterIsNotNull(sortedContactList, "searchResults");
                onSearchDone(OldContactListPresenter.this, sortedContactList);
            }
        });
        final ContactListView view2 = this.view;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        // The chain returned after attaching both handlers is what gets stored, so a later
        // ignoreCurrentSearch cancels this chain.
        this.currentSearchPromise = onDone.onFail(new CallbackFailure.FailViewCallback(view2) {
            @Override
            public final void onError(final Object result) {
                Intrinsics.checkParameterIsNotNull((Exception)result, "result");
                onSearchFail(OldContactListPresenter.this);
            }
        });
    }

    /**
     * Example: after onSearch("ann") this returns true; at construction or after onSearch("") it
     * returns false, since the strings are compared by value.
     */
    public final boolean isSearching() {
        return !Intrinsics.areEqual(this.currentSearchToken, "");
    }

    /**
     * Does nothing before the first search; otherwise cancels the stored promise but leaves the
     * field set.
     */
    public final void ignoreCurrentSearch() {
        final Promise<SortedContactList, Exception, Void> currentSearchPromise = this.currentSearchPromise;
        if (currentSearchPromise != null) {
            PromiseUtils.cancelPromise(currentSearchPromise);
            return;
        }
    }

    /**
     * READY starts an unfiltered search, UPLOAD_LOCAL_PHONEBOOK shows the permissions empty case
     * on the given view, and any other state leaves the view unchanged. The view parameter is used
     * only in the permissions case; the search path uses the view field. A null state throws from
     * the switch.
     */
    public final void onPhoneBookStateReady(final ContactListView view, final PhoneBookState state) {
        switch (state) {
            case READY:
                onSearch("");
                return;
            case UPLOAD_LOCAL_PHONEBOOK:
                view.showContactsPermissionsEmptyCase();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStateChanged(final ContactsSyncState contactsSyncState) {
        Intrinsics.checkParameterIsNotNull(contactsSyncState, "newState");
        // The state is read inside the posted Runnable on the main thread, not at the time of the
        // call.
        this.mainThread.post((Runnable)new Runnable() {
            @Override
            public void run() {
                final ContactsSyncState.State state = contactsSyncState.getState();
                if (state != null) {
                    // States that may already have contacts restart an unfiltered search, which
                    // also replaces any typed query with the empty token; a null state or any
                    // other value shows the loading indicator instead.
                    switch (state) {
                        case IS_LOADING_BUT_HAS_CONTACTS_ALREADY:
                        case FINISHED_AND_EMPTY:
                        case FINISHED_WITH_CONTACTS:
                            OldContactListPresenter.this.onSearch("");
                            return;
                        default: {
                            break;
                        }
                    }
                }
                getView(OldContactListPresenter.this).showContactsLoading();
            }
        });
    }

    /**
     * Picks the view update from the result size and the token current at completion. With
     * results, the list is shown, and fast scroll is shown for an empty token and hidden
     * otherwise. With zero results, a non-empty token shows the search empty case and an empty
     * token shows the permissions empty case. Example: token "bo" with 0 results calls
     * showContactsSearchEmptyCase.
     */
    public static final void onSearchDone(final OldContactListPresenter presenter, final SortedContactList searchResults) {
        final int size = searchResults.size();
        if (size > 0) {
            // Contacts are copied into a new renderer collection for each result, so the view gets
            // a separate list every time.
            final ListAdapteeCollection<ContactListItem> items = new ListAdapteeCollection<>();
            items.addAll(searchResults.getContacts());
            final ContactListView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showContactsList(presenter.currentSearchToken, items);
            if (presenter.currentSearchToken.length() == 0) {
                final ContactListView view2 = presenter.view;
                if (view2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                }
                view2.showContactsFastScroll();
                return;
            }
            final ContactListView view2 = presenter.view;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view2.hideContactsFastScroll();
            return;
        }
        if (presenter.currentSearchToken.length() != 0) {
            final ContactListView view = presenter.view;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
            }
            view.showContactsSearchEmptyCase();
            return;
        }
        final ContactListView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showContactsPermissionsEmptyCase();
    }

    /**
     * Every failure maps to the same search-error view; the handler drops the exception after its
     * null check.
     */
    public static final void onSearchFail(final OldContactListPresenter presenter) {
        final ContactListView view = presenter.view;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
        }
        view.showContactsSearchError();
    }
}
