package unnamed;

import kotlin.jvm.internal.Ref;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;

import com.elrefen.chat.contacts.SyncContactsState;

@Metadata(mv = {1, 1, 13}, d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u000f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/elrefen/messenger/contacts/domain/GetContactsUpdates;",
        "Lcom/elrefen/chat/contacts/ContactsUpdates;", "subscribeToContactSyncStateChanges",
        "Lcom/elrefen/messenger/cloudcontacts/interactor/SubscribeToContactSyncStateChanges;",
        "unsubscribeToContactSyncStateChanges",
        "Lcom/elrefen/messenger/cloudcontacts/interactor/UnsubscribeToContactSyncStateChanges;",
        "(Lcom/elrefen/messenger/cloudcontacts/interactor/SubscribeToContactSyncStateChanges;Lcom/elrefen/messenger/cloudcontacts/interactor/UnsubscribeToContactSyncStateChanges;)V",
        "invoke", "Lio/reactivex/Observable;", "Lcom/elrefen/chat/contacts/SyncContactsState;",
        "app_movistarARAllsdkRelease"})
public final class SyncContactsStateSource implements ContactsUpdates {
    final ResultListener subscribeInteractor;
    final ResultHandler unsubscribeInteractor;

    public SyncContactsStateSource(ResultListener resultListener, ResultHandler resultHandler) {
        this.subscribeInteractor = resultListener;
        this.unsubscribeInteractor = resultHandler;
    }

    @Override
    public final Observable<SyncContactsState> observeSyncState() {
        Observable<SyncContactsState> create = Observable.create(new ObservableOnSubscribe() {
            @Override
            public final void subscribe(ObservableEmitter emitter) {
                // Tracks whether the subscriber has disposed the stream.
                final Ref.BooleanRef disposed = new Ref.BooleanRef();
                disposed.element = false;
                final ContactsSyncCallbacks listener = new SyncStateListener(emitter);
                SyncContactsStateSource.this.subscribeInteractor.onResult(listener);
                emitter.setDisposable(new Disposable() {
                    @Override
                    public final void dispose() {
                        SyncContactsStateSource.this.unsubscribeInteractor.onComplete(listener);
                        disposed.element = true;
                    }

                    @Override
                    public final boolean isDisposed() {
                        return disposed.element;
                    }
                });
            }
        });
        return create;
    }
}
