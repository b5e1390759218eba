package unnamed;

/**
 * Handed to ContactsConfigSync, which keeps it and calls nothing on it.
 */
public final class AppStatusHelper {
}
