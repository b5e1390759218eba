/*
 * Marker interface with no members; it bounds the tracker type of tracked commands.
 */
package unnamed;

public interface ActionCommandAnalyticsTracker {
}
