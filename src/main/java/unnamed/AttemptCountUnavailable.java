package unnamed;

/**
 * The reject value when no app-update attempt count is stored.
 */
public final class AttemptCountUnavailable {
}
