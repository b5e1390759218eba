package unnamed;

/**
 * Whether the phone book is to be replaced: the sync then starts a new phone book on the server and
 * runs the local sync even when the signatures match.
 */
public interface SyncSession {
    boolean invoke();
}
