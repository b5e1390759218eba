/*
 * Runs the contacts list screen: search fetches a SortedContactList for a query through
 * ResultRequester, stores it in contactList and pushes it to the ContactsListView. The fast
 * scroller is shown only while the query is empty. Contact sync state changes are reposted through
 * MainThreadPoster; they show loading while the sync has not produced contacts, and re-run the
 * last search when the sync reports changes. getMenuItems builds the dialer entry and, with
 * contacts permission and an enabled phone book, an add-contact entry. The public view field must
 * be assigned before search or any sync callback runs, since both call it.
 */
package unnamed;

import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.telcoprofile.OpenTelcoProfileActionProvider;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ContactsListPresenter implements ContactsSyncCallbacks {
    private final ChatCommandAction addContactAction;
    public final AnalyticsTrackerBoundProductD analyticsTracker;
    private final BuildFlavor buildFlavor;
    /**
     * Latest successful fetch result, possibly empty; a failed fetch sets it back to null.
     */
    public SortedContactList contactList;
    /**
     * The most recent fetch, kept so that a new search or cancelSearch can cancel it.
     */
    private Promise<SortedContactList, Exception, Void> contactsPromise;
    private final ContactsPermissions contactsPermissions;
    public final ContactParticipantMapper contactParticipantMapper;
    public final OpenDialerCommand openDialerCommand;
    public final OpenTelcoProfileActionProvider openTelcoProfileActionProvider;
    private final PhoneBookAsyncSource phoneBookAsyncSource;
    public final PowerTracker<ConversationEvent> powerTracker;
    /**
     * Starts empty, so a refresh before any search fetches with the empty query, which is the case
     * that shows the fast scroller and keeps the view as it was on zero results.
     */
    public String query = "";
    private final ResultRequester resultRequester;
    public final ResultListener resultListener;
    public final ResultHandler resultHandler;
    private final MainThreadPoster mainThreadPoster;
    private final UserToMsisdnFeature userToMsisdnFeature;
    /**
     * Set by the owner of the presenter; the search failure path and handleSyncState call it
     * directly, so it must not be null by then.
     */
    public ContactsListView view;

    public ContactsListPresenter(ResultRequester resultRequester, ResultListener resultListener, ResultHandler resultHandler, ChatCommandAction addContactAction, UserToMsisdnFeature userToMsisdnFeature, OpenTelcoProfileActionProvider openTelcoProfileActionProvider, ContactParticipantMapper contactParticipantMapper, PowerTracker<ConversationEvent> powerTracker, MainThreadPoster mainThreadPoster, OpenDialerCommand openDialerCommand, AnalyticsTrackerBoundProductD analyticsTracker, BuildFlavor buildFlavor, ContactsPermissions contactsPermissions, PhoneBookAsyncSource phoneBookAsyncSource) {
        this.resultRequester = resultRequester;
        this.resultListener = resultListener;
        this.resultHandler = resultHandler;
        this.addContactAction = addContactAction;
        this.userToMsisdnFeature = userToMsisdnFeature;
        this.openTelcoProfileActionProvider = openTelcoProfileActionProvider;
        this.contactParticipantMapper = contactParticipantMapper;
        this.powerTracker = powerTracker;
        this.mainThreadPoster = mainThreadPoster;
        this.openDialerCommand = openDialerCommand;
        this.analyticsTracker = analyticsTracker;
        this.buildFlavor = buildFlavor;
        this.contactsPermissions = contactsPermissions;
        this.phoneBookAsyncSource = phoneBookAsyncSource;
    }

    public final void search(String query) {
        // Stored before fetching so that refresh can repeat it and the result handler can compare
        // against it when the result arrives.
        this.query = query;
        // Any earlier fetch is cancelled before the next one starts.
        cancelSearch();
        ContactFilterOptions.Builder builder = new ContactFilterOptions.Builder();
        // With the user-to-MSISDN feature off, only contacts that have a phone are requested; with
        // it on, requirePhone keeps the builder's default.
        if (!this.userToMsisdnFeature.config.enabled) {
            builder.requirePhone = true;
        }
        ContactFilterOptions options = builder.build();
        // The done handler is bound to the view current at this call and reaches it through
        // getOwner, while the failure handler below reads the presenter's view field at the time
        // of failure.
        this.contactsPromise = this.resultRequester.fetch(query, options).onDone(new PromiseHandlers.Handler2(this.view) {
            @Override
            public final void onResult(Object result) {
                SortedContactList sortedContactList = (SortedContactList) result;
                ContactsListPresenter.this.contactList = sortedContactList;
                ContactsListView contactsListView = (ContactsListView) getOwner();
                // Zero results replace contactList; a search's zero results empty the shown list too,
                // while with an empty query the view is left as it was.
                if (sortedContactList.size() > 0 || !ContactsListPresenter.this.query.isEmpty()) {
                    ContactsListPresenter.this.showContacts(contactsListView, sortedContactList);
                }
            }
        }).onFail(new CallbackFailure.FailViewCallback(this.view) {
            @Override
            public final void onError(Object error) {
                // On failure the stored list is dropped and the error message is shown.
                ContactsListPresenter.this.contactList = null;
                ContactsListPresenter.this.view.showErrorMessage();
            }
        });
    }

    /**
     * Does nothing until a first search has created a promise.
     */
    public final void cancelSearch() {
        if (this.contactsPromise != null) {
            PromiseUtils.cancelPromise(this.contactsPromise);
        }
    }

    /**
     * LinkedHashSet keeps insertion order, so the dialer entry comes first. The add-contact entry
     * needs both contacts permission and a phone book that is present and enabled; an absent phone
     * book maps to false through orElse. Example: permission granted but no phone book loaded
     * yields only the dialer entry.
     */
    public final Set<ConversationMenuItem> getMenuItems() {
        Set<ConversationMenuItem> conversationMenuItems = new LinkedHashSet<>();
        conversationMenuItems.add(new ConversationMenuItem(1, 2131821067, 2131231160, this::openDialer, 2, false));
        if (this.contactsPermissions.hasPermissions() && ((Boolean) this.phoneBookAsyncSource.getPhoneBook().map(PhoneBook::isEnabled).orElse(Boolean.valueOf(false))).booleanValue()) {
            conversationMenuItems.add(new ConversationMenuItem(2, 2131821360, 2131231238, this::addContact, 2, true));
        }
        return conversationMenuItems;
    }

    /**
     * Repeats the last query, for example after a sync reports changes.
     */
    public final void refresh() {
        search(this.query);
    }

    @Override
    public final void onStateChanged(ContactsSyncState contactsSyncState) {
        // Handling is posted through MainThreadPoster rather than run in this callback, since it
        // calls the view.
        this.mainThreadPoster.post(() -> handleSyncState(contactsSyncState));
    }

    /**
     * NOT_STARTED and IS_LOADING show loading; the three states after that re-run the search only
     * when hasChanges is true, and any other state is ignored. Example: FINISHED_AND_EMPTY without
     * changes leaves the view untouched.
     */
    private void handleSyncState(ContactsSyncState contactsSyncState) {
        switch (contactsSyncState.state) {
            case NOT_STARTED:
            case IS_LOADING:
                this.view.showLoading();
                return;
            case IS_LOADING_BUT_HAS_CONTACTS_ALREADY:
            case FINISHED_WITH_CONTACTS:
                if (contactsSyncState.hasChanges()) {
                    refresh();
                    return;
                }
                return;
            case FINISHED_AND_EMPTY:
                if (contactsSyncState.hasChanges()) {
                    refresh();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Runs the add-contact command, then records the "add_contact" analytics event with no extra
     * data.
     */
    public final void addContact() {
        this.addContactAction.execute();
        this.analyticsTracker.track("add_contact", null);
    }

    /**
     * Opens the dialer, then records the "dialer" analytics event with no extra data.
     */
    public final void openDialer() {
        this.openDialerCommand.execute();
        this.analyticsTracker.track("dialer", null);
    }

    /**
     * The fast scroller appears only for the empty query; a query such as "an" hides it.
     */
    public final void showContacts(ContactsListView view, SortedContactList contacts) {
        view.showContacts(this.query, contacts);
        if (this.query.isEmpty()) {
            view.showFastScroller();
        } else {
            view.hideFastScroller();
        }
    }
}
