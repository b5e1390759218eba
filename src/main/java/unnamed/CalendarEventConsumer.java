/*
 * Opens the calendar's insert-event screen, prefilled with a title and begin and end times. It
 * answers the web message once the navigation result callback fires. It reaches the handler's
 * navigation result handler and sender only through that handler's static getters. If no app can
 * take the intent, an INTERNAL_ERROR reply is sent instead.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.CalendarContract;

import com.annimon.stream.function.Consumer;
import com.elrefen.web.RequestCode;
import com.elrefen.web.bridge.ErrorType;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class CalendarEventConsumer<T> implements Consumer<CreateCalendarEvent> {
    final CreateCalendarEventMessageHandler handler;
    final Message message;

    public void accept(CreateCalendarEvent t) {
        try {
            // The INSERT action on Events.CONTENT_URI asks for a new event, and "title",
            // "beginTime" and "endTime" are the calendar's insert extras.
            Intent putExtra = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", t.title);
            CreateCalendarEventMessageHandler.Companion.getClass();
            CreateCalendarEventMessageHandler.Companion.getClass();
            // event times arrive in seconds, the calendar expects milliseconds
            CreateCalendarEventMessageHandler.getWebNavigationResultHandler(handler).navigateForResult(putExtra.putExtra("endTime", t.endTimeSeconds * 1000).putExtra("beginTime", t.beginTimeSeconds * 1000), RequestCode.CREATE_CALENDAR_EVENT, new Function1<Pair<?, ?>, Unit>() {
                public Unit invoke(Pair<?, ?> p1) {
                    // The Pair passed to the callback is never inspected, so the reply always
                    // carries an Empty payload.
                    CreateCalendarEventMessageHandler.getWebMessageSender(handler).sendMessage(message.withPayload(new Empty()));
                    return Unit.INSTANCE;
                }
            });
        } catch (ActivityNotFoundException error) {
            // Falls back to a fixed text when the exception carries no message.
            CreateCalendarEventMessageHandler.getWebMessageSender(handler).sendMessage(message.toErrorMessage(ErrorType.INTERNAL_ERROR, error.getMessage() != null ? error.getMessage() : "App to create calendar event not found"));
        }
    }


    CalendarEventConsumer(CreateCalendarEventMessageHandler handler, Message message) {
        this.handler = handler;
        this.message = message;
    }
}
