package unnamed;

/**
 * The reject value when no time of a last app-update check is stored.
 */
public final class LastCheckUnavailable {
}
