package unnamed;

/**
 * Handed to the call screen's presenter, which keeps it and calls nothing on it.
 */
public final class CallHelper {
}
