package unnamed;

import com.elrefen.logging.session.ElrefenSessionTracker;

public final class SessionTrackerFactory implements mdq<ElrefenSessionTracker> {
  private final mlg<Clock> loggerProvider;
  private final mlg<SettingsPaths> settingsPathsProvider;
  private final mlg<SessionStatisticsClient> sinkProvider;

  private SessionTrackerFactory(
      mlg<Clock> loggerProvider,
      mlg<SettingsPaths> settingsPathsProvider,
      mlg<SessionStatisticsClient> sinkProvider) {
    this.loggerProvider = loggerProvider;
    this.settingsPathsProvider = settingsPathsProvider;
    this.sinkProvider = sinkProvider;
  }

  /**
   * This is the only way to build the factory, because the constructor is private.
   */
  public static SessionTrackerFactory create(
      mlg<Clock> loggerProvider,
      mlg<SettingsPaths> settingsPathsProvider,
      mlg<SessionStatisticsClient> sinkProvider) {
    return new SessionTrackerFactory(loggerProvider, settingsPathsProvider, sinkProvider);
  }

  /**
   * Each call asks every provider again and builds a new tracker, passing clock, settings paths
   * and sink in that order.
   */
  @Override
  public final ElrefenSessionTracker get() {
    return new ElrefenSessionTracker(
        loggerProvider.get(), settingsPathsProvider.get(), sinkProvider.get());
  }
}
