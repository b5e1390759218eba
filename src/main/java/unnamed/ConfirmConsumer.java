/*
 * Shows a confirm prompt with two buttons. Each button's callback turns into a reply to the
 * original message, carrying true for the confirm button and false for the cancel button.
 */
package unnamed;

import android.text.TextUtils;

import com.annimon.stream.function.Consumer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class ConfirmConsumer<T> implements Consumer<Confirm> {
    final ConfirmMessageHandler confirmMessageHandler;
    final Message message;

    public void accept(Confirm t) {
        // TextUtils.isEmpty is true for both null and "", so either one becomes a null title. A
        // whitespace-only title is passed through unchanged.
        confirmMessageHandler.showFeedback.show(t.message, !TextUtils.isEmpty(t.title) ? t.title : null, new Pair<>(t.confirmButton, new Function0<Unit>() {
            public Unit invoke() {
                ConfirmMessageHandler.sendResponseWithConfirmation(confirmMessageHandler, message, true);
                return Unit.INSTANCE;
            }
        }),
                new Pair<>(t.cancelButton, new Function0<Unit>() {
                    public Unit invoke() {
                        ConfirmMessageHandler.sendResponseWithConfirmation(confirmMessageHandler, message, false);
                        return Unit.INSTANCE;
                    }
                }
        ));
    }


    ConfirmConsumer(ConfirmMessageHandler confirmMessageHandler, Message message) {
        this.confirmMessageHandler = confirmMessageHandler;
        this.message = message;
    }
}
