package unnamed;

import com.elrefen.messenger.conversations.startflow.ui.adapter.StartFlowPickerType;

import java.util.concurrent.Executor;

/** What a start flow's contact list presenter is built from; StartFlowPresenter builds it per picker type. */
public final class StartFlowContactListPresenterFactory {
    public final ResultRequester contactsRepository;
    public final ContactListPresenter.SyncCallbacksAction registerContactsSyncCallbacks;
    public final ContactListPresenter.SyncCallbacksAction unregisterContactsSyncCallbacks;
    public final Executor executor;
    public final OpenConversationFromSearchActionCommandProvider openConversation;

    public StartFlowContactListPresenterFactory(ResultRequester contactsRepository, ResultListener subscribeToContactSyncStateChanges,
            ResultHandler unsubscribeToContactSyncStateChanges, MainThreadPoster mainThread,
            OpenConversationFromSearchActionCommandProvider openConversation) {
        this.openConversation = openConversation;
        this.contactsRepository = contactsRepository;
        this.registerContactsSyncCallbacks = subscribeToContactSyncStateChanges::onResult;
        this.unregisterContactsSyncCallbacks = unsubscribeToContactSyncStateChanges::onComplete;
        this.executor = mainThread::post;
    }

    /** The contacts a picker type offers: every type picks among contacts with a phone number. */
    public static final class PickerTypeContactFilter implements ContactFilter {
        private final StartFlowContactListPresenterFactory factory;
        private final StartFlowPickerType type;

        public PickerTypeContactFilter(StartFlowContactListPresenterFactory factory, StartFlowPickerType type) {
            this.factory = factory;
            this.type = type;
        }

        @Override
        public boolean accept(ContactListItem contact) {
            return contact.getPrimaryPhone().isPresent();
        }
    }
}
