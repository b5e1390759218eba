package unnamed;

/**
 * The signed-in user's session as the screens and the chat see it: who the current user is.
 */
public final class AppPreferences {
}
