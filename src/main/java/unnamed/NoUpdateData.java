package unnamed;

/**
 * The reject value when no app-update data is stored or the check found none.
 */
public final class NoUpdateData {
}
