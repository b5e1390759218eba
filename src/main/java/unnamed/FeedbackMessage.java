package unnamed;

/** A web page's request to show a snackbar (its handler, FeedbackMessageHandler, waits on the browser's view and FeedbackType). */
public final class FeedbackMessage {
}
