package unnamed;

import com.elrefen.chat.conversation.ConversationId;
import com.elrefen.contacts.domain.ContactsSyncState;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.contactphonebook.domain.PhoneBookState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The contact list of the start flow: searches the contacts, keeps those the filter accepts and
 * shows them as rows; results reach the view through the executor. view and phoneBookStateCallback
 * are set by the owner before start.
 */
public final class ContactListPresenter implements ContactsSyncCallbacks {
    /** The screen that shows the contacts. */
    public interface ContactListView {
        /** Called once when the presenter takes the view; the start flow's views are set up already. */
        default void setUpView() {
        }

        void showContactsLoading();

        void showContactsPermissionsEmptyCase();

        void showContactsSearchEmptyCase();

        void showContactsList(String searchToken, List<SearchResultPresentationModel> items);
    }

    /** Told each phone book state the list renders. */
    public interface PhoneBookStateCallback {
        void onPhoneBookStateChanged(PhoneBookState phoneBookState);
    }

    /** Registers or unregisters the presenter for contacts sync changes. */
    public interface SyncCallbacksAction {
        void execute(ContactsSyncCallbacks callbacks);
    }

    private final ContactFilter contactFilter;
    private final ResultRequester contactsRepository;
    public final SyncCallbacksAction registerContactsSyncCallbacks;
    public final SyncCallbacksAction unregisterContactsSyncCallbacks;
    private final Executor executor;
    public ContactListView view;
    public PhoneBookStateCallback phoneBookStateCallback;
    /** Opens a tapped contact's conversation, the one with the contact's primary number. */
    public OpenConversationFromSearchActionCommandProvider openConversation;
    public PhoneBookState phoneBookState;
    private String currentSearchToken = "";
    private Promise<SortedContactList, Exception, Void> currentSearchPromise;

    public ContactListPresenter(ContactFilter contactFilter, ResultRequester contactsRepository,
            SyncCallbacksAction registerContactsSyncCallbacks, SyncCallbacksAction unregisterContactsSyncCallbacks,
            Executor executor) {
        this.contactFilter = contactFilter;
        this.contactsRepository = contactsRepository;
        this.registerContactsSyncCallbacks = registerContactsSyncCallbacks;
        this.unregisterContactsSyncCallbacks = unregisterContactsSyncCallbacks;
        this.executor = executor;
    }

    /** Shows loading and loads the full list. */
    public void start() {
        view.showContactsLoading();
        search("");
    }

    /** Replaces a running search with one for the token; an empty token lists every contact. */
    public void search(String searchToken) {
        currentSearchToken = searchToken;
        destroy();
        ContactFilterOptions options = new ContactFilterOptions.Builder().requirePhoneNumbers().build();
        currentSearchPromise = contactsRepository.fetch(searchToken, options)
                .onDone(contacts -> executor.execute(() -> showResults(searchToken, contacts)));
    }

    private void showResults(String searchToken, SortedContactList contacts) {
        if (!searchToken.equals(currentSearchToken)) {
            return;
        }
        List<SearchResultPresentationModel> items = new ArrayList<>();
        for (int i = 0; i < contacts.size(); i++) {
            ContactListItem contact = contacts.getContact(i);
            if (contactFilter.accept(contact)) {
                String name = contact.getFullName();
                ContactSearchResultPresentationModel item = new ContactSearchResultPresentationModel(name, searchToken,
                        contact.phone.orElse(null), AvatarInfoFactory.fromUrl(contact.photoUrl.orElse(null), name),
                        contact.endpoint != null);
                ConversationId conversationId = ConversationId.fromRaw("6_" + contact.getPrimaryPhone().get().getMsisdn());
                item.setAction(() -> openConversation.searchNavigator.openConversation(conversationId));
                items.add(item);
            }
        }
        if (!items.isEmpty()) {
            view.showContactsList(searchToken, items);
        } else if (searchToken.isEmpty()) {
            view.showContactsPermissionsEmptyCase();
        } else {
            view.showContactsSearchEmptyCase();
        }
    }

    /** READY lists the contacts, UPLOAD_LOCAL_PHONEBOOK asks for the permission; the callback hears both. */
    public void renderPhoneBookState(ContactListView view, PhoneBookState state) {
        phoneBookState = state;
        if (state == PhoneBookState.READY) {
            search(currentSearchToken);
        } else {
            view.showContactsPermissionsEmptyCase();
        }
        phoneBookStateCallback.onPhoneBookStateChanged(state);
    }

    @Override
    public void onStateChanged(ContactsSyncState contactsSyncState) {
        executor.execute(() -> {
            ContactsSyncState.State state = contactsSyncState.state;
            if (state == ContactsSyncState.State.FINISHED_WITH_CONTACTS || state == ContactsSyncState.State.FINISHED_AND_EMPTY
                    || state == ContactsSyncState.State.IS_LOADING_BUT_HAS_CONTACTS_ALREADY) {
                search(currentSearchToken);
            } else {
                view.showContactsLoading();
            }
        });
    }

    /** Cancels the running search, so its results are never shown. */
    public void destroy() {
        if (currentSearchPromise != null) {
            PromiseUtils.cancelPromise(currentSearchPromise);
            currentSearchPromise = null;
        }
    }
}
