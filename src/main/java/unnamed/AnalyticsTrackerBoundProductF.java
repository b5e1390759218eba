package unnamed;

/**
 * The navigator that DeepLinkBusinessLogic is built with; the dispatch calls nothing on it.
 */
public final class AnalyticsTrackerBoundProductF {
}
