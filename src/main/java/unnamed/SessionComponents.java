/*
 * Groups three session-scoped objects into one holder; the fields are public and final, so
 * consumers read them directly and cannot reassign them.
 */
package unnamed;

public final class SessionComponents {

  public final PowerTracker<ConversationEvent> cacheStore;
  public final IntervalStatisticsContainer sessionManager;
  public final StatisticsDispatcher settings;

  public SessionComponents(PowerTracker<ConversationEvent> cacheStore,
      IntervalStatisticsContainer sessionManager, StatisticsDispatcher settings) {
    this.cacheStore = cacheStore;
    this.sessionManager = sessionManager;
    this.settings = settings;
  }
}
