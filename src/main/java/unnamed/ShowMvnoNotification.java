package unnamed;

import com.elrefen.deferred.Promise;

@Metadata(mv = {1, 1, 13}, d1 = "\u00004\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000b\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\u00020\u0001B\u0015\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0010\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0002J\"\u0010\u000b\u001a\u0014\u0012\u0004\u0012\u00020\r\u0012\u0004\u0012\u00020\u000e\u0012\u0004\u0012\u00020\u000e0\f2\u0006\u0010\t\u001a\u00020\nH\u0002J\u0011\u0010\u000f\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\nH\u0096\u0002R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lcom/elrefen/messenger/mvno/usecase/ioc/ShowMvnoNotification;", "", "mvnoCommPresenter", "Lcom/elrefen/messenger/mvno/ui/MvnoCommPresenter;", "mvnoCommRepository", "Lcom/elrefen/messenger/mvno/domain/repository/ioc/MvnoCommRepository;", "(Lcom/elrefen/messenger/mvno/ui/MvnoCommPresenter;Lcom/elrefen/messenger/mvno/domain/repository/ioc/MvnoCommRepository;)V", "confirm", "", "comm", "Lcom/elrefen/messenger/mvno/domain/model/MvnoComm;", "couldShow", "Lcom/elrefen/deferred/Promise;", "", "Ljava/lang/Void;", "invoke", "app_exampleAllsdkRelease"})
public final class ShowMvnoNotification {
    private final MvnoCommPresenter presenter;
    final MvnoCommRepository repository;

    public ShowMvnoNotification(MvnoCommPresenter mvnoCommPresenter, MvnoCommRepository mvnoCommRepository) {
        this.presenter = mvnoCommPresenter;
        this.repository = mvnoCommRepository;
    }

    public final void invoke(final MvnoComm mvnoComm) {
        Promise<Boolean, Void, Void> promise = this.presenter.showComm(mvnoComm);
        // Once the communication has been shown, record it in the repository
        promise.onDone(new DoneCallback<Boolean>() {
            @Override
            public final void onDone(Boolean o) {
                ShowMvnoNotification.this.repository.setSettingPromise(mvnoComm);
            }
        });
    }
}
