/*
 * Handles alert requests from the web side. When the message has a payload, an AlertConsumer shows
 * it and replies later through its button callback. When there is no payload, a BAD_REQUEST error
 * is sent back at once.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.web.bridge.ErrorType;

public final class AlertMessageHandler implements MessageHandler<Alert> {
    public final WebMessageSender webMessageSender;
    final ShowFeedback showFeedback;

    @Override
    public void handle(final Message<Alert> message) {
        Optional optional = OptionalKt.toOptional(message.payload);
        // The consumer keeps both this handler and the message, so its callback can reply to the
        // same message through this handler's sender.
        optional.ifPresent((Consumer<Alert>) new AlertConsumer(this, message));
        optional.executeIfAbsent((Runnable) new Runnable() {
            public final void run() {
                webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Missing alert payload"));
            }
        });
    }

    public AlertMessageHandler(WebMessageSender webMessageSender, ShowFeedback showFeedback) {
        this.webMessageSender = webMessageSender;
        this.showFeedback = showFeedback;
    }
}
