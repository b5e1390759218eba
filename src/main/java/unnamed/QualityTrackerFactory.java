package unnamed;

/**
 * Stateless singleton. Each get returns a new QualityTracker.
 */
public final class QualityTrackerFactory implements mdq<QualityTracker> {
  public static QualityTrackerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public QualityTracker get() {
    return new QualityTracker();
  }

  private static final QualityTrackerFactory INSTANCE = new QualityTrackerFactory();
}
