/*
 * Callbacks a listener implements to learn when a sync starts and when it completes.
 */
package unnamed;

public interface ChatSyncCallbacks
{
    void onSyncStarted();
    
    void onSyncCompleted();
}
