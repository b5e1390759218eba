package unnamed;

import com.elrefen.messenger.conversations.conversationscreen.ui.action.OpenChatActionData;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u001f\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\b\u0002*\u0001\0\b\n\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001J\u0012\u0010\u0004\u001a\u00020\u00052\b\u0010\u0006\u001a\u0004\u0018\u00010\u0002H\u0016\u00a8\u0006\u0007\u00b8\u0006\0", d2 = {"com/elrefen/messenger/shareinchat/forwardmessage/ForwardMessagePresenter$onForwardAccepted$1$1", "Lcom/elrefen/deferred/Done$UIContextual;", "Ljava/lang/Void;", "Lcom/elrefen/messenger/shareinchat/forwardmessage/view/ForwardMessageResultsView;", "onDoneWithContext", "", "result", "app_exampleAllsdkRelease"})
public final class ForwardAcceptedDone extends PromiseHandlers.Handler2 {
   final ForwardMessagePresenter presenter;

   public ForwardAcceptedDone(Object view, ForwardMessagePresenter presenter) {
      super(view);
      this.presenter = presenter;
   }

   @Override
   public final void onResult(Object result) {
      ForwardMessagePresenter.access$getForwardMessageView$p(presenter).openChat(new OpenChatActionData(ForwardMessagePresenter.access$getConversationIdToForwardTo$p(presenter), ForwardMessagePresenter.access$getJidToForwardTo$p(presenter)));
   }
}
