/*
 * Reacts to an alert payload by giving the feedback display the alert's text, its title and one
 * button label. The button is paired with a callback that, when invoked, answers the original web
 * message with an empty payload.
 */
package unnamed;

import com.annimon.stream.function.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class AlertConsumer<T> implements Consumer<Alert> {
    final AlertMessageHandler alertMessageHandler;
    final Message message;

    public void accept(Alert t) {
        // Only one button pair is supplied, so the fourth argument is null.
        alertMessageHandler.showFeedback.show(t.message, t.title,
                new Pair<>(t.buttonText, new Function0<Unit>() {
                    public Unit invoke() {
                        alertMessageHandler.webMessageSender.sendMessage(Message.emptyPayload(message));
                        return Unit.INSTANCE;
                    }
                }), null);
    }


    AlertConsumer(AlertMessageHandler alertMessageHandler, Message message) {
        this.alertMessageHandler = alertMessageHandler;
        this.message = message;
    }
}
