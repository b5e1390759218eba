/*
 * Callback contract adding a session-reset notification to everything SyncStatus declares.
 */
package unnamed;

public interface ChatSessionListener extends SyncStatus {
    void onSessionReset();
}
