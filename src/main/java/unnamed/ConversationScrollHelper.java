package unnamed;

/**
 * Held by the conversation screen for its list's scrolling; the screen scrolls its list itself
 * and calls nothing on it.
 */
public final class ConversationScrollHelper {
}
