package unnamed;

/**
 * The call-quality tracking that the quality listener is built with (QualityTrackerFactory makes
 * a fresh one each time); the listener calls nothing on it.
 */
public final class QualityTracker {
}
