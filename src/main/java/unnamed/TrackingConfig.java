/*
 * Configuration whose two tracking switches are both always on.
 */
package unnamed;

public final class TrackingConfig {
  final boolean trackEvents;
  final boolean trackSessions;

  public TrackingConfig() {
    trackSessions = true;
    trackEvents = true;
  }
}
