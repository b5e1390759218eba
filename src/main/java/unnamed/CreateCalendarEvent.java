package unnamed;

/** A web page's calendar event (CalendarEventConsumer reads it; the JSON keys are the fields' names, guesses). Times in seconds. */
public class CreateCalendarEvent {
    public String title;
    public long beginTimeSeconds;
    public long endTimeSeconds;
}
