package unnamed;

/**
 * Syncs the device's own contacts (the local phone book).
 */
public interface SyncStateUseCase {
    void execute();
}
