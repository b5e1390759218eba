package unnamed;


import com.google.android.material.snackbar.Snackbar;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001d\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\0*\u0001\0\b\n\u0018\u00002\u00020\u0001J\u001a\u0010\u0002\u001a\u00020\u00032\b\u0010\u0004\u001a\u0004\u0018\u00010\u00052\u0006\u0010\u0006\u001a\u00020\u0007H\u0016\u00a8\u0006\b", d2 = {"com/elrefen/web/bridge/FeedbackMessageMessageHandler$handle$1$2", "Lcom/google/android/material/snackbar/Snackbar$Callback;", "onDismissed", "", "transientBottomBar", "Lcom/google/android/material/snackbar/Snackbar;", "event", "", "web_release"})
public final class FeedbackAcceptor$1 extends Snackbar.Callback {
    final /* synthetic */ FeedbackAcceptor acceptor;

    FeedbackAcceptor$1(FeedbackAcceptor acceptor) {
        this.acceptor = acceptor;
    }

    @Override
    public final void onDismissed(Snackbar snackbar, int event) {
        super.onDismissed(snackbar, event);
        // confirm the message to the web side once the snackbar is gone
        FeedbackMessageHandler handler = this.acceptor.handler;
        Message incomingMessage = this.acceptor.incomingMessage;
        handler.webMessageSender.sendMessage(Message.createConfirmation(incomingMessage));
    }
}
