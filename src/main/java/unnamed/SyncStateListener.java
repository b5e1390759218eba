package unnamed;

import io.reactivex.ObservableEmitter;

import kotlin.NoWhenBranchMatchedException;

import com.elrefen.chat.contacts.SyncContactsState;
import com.elrefen.contacts.domain.ContactsSyncState;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>",
        "", "it", "Lcom/elrefen/contacts/domain/ContactsSyncState;", "kotlin.jvm.PlatformType", "onStateChanged"})
final class SyncStateListener implements ContactsSyncCallbacks {
    final ObservableEmitter emitter;

    SyncStateListener(ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onStateChanged(ContactsSyncState contactsSyncState) {
        SyncContactsState syncContactsState;
        ObservableEmitter emitter = this.emitter;
        ContactsSyncState.State state = contactsSyncState.getState();
        switch (state) {
            case NOT_STARTED:
                syncContactsState = SyncContactsState.NOT_STARTED;
                break;
            case IS_LOADING:
                syncContactsState = SyncContactsState.IS_LOADING;
                break;
            case IS_LOADING_BUT_HAS_CONTACTS_ALREADY:
                syncContactsState = SyncContactsState.IS_LOADING_BUT_HAS_CONTACTS_ALREADY;
                break;
            case FINISHED_WITH_CONTACTS:
                syncContactsState = SyncContactsState.FINISHED_WITH_CONTACTS;
                break;
            case FINISHED_AND_EMPTY:
                syncContactsState = SyncContactsState.FINISHED_AND_EMPTY;
                break;
            case UNKNOWN:
                syncContactsState = SyncContactsState.UNKNOWN;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        emitter.onNext(syncContactsState);
    }
}
