package unnamed;


import android.view.View;

import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Function;
import com.elrefen.web.adapter.FeedbackType;

import kotlin.Pair;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\u0010\0\u001a\u00020\u00012\u000e\u0010\u0002\u001a\n \u0004*\u0004\u0018\u00010\u00030\u0003H\n\u00a2\u0006\u0002\b\u0005", d2 = {"<anonymous>", "", "it", "Lcom/elrefen/web/bridge/FeedbackMessage;", "kotlin.jvm.PlatformType", "accept"})
public final class FeedbackAcceptor<T> implements Consumer {
    final /* synthetic */ FeedbackMessageHandler handler;
    final /* synthetic */ Message incomingMessage;

    @Override
    public final void accept(Object obj) {
        FeedbackMessage feedbackMessage = (FeedbackMessage) obj;
        // unknown types fall back to CRITICAL
        FeedbackType feedbackType;
        switch (feedbackMessage.type) {
            case "INFORMATIVE":
                feedbackType = FeedbackType.INFORMATIVE;
                break;
            case "SUCCESS":
                feedbackType = FeedbackType.SUCCESS;
                break;
            case "CRITICAL":
            default:
                feedbackType = FeedbackType.CRITICAL;
                break;
        }
        // a non-positive duration keeps the snackbar shown until it is dismissed (-2)
        this.handler.showFeedback.show(feedbackMessage.message, feedbackMessage.duration > 0 ? feedbackMessage.duration : -2, feedbackType, this.handler.webBrowser.getView(), (Pair) OptionalKt.toOptional(feedbackMessage.actionText).map((Function) ActionTextMapper.INSTANCE).orElse(null), new FeedbackAcceptor$1(this));
    }

    FeedbackAcceptor(FeedbackMessageHandler feedbackMessageHandler, Message message) {
        this.handler = feedbackMessageHandler;
        this.incomingMessage = message;
    }
}
