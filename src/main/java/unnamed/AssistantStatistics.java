/*
 * Reports how long, in milliseconds, the user waited before getting help.
 */
package unnamed;

public interface AssistantStatistics {
    void trackHelpReceived(int waitTimeInMillis);
}
