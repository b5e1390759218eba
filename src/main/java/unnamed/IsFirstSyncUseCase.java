package unnamed;

/**
 * Answers whether the next contacts sync is a first sync.
 */
public interface IsFirstSyncUseCase {
    boolean execute();
}
