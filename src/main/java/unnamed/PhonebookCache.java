package unnamed;

/**
 * Run at the end of each contacts sync process (SyncFlagMarker marks the first sync done).
 */
public interface PhonebookCache {
    void execute();
}
