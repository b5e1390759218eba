package unnamed;

/**
 * Keeps the result of a contacts sync start for the PIM sync that follows it.
 */
public interface SyncRequestUseCase {
    void saveResult(ContactsSyncResult result);
}
