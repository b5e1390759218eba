/*
 * Shared factory whose get builds a new QualityTracker on every call; getInstance returns the
 * single static instance.
 */
package unnamed;

import dagger.internal.Factory;

public final class QualityTrackerFactory implements Factory<QualityTracker> {
  public static QualityTrackerFactory getInstance() {
    return INSTANCE;
  }

  @Override
  public QualityTracker get() {
    return new QualityTracker();
  }

  private static final QualityTrackerFactory INSTANCE = new QualityTrackerFactory();
}
