package unnamed;

/**
 * The user's question as the assistant's screens show it back (thinking, response, error): its
 * text without the blanks around it, and nothing for no text.
 */
public class RequestFormatter {

    public String format(String request) {
        return request == null ? "" : request.trim();
    }
}
