package unnamed;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0012\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\u0007", d2 = {"com/elrefen/messenger/shareinchat/forwardmessage/ForwardMessagePresenter$shareContent$3", "Lcom/elrefen/deferred/Fail$UIContextual;", "", "Lcom/elrefen/messenger/shareinchat/forwardmessage/view/ForwardMessageResultsView;", "onFailWithContext", "", "result", "app_exampleAllsdkRelease"})
public final class ShareContentFail extends CallbackFailure.FailViewCallback {
   final ForwardMessagePresenter presenter;

   ShareContentFail(ForwardMessagePresenter presenter, Object view) {
      super(view);
      this.presenter = presenter;
   }

   @Override
   public final void onFail(Object result) {
      ForwardMessagePresenter.access$getForwardMessageView$p(presenter).hideProgressBar();
      ForwardMessagePresenter.access$getForwardMessageView$p(presenter).hideLoading();
   }
}
