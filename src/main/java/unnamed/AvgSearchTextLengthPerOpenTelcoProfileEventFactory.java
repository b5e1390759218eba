/*
 * Creates a new AvgSearchTextLengthPerOpenTelcoProfileEvent for each get call, asking the provider
 * for the telco profile statistics client every time rather than caching it.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AvgSearchTextLengthPerOpenTelcoProfileEventFactory implements Factory<AvgSearchTextLengthPerOpenTelcoProfileEvent> {
  private final Provider<TelcoProfileStatisticsClient> trackerProvider;

  private AvgSearchTextLengthPerOpenTelcoProfileEventFactory(Provider<TelcoProfileStatisticsClient> trackerProvider) {
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AvgSearchTextLengthPerOpenTelcoProfileEvent get() {
    return new AvgSearchTextLengthPerOpenTelcoProfileEvent(trackerProvider.get());
  }

  /**
   * This static creator is needed because the constructor is private; no provider is resolved
   * until get runs.
   */
  public static AvgSearchTextLengthPerOpenTelcoProfileEventFactory create(Provider<TelcoProfileStatisticsClient> trackerProvider) {
    return new AvgSearchTextLengthPerOpenTelcoProfileEventFactory(trackerProvider);
  }
}
