package unnamed;

/** A web page's request to create a calendar event: the bridge's name for CreateCalendarEvent, which its handler reads. */
public final class CalendarEventPayload extends CreateCalendarEvent {
}
