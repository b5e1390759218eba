package unnamed;


import com.annimon.stream.function.Consumer;
import kotlin.jvm.internal.Intrinsics;

import com.annimon.stream.Optional;
import com.elrefen.web.bridge.ErrorType;

@Metadata(mv = {1, 1, 13}, d1 = "\u00000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0016\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001f\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ\u0016\u0010\n\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\rH\u0016J\u0016\u0010\u000e\u001a\u00020\u000b2\f\u0010\f\u001a\b\u0012\u0004\u0012\u00020\u00020\rH\u0002R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f", d2 = {"Lcom/elrefen/web/bridge/FeedbackMessageMessageHandler;", "Lcom/elrefen/web/bridge/MessageHandler;", "Lcom/elrefen/web/bridge/FeedbackMessage;", "webBrowser", "Lcom/elrefen/web/WebBrowser;", "showFeedback", "Lcom/elrefen/web/adapter/ShowFeedback;", "webMessageSender", "Lcom/elrefen/web/bridge/WebMessageSender;", "(Lcom/elrefen/web/WebBrowser;Lcom/elrefen/web/adapter/ShowFeedback;Lcom/elrefen/web/bridge/WebMessageSender;)V", "handle", "", "message", "Lcom/elrefen/web/bridge/Message;", "sendResponseWithConfirmation", "web_release"})
public final class FeedbackMessageHandler implements MessageHandler<FeedbackMessage> {
    final WebBrowser webBrowser;
    final ShowFeedback showFeedback;
    final WebMessageSender webMessageSender;

    public FeedbackMessageHandler(WebBrowser webBrowser, ShowFeedback showFeedback, WebMessageSender webMessageSender) {
        Intrinsics.checkParameterIsNotNull(webBrowser, "webBrowser");
        Intrinsics.checkParameterIsNotNull(showFeedback, "showFeedback");
        Intrinsics.checkParameterIsNotNull(webMessageSender, "webMessageSender");
        this.webBrowser = webBrowser;
        this.showFeedback = showFeedback;
        this.webMessageSender = webMessageSender;
    }

    @Override
    public final void handle(final Message<FeedbackMessage> message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        Optional optional = OptionalKt.toOptional(message.payload);
        optional.ifPresent((Consumer) new FeedbackAcceptor(this, message));
        Runnable runnable = new Runnable() {
            @Override
            public final void run() {
                FeedbackMessageHandler.this.webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Missing snackbar payload"));
            }
        };
        optional.executeIfAbsent((Runnable) runnable);
    }
}
