package unnamed;

/** A web page's alert: its text, title and the button that answers it. */
public final class Alert {
    public String message;
    public String title;
    public String buttonText;
}
