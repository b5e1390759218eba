package unnamed;

/** A web page's request to create a calendar event (its handler, CreateCalendarEventMessageHandler, waits on the web navigation's result handler). */
public final class CalendarEventPayload {
}
