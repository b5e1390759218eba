/*
 * Dagger factory that builds a new SessionConfigUpdater on each get() from eight providers, which
 * it stores at creation and resolves only inside get(). Field names do not describe the types they
 * yield, so go by the generic type: profileProvider gives an AppContext, deviceProvider an
 * AppComponent, cacheProvider an InstallationInfo, settingsProvider an AppConfigApi,
 * storageProvider a StatisticsApiImpl and networkProvider a ContactsSyncManager.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TaskFactory implements Factory<SessionConfigUpdater> {
  private final Provider<AppContext> profileProvider;

  private final Provider<AppComponent> deviceProvider;

  /**
   * Yields the same SessionFunnel type that CallbackTaskFactory passes to CallbackTask.
   */
  private final Provider<SessionFunnel> sessionProvider;

  private final Provider<InstallationInfo> cacheProvider;

  private final Provider<AppConfigApi> settingsProvider;

  /**
   * Requests the concrete StatisticsApiImpl type directly.
   */
  private final Provider<StatisticsApiImpl> storageProvider;

  private final Provider<ContactsSyncManager> networkProvider;

  private final Provider<TimeProvider> clockProvider;

  private TaskFactory(Provider<AppContext> profileProvider,
      Provider<AppComponent> deviceProvider, Provider<SessionFunnel> sessionProvider,
      Provider<InstallationInfo> cacheProvider, Provider<AppConfigApi> settingsProvider,
      Provider<StatisticsApiImpl> storageProvider, Provider<ContactsSyncManager> networkProvider,
      Provider<TimeProvider> clockProvider) {
    this.profileProvider = profileProvider;
    this.deviceProvider = deviceProvider;
    this.sessionProvider = sessionProvider;
    this.cacheProvider = cacheProvider;
    this.settingsProvider = settingsProvider;
    this.storageProvider = storageProvider;
    this.networkProvider = networkProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Static creator for the private constructor. All eight provider types differ, so swapping two
   * arguments fails to compile.
   */
  public static TaskFactory create(Provider<AppContext> profileProvider,
      Provider<AppComponent> deviceProvider, Provider<SessionFunnel> sessionProvider,
      Provider<InstallationInfo> cacheProvider, Provider<AppConfigApi> settingsProvider,
      Provider<StatisticsApiImpl> storageProvider,
      Provider<ContactsSyncManager> networkProvider, Provider<TimeProvider> clockProvider) {
    return new TaskFactory(profileProvider, deviceProvider, sessionProvider, cacheProvider,
        settingsProvider, storageProvider, networkProvider, clockProvider);
  }

  @Override
  public SessionConfigUpdater get() {
    // Arguments resolve left to right in field order, and a throwing provider stops the build. The
    // result is the type that TaskSet and ReportTaskSet hold in their sessionTask fields.
    return new SessionConfigUpdater(profileProvider.get(), deviceProvider.get(), sessionProvider.get(), cacheProvider.get(), settingsProvider.get(), storageProvider.get(), networkProvider.get(), clockProvider.get());
  }
}
