/*
 * Entry point for calendar-event requests. A present payload goes to CalendarEventConsumer, and an
 * absent one gets a BAD_REQUEST reply. The fields are private, so the static getters exist for the
 * consumer, which reaches both collaborators only through them.
 */
package unnamed;

import com.annimon.stream.Optional;
import com.annimon.stream.function.Consumer;
import com.elrefen.web.bridge.ErrorType;

public final class CreateCalendarEventMessageHandler implements MessageHandler<CreateCalendarEvent> {
    private final WebMessageSender webMessageSender;
    private final WebNavigationResultHandler webNavigationResultHandler;

    /**
     * Static accessor that takes the handler as an argument. CalendarEventConsumer uses it to
     * launch the insert screen.
     */
    public static final WebNavigationResultHandler getWebNavigationResultHandler(CreateCalendarEventMessageHandler handler) {
        return handler.webNavigationResultHandler;
    }

    public static final WebMessageSender getWebMessageSender(CreateCalendarEventMessageHandler handler) {
        return handler.webMessageSender;
    }

    @Override
    public void handle(final Message<CreateCalendarEvent> message) {
        Optional optional = OptionalKt.toOptional(message.payload);
        optional.ifPresent((Consumer<CreateCalendarEvent>) new CalendarEventConsumer(this, message));
        optional.executeIfAbsent((Runnable) new Runnable() {
            public final void run() {
                webMessageSender.sendMessage(message.toErrorMessage(ErrorType.BAD_REQUEST, "Missing calendar event payload"));
            }
        });
    }

    public CreateCalendarEventMessageHandler(WebMessageSender webMessageSender, WebNavigationResultHandler webNavigationResultHandler) {
        this.webMessageSender = webMessageSender;
        this.webNavigationResultHandler = webNavigationResultHandler;
    }

    @Deprecated
    public static final Companion Companion = new Companion();

    static final class Companion {
        private Companion() {
        }
    }
}
