package unnamed;

/** A web page's question: its text, title and the buttons that answer yes and no. */
public final class Confirm {
    public String message;
    public String title;
    public String confirmButton;
    public String cancelButton;
}
