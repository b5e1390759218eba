package unnamed;

/**
 * A web page's request to show a snackbar: its text, its kind (INFORMATIVE, SUCCESS or CRITICAL), how long it shows
 * (milliseconds; until dismissed when not positive) and the label of its action.
 */
public final class FeedbackMessage {
    public String message;
    public String type;
    public int duration;
    public String actionText;
}
