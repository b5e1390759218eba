/*
 * Supplies a new session tracker for dependency injection. It is built from a clock, the settings
 * paths and the session statistics client, each taken from its own provider at the moment get is
 * called.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.elrefen.logging.session.ElrefenSessionTracker;

public final class SessionTrackerFactory implements Factory<ElrefenSessionTracker> {
  private final Provider<Clock> loggerProvider;
  private final Provider<SettingsPaths> settingsPathsProvider;
  private final Provider<SessionStatisticsClient> sinkProvider;

  private SessionTrackerFactory(
      Provider<Clock> loggerProvider,
      Provider<SettingsPaths> settingsPathsProvider,
      Provider<SessionStatisticsClient> sinkProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsPathsProvider = settingsPathsProvider;
    this.sinkProvider = sinkProvider;
  }

  /**
   * Instances come only through this method, because the constructor is private.
   */
  public static SessionTrackerFactory create(
      Provider<Clock> loggerProvider,
      Provider<SettingsPaths> settingsPathsProvider,
      Provider<SessionStatisticsClient> sinkProvider) {
    return new SessionTrackerFactory(loggerProvider, settingsPathsProvider, sinkProvider);
  }

  @Override
  public final ElrefenSessionTracker get() {
    // The providers are read in argument order on each call, so every call yields a new tracker.
    return new ElrefenSessionTracker(
        loggerProvider.get(), settingsPathsProvider.get(), sinkProvider.get());
  }
}
