package unnamed;

/** An action that does nothing: the HTTP client's provider asks for one before it builds the client. */
public final class ChatNoOpAction {
}
