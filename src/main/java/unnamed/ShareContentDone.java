package unnamed;

import com.elrefen.messenger.shareinchat.forwardmessage.model.SharedContent;

import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001b\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0010\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\u0007", d2 = {"com/elrefen/messenger/shareinchat/forwardmessage/ForwardMessagePresenter$shareContent$2", "Lcom/elrefen/deferred/Done$UIContextual;", "Lcom/elrefen/messenger/shareinchat/forwardmessage/model/SharedContent;", "Lcom/elrefen/messenger/shareinchat/forwardmessage/view/ForwardMessageResultsView;", "onDoneWithContext", "", "result", "app_exampleAllsdkRelease"})
public final class ShareContentDone extends PromiseHandlers.Handler2 {
   final ForwardMessagePresenter presenter;

   ShareContentDone(ForwardMessagePresenter presenter, Object view) {
      super(view);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(Object o) {
      SharedContent result = (SharedContent) o;
      Intrinsics.checkParameterIsNotNull(result, "result");
      ForwardMessagePresenter.access$doShare(presenter, result);
   }
}
