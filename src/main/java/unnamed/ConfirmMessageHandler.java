/*
 * Routes confirm requests. With a payload, ConfirmConsumer shows the prompt and replies later
 * through sendResponseWithConfirmation. Without one, a BAD_REQUEST error goes back immediately.
 * Both fields are shared with the consumer, which reads showFeedback directly.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.web.bridge.ErrorType;

public final class ConfirmMessageHandler implements MessageHandler<Confirm> {
    final ShowFeedback showFeedback;
    final WebMessageSender webMessageSender;

    @Override
    public void handle(final Message<Confirm> message) {
        Optional optional = OptionalKt.toOptional(message.payload);
        optional.ifPresent((Consumer<Confirm>) new ConfirmConsumer(this, message));
        optional.executeIfAbsent((Runnable) new Runnable() {
            public final void run() {
                webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Missing confirm payload"));
            }
        });
    }

    public ConfirmMessageHandler(ShowFeedback showFeedback, WebMessageSender webMessageSender) {
        this.showFeedback = showFeedback;
        this.webMessageSender = webMessageSender;
    }

    /**
     * Replies to the same message with a ConfirmationPayload that wraps the user's choice, so the
     * web side receives a boolean rather than an error.
     */
    public static final void sendResponseWithConfirmation(ConfirmMessageHandler confirmMessageHandler, Message message, boolean isConfirmed) {
        confirmMessageHandler.webMessageSender.sendMessage(message.withPayload(new ConfirmationPayload(isConfirmed)));
    }
}
