package unnamed;

/**
 * A message the server sends as a push or a real-time notification, parsed from its JSON. The
 * kinds of message are its subclasses.
 */
public class MessageDTO {
}
