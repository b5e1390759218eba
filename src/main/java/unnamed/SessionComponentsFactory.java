/*
 * Supplies SessionComponents for injection. The constructor is private, so factories come only
 * from create. Each get asks the three providers again and bundles their results into a new
 * holder, so whether the inner objects are shared depends only on the providers.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionComponentsFactory implements Factory<SessionComponents> {
  private final Provider<PowerTracker<ConversationEvent>> cacheStoreSource;
  private final Provider<IntervalStatisticsContainer> sessionManagerSource;
  private final Provider<StatisticsDispatcher> settingsSource;

  private SessionComponentsFactory(Provider<PowerTracker<ConversationEvent>> cacheStoreSource,
      Provider<IntervalStatisticsContainer> sessionManagerSource,
      Provider<StatisticsDispatcher> settingsSource) {
    this.cacheStoreSource = cacheStoreSource;
    this.sessionManagerSource = sessionManagerSource;
    this.settingsSource = settingsSource;
  }

  public static SessionComponentsFactory create(
      Provider<PowerTracker<ConversationEvent>> cacheStoreSource,
      Provider<IntervalStatisticsContainer> sessionManagerSource,
      Provider<StatisticsDispatcher> settingsSource) {
    return new SessionComponentsFactory(cacheStoreSource, sessionManagerSource, settingsSource);
  }

  @Override public final SessionComponents get() {
    // Arguments go in constructor order: the power tracker, then the interval container, then the
    // dispatcher.
    return new SessionComponents(this.cacheStoreSource.get(), this.sessionManagerSource.get(),
        this.settingsSource.get());
  }
}
